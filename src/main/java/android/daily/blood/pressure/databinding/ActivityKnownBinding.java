/*
 * Gives typed access to the activity_known layout: a ConstraintLayout root plus one Ad1, two
 * ImageViews, a RecyclerView and a TextView. Both inflate overloads funnel into bind. bind
 * resolves the five ids in a fixed order and either builds the binding or throws naming the first
 * absent id. The constructor is private, so bind is the only way to get an instance, and every
 * field in an instance has passed its null check.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the activity_known views: close, title, cover, the article list and the ad.
 */
public final class ActivityKnownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Ad1 ad;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private ActivityKnownBinding(@NonNull ConstraintLayout rootView, @NonNull Ad1 ad, @NonNull ImageView close, @NonNull ImageView cover, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.ad = ad;
    this.close = close;
    this.cover = cover;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. attachToParent then decides whether it is added, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_known, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnownBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    // The ids are checked in the order ad, close, cover, list, title. id always holds the last one
    // tried, so if cover and title are both absent the message names cover only.
    missingId: {
      id = R.id.ad;
      Ad1 ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityKnownBinding((ConstraintLayout) rootView, ad, close, cover, list, title);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
