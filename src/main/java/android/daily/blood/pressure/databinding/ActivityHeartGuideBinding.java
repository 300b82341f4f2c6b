/*
 * Binds the heart guide screen's views to typed fields. inflate builds the layout and hands its
 * root to bind. bind finds the ad slot, add, back, history, measure and trends children by id, in
 * that order, and builds the binding only when all six exist. Otherwise a NullPointerException
 * names the first one missing. The root must be a LinearLayout.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.AbsAdView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for activity_heart_guide: back, the native ad slot and the four entries.
 */
public final class ActivityHeartGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed AbsAdView, so whichever view the layout declares under the ad id must be assignable to
   * it; the subclass is not fixed here.
   */
  @NonNull
  public final AbsAdView ad;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView measure;

  @NonNull
  public final TextView trends;

  /**
   * Public, so a binding can also be made from views already at hand; unlike bind, it checks
   * nothing.
   */
  public ActivityHeartGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AbsAdView ad,
      @NonNull TextView addButton,
      @NonNull ImageView back,
      @NonNull TextView history,
      @NonNull TextView measure,
      @NonNull TextView trends) {
    this.rootView = rootView;
    this.ad = ad;
    this.addButton = addButton;
    this.back = back;
    this.history = history;
    this.measure = measure;
    this.trends = trends;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from it; attaching then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartGuideBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ad;
      // A view of the wrong type under this id throws ClassCastException here instead of reaching
      // the missing-id error.
      AbsAdView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.trends;
      TextView trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      // Cast after all lookups, so a wrong root type is only detected once every child was found.
      return new ActivityHeartGuideBinding((LinearLayout) rootView, ad, addButton, back, history,
          measure, trends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
