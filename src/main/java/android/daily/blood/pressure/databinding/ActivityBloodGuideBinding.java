/*
 * Binds the blood guide screen's views to typed fields. inflate creates the layout and passes its
 * root to bind. bind looks up the ad, add entry, back, history and trends children by id, in that
 * order, and builds the binding only if all five are found. The root must be a ConstraintLayout,
 * and the constructor is private, so bind is the only way to make one.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the activity_blood_guide views: back, the add / history / trends entries and the ad.
 */
public final class ActivityBloodGuideBinding implements ViewBinding {
  /**
   * Private here, unlike the view fields; getRoot returns it typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Ad1 adView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final LinearLayout trends;

  private ActivityBloodGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Ad1 adView, @NonNull LinearLayout addLayout, @NonNull ImageView back, @NonNull LinearLayout history, @NonNull LinearLayout trends) {
    this.rootView = rootView;
    this.adView = adView;
    this.addLayout = addLayout;
    this.back = back;
    this.history = history;
    this.trends = trends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the addView afterwards fails on a null parent.
    View root = inflater.inflate(R.layout.activity_blood_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root, so a root that itself carries
      // this id does not count.
      id = R.id.ad_view;
      Ad1 adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add;
      // The view with id add is kept in the field addLayout; the field name differs from the id.
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.trends;
      LinearLayout trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      return new ActivityBloodGuideBinding((ConstraintLayout) rootView, adView, addLayout, back, history, trends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
