/*
 * Wraps the dialog_helper layout, exposing an ok CardView and a types RecyclerView. inflate builds
 * the tree, and bind finds both children by id, throwing a NullPointerException that names the
 * first one absent.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class DialogHelperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView okCardView;

  /**
   * Found under id types; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView typesRecyclerView;

  public DialogHelperBinding(@NonNull ConstraintLayout rootView, @NonNull CardView okCardView,
      @NonNull RecyclerView typesRecyclerView) {
    this.rootView = rootView;
    this.okCardView = okCardView;
    this.typesRecyclerView = typesRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the binding wraps the layout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelperBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // ok is checked before types, so if both are missing the message names ok.
    missingId: {
      id = R.id.ok;
      CardView okCardView = ViewBindings.findChildViewById(rootView, id);
      if (okCardView == null) {
        break missingId;
      }

      id = R.id.types;
      RecyclerView typesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typesRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogHelperBinding((ConstraintLayout) rootView, okCardView, typesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
