/*
 * Wraps the dialog_rating layout: an action button, a close image and five star images, each found
 * by id in bind after inflate builds the tree. The constructor fills two sets of final fields from
 * the same arguments, so actionButton and action, closeButton and close, and each starImageN and
 * starN always refer to one view, and either name can be used. A missing view stops bind with a
 * NullPointerException naming its id.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * starImage1 to starImage5 come from ids star1 to star5 in order, so starImage4 is the view with
   * id star4.
   */
  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final ImageView starImage2;

  @NonNull
  public final ImageView starImage3;

  @NonNull
  public final ImageView starImage4;

  @NonNull
  public final ImageView starImage5;

  // The names the screen's code reads; each is the same view as the field it names.
  @NonNull
  public final Button action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Each argument is stored twice, under its long name and its short alias; both fields are final,
   * so a pair cannot drift apart after construction.
   */
  public DialogRatingBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView closeButton, @NonNull ImageView starImage1,
      @NonNull ImageView starImage2, @NonNull ImageView starImage3,
      @NonNull ImageView starImage4, @NonNull ImageView starImage5) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.starImage1 = starImage1;
    this.starImage2 = starImage2;
    this.starImage3 = starImage3;
    this.starImage4 = starImage4;
    this.starImage5 = starImage5;
    this.action = actionButton;
    this.close = closeButton;
    this.star1 = starImage1;
    this.star2 = starImage2;
    this.star3 = starImage3;
    this.star4 = starImage4;
    this.star5 = starImage5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the binding always wraps the layout's own root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks run action, close, then star1 to star5; with star2 and star5 both absent, the message
    // names star2.
    missingId: {
      id = R.id.action;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starImage1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starImage2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView starImage3 = ViewBindings.findChildViewById(rootView, id);
      if (starImage3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView starImage4 = ViewBindings.findChildViewById(rootView, id);
      if (starImage4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView starImage5 = ViewBindings.findChildViewById(rootView, id);
      if (starImage5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogRatingBinding((FrameLayout) rootView, actionButton, closeButton, starImage1,
          starImage2, starImage3, starImage4, starImage5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
