/*
 * Wraps the dialog_gender layout, giving callers the radio group, its female, male, none and other
 * buttons, and the save text. bind looks up each one by id under the given root; on the first one
 * absent, it throws a NullPointerException carrying that id's resource name. inflate builds the
 * tree first and then calls bind.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each option button is kept as its own field alongside radioGroup, so callers can check or set
   * a button directly as well as through the group.
   */
  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RadioButton noneButton;

  @NonNull
  public final RadioButton otherButton;

  @NonNull
  public final TextView saveButton;

  public DialogGenderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton femaleButton,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton maleButton,
      @NonNull RadioButton noneButton, @NonNull RadioButton otherButton,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.radioGroup = radioGroup;
    this.maleButton = maleButton;
    this.noneButton = noneButton;
    this.otherButton = otherButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes yield no LayoutParams until a caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the binding always wraps the layout's
    // own root; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks go female, group, male, none, other, save, so with male and save both missing the
    // error names male.
    missingId: {
      id = R.id.female;
      RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      // The none id comes from the androidx.browser R class rather than the app's R; the lookup
      // matches that integer below rootView.
      id = androidx.browser.R.id.none;
      RadioButton noneButton = ViewBindings.findChildViewById(rootView, id);
      if (noneButton == null) {
        break missingId;
      }

      id = R.id.other;
      RadioButton otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogGenderBinding((LinearLayout) rootView, femaleButton, radioGroup, maleButton,
          noneButton, otherButton, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
