/*
 * Wraps the dialog_current_state layout, exposing only the close image, the radio group and the
 * save text. bind still requires five radio buttons to exist (exercise, lying, resting, sitting
 * and standing) but drops them after the check, so a caller reads the choice through radioGroup
 * rather than through those buttons. inflate builds the tree and hands its root, which must be a
 * LinearLayout, to bind.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class DialogCurrentStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The group found under id group; its checked child id is the only route this binding leaves to
   * the five option buttons.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveButton;

  public DialogCurrentStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull RadioGroup radioGroup,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.radioGroup = radioGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurrentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the binding wraps the layout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_current_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurrentStateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups follow id-name order (close, exercise, group, lying, resting, save, sitting,
    // standing), so a tree missing both lying and save is reported as missing lying.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exercise;
      // Found only to prove it exists; like the other option buttons, it is not kept after bind
      // returns.
      RadioButton exercise = ViewBindings.findChildViewById(rootView, id);
      if (exercise == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.lying;
      RadioButton lying = ViewBindings.findChildViewById(rootView, id);
      if (lying == null) {
        break missingId;
      }

      id = R.id.resting;
      RadioButton resting = ViewBindings.findChildViewById(rootView, id);
      if (resting == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sitting;
      RadioButton sitting = ViewBindings.findChildViewById(rootView, id);
      if (sitting == null) {
        break missingId;
      }

      id = R.id.standing;
      RadioButton standing = ViewBindings.findChildViewById(rootView, id);
      if (standing == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // have passed.
      return new DialogCurrentStateBinding((LinearLayout) rootView, closeButton, radioGroup,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
