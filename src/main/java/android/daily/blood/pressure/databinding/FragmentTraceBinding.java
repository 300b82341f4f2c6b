/*
 * Gives typed access to fragment_trace: two RadioButtons, their RadioGroup, two TextViews and a
 * ViewPager2 under a ConstraintLayout root. Either inflate overload inflates the layout and
 * delegates to bind. bind resolves six ids in a fixed order and throws naming the first one
 * missing. The constructor is private, so every instance has all six views present, and several
 * field names differ from their layout ids.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the fragment_trace views: the blood / heart tabs, their pager and the trends button.
 */
public final class FragmentTraceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton bloodButton;

  @NonNull
  public final RadioButton heartButton;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 trends;

  /**
   * Private; instances come only from bind after all six lookups succeed.
   */
  private FragmentTraceBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton bloodButton, @NonNull RadioButton heartButton, @NonNull TextView infoButton, @NonNull RadioGroup radioGroup, @NonNull TextView title, @NonNull ViewPager2 trends) {
    this.rootView = rootView;
    this.bloodButton = bloodButton;
    this.heartButton = heartButton;
    this.infoButton = infoButton;
    this.radioGroup = radioGroup;
    this.title = title;
    this.trends = trends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below only on request. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    // Lookups run in the order blood, heart, info_button, radio_group, title, trends. The first
    // null ends the block and the rest are not searched.
    missingId: {
      // Ids and fields differ in name: bloodButton from blood, heartButton from heart, infoButton
      // from info_button, radioGroup from radio_group.
      id = R.id.blood;
      RadioButton bloodButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodButton == null) {
        break missingId;
      }

      id = R.id.heart;
      RadioButton heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      // infoButton is typed TextView, so the element with this id must be a TextView or subclass;
      // any other type throws ClassCastException at this assignment instead of reaching the
      // missing-view error.
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trends;
      ViewPager2 trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentTraceBinding((ConstraintLayout) rootView, bloodButton, heartButton, infoButton, radioGroup, title, trends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
