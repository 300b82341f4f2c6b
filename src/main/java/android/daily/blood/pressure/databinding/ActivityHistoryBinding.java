/*
 * Binds the history screen's views to typed fields. inflate creates the layout and hands its root
 * to bind. bind finds the ad, back, a radio group, two radio buttons and the ViewPager2 by id, in
 * alphabetical order. It builds the binding only when all six exist and otherwise names the first
 * missing one. The root must be a ConstraintLayout, and the constructor is private, so bind is the
 * only way in.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the activity_history views: back, the history / trends tabs, their pager and the ad.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Ad1 ad;

  @NonNull
  public final ImageView back;

  /**
   * group, history and trends are separate fields, each found independently by id; bind does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton history;

  /**
   * A ViewPager2, which shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton trends;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Ad1 ad, @NonNull ImageView back, @NonNull RadioGroup group, @NonNull RadioButton history, @NonNull ViewPager2 pager, @NonNull RadioButton trends) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.group = group;
    this.history = history;
    this.pager = pager;
    this.trends = trends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // A view of another type under ad throws ClassCastException at this assignment instead of
      // the missing-id error.
      id = R.id.ad;
      Ad1 ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.history;
      RadioButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.trends;
      RadioButton trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      // Cast only after all six lookups succeed.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, ad, back, group, history, pager, trends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
