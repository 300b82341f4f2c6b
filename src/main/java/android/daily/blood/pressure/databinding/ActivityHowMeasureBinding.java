/*
 * Wraps the inflated activity_how_measure layout in an object whose final fields point at its
 * LinearLayout root, an ImageView and a TextView, so callers need not repeat findViewById. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id and
 * throws if one is absent. bind can also be called on its own for a tree inflated elsewhere, and
 * an instance holds no state beyond these view references.
 */
package android.daily.blood.pressure.databinding;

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
 * Binding for activity_how_measure: the close icon and the got-it button.
 */
public final class ActivityHowMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gotIt;

  /**
   * Public, and it checks nothing: unlike bind, it stores whatever views it is given, so a caller
   * using it directly must make sure they come from one tree.
   */
  public ActivityHowMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView gotIt) {
    this.rootView = rootView;
    this.close = close;
    this.gotIt = gotIt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so the method returns the
    // layout's own root, never parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_how_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowMeasureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityHowMeasureBinding((LinearLayout) rootView, close, gotIt);
    }
    // getResourceName returns the full package:type/entry form, so a missing close view gives a
    // message ending in ":id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
