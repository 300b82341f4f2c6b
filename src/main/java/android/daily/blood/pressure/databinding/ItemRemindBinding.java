/*
 * Binds the item_remind layout, whose root is a CardView, to typed fields so callers reach its
 * divider view, seven sd text views, the time text and the title without repeated lookups. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated view straight to bind. bind resolves every required child before it
 * builds the object, so a binding it returns has every field set.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was created
 * from.
 */
public final class ItemRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sd1;

  @NonNull
  public final TextView sd2;

  @NonNull
  public final TextView sd3;

  @NonNull
  public final TextView sd4;

  @NonNull
  public final TextView sd5;

  @NonNull
  public final TextView sd6;

  @NonNull
  public final TextView sd7;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they are
   * non-null and come from one inflated tree.
   */
  public ItemRemindBinding(@NonNull CardView rootView, @NonNull View line1, @NonNull TextView sd1,
      @NonNull TextView sd2, @NonNull TextView sd3, @NonNull TextView sd4, @NonNull TextView sd5,
      @NonNull TextView sd6, @NonNull TextView sd7, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line1 = line1;
    this.sd1 = sd1;
    this.sd2 = sd2;
    this.sd3 = sd3;
    this.sd4 = sd4;
    this.sd5 = sd5;
    this.sd6 = sd6;
    this.sd7 = sd7;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // while still returning the inflated root itself, which bind needs, rather than parent.
    View root = inflater.inflate(com.bloodpressuredail.bloodpressuredail.R.layout.item_remind,
        parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below; id is set before every lookup, so it always holds the ID last tried.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The layout must contain remind1 for bind to succeed.
      id = com.bloodpressuredail.bloodpressuredail.R.id.remind1;
      TextView remind1 = ViewBindings.findChildViewById(rootView, id);
      if (remind1 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd1;
      TextView sd1 = ViewBindings.findChildViewById(rootView, id);
      if (sd1 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd2;
      TextView sd2 = ViewBindings.findChildViewById(rootView, id);
      if (sd2 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd3;
      TextView sd3 = ViewBindings.findChildViewById(rootView, id);
      if (sd3 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd4;
      TextView sd4 = ViewBindings.findChildViewById(rootView, id);
      if (sd4 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd5;
      TextView sd5 = ViewBindings.findChildViewById(rootView, id);
      if (sd5 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd6;
      TextView sd6 = ViewBindings.findChildViewById(rootView, id);
      if (sd6 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sd7;
      TextView sd7 = ViewBindings.findChildViewById(rootView, id);
      if (sd7 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemRemindBinding((CardView) rootView, line1, sd1, sd2, sd3, sd4, sd5, sd6, sd7,
          time, title);
    }
    // Example: if sd3 is absent, the lookups of line1, remind1, sd1 and sd2 succeed, id is left at
    // the sd3 ID, and the message names that resource; getResourceName throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
