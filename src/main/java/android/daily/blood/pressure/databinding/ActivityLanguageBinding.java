/*
 * Binds the activity_language layout: it inflates or accepts a view tree, finds an Ad2, an
 * ImageView and a RecyclerView under the LinearLayout root, and keeps them in final fields. Both
 * inflate overloads call bind. bind fails fast with a NullPointerException naming the first
 * required id it cannot find. The constructor is public as well, so an instance can also be built
 * from views a caller supplies without any checks.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Typed handle on the views of activity_language: the back arrow, the language list and the ad.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Ad2 ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  /**
   * Public and unchecked; only bind verifies that the views exist.
   */
  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull Ad2 ad,
      @NonNull ImageView back, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; it is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and breaks out of the
    // labelled block, id still holds that view's id for the message below.
    int id;
    // Lookups run in the order ad, back, list. The first one missing ends the block, and the views
    // after it are not searched.
    missingId: {
      id = R.id.ad;
      Ad2 ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, ad, back, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
