/*
 * Wraps the dialog_alarm_selector layout, exposing its blood and heart LinearLayouts and its close
 * image. inflate builds the tree, and bind finds the three required children by id, throwing a
 * NullPointerException that names the first one absent.
 */
package android.daily.blood.pressure.databinding;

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

public final class DialogAlarmSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id blood; heartLayout below is bound to id heart and closeButton to id close.
   */
  @NonNull
  public final LinearLayout bloodLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout heartLayout;

  public DialogAlarmSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bloodLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout heartLayout) {
    this.rootView = rootView;
    this.bloodLayout = bloodLayout;
    this.closeButton = closeButton;
    this.heartLayout = heartLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so the result always wraps the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_alarm_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmSelectorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks run blood, close, heart; the first null lookup breaks out with id left on that id, so
    // with close and heart both missing the message names close.
    missingId: {
      id = R.id.blood;
      LinearLayout bloodLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.heart;
      LinearLayout heartLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the message below if the root is not a
      // ConstraintLayout.
      return new DialogAlarmSelectorBinding((ConstraintLayout) rootView, bloodLayout, closeButton,
          heartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
