/*
 * Binds the item_trace layout, rooted at a ConstraintLayout, and exposes the dia, sys, state and
 * time text views and the dian and round cards as final fields. Both inflate overloads end in
 * bind, which looks up each required child in turn and fails on the first absent one, so a binding
 * it returns never holds a null view.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class ItemTraceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dia;

  @NonNull
  public final CardView dian;

  @NonNull
  public final CardView round;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView sys;

  @NonNull
  public final TextView time;

  public ItemTraceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dia,
      @NonNull CardView dian, @NonNull CardView round, @NonNull TextView state, @NonNull TextView sys,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.dia = dia;
    this.dian = dian;
    this.round = round;
    this.state = state;
    this.sys = sys;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; parent, when given, only
    // supplies layout params unless attachToParent requests the addView below.
    View root = inflater.inflate(R.layout.item_trace, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // break missingId leaves for the error path; id is updated before each lookup, so it names the
    // child that failed.
    missingId: {
      id = R.id.dia;
      TextView dia = ViewBindings.findChildViewById(rootView, id);
      if (dia == null) {
        break missingId;
      }

      id = R.id.dian;
      CardView dian = ViewBindings.findChildViewById(rootView, id);
      if (dian == null) {
        break missingId;
      }

      // The edit image must exist in the layout for bind to succeed.
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.round;
      CardView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.sys;
      TextView sys = ViewBindings.findChildViewById(rootView, id);
      if (sys == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemTraceBinding((ConstraintLayout) rootView, dia, dian, round, state, sys, time);
    }
    // For example, a layout lacking state leaves id at R.id.state, so the thrown message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
