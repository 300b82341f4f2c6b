/*
 * Wraps a layout whose root FrameLayout is the only bound view. inflate creates it and bind casts
 * the root. There is no id lookup and so no missing-view error, but a root of another type fails
 * with ClassCastException.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds activity_blood_trend: the frame that hosts BloodTraceFragment, which is also its root.
 */
public final class ActivityBloodTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, as bind passes the root for both.
   */
  @NonNull
  public final FrameLayout fragment;

  private ActivityBloodTrendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodTrendBinding bind(@NonNull View rootView) {
    // Both arguments are the cast root; nothing is searched, so any FrameLayout root is accepted
    // whatever its id or children.
    return new ActivityBloodTrendBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
