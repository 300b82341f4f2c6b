/*
 * Binds the item_types layout, rooted at a ConstraintLayout, and exposes its desc text, level_icon
 * card and title text. The inflate overloads delegate to bind, which requires five children in a
 * fixed order and throws a NullPointerException on the first one missing.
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

public final class ItemTypesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CardView levelIcon;

  @NonNull
  public final TextView title;

  public ItemTypesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull CardView levelIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.levelIcon = levelIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not parent, reaches bind; attachToParent then decides
    // whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in the order arrow, background, desc, level_icon, title; if both background and
    // desc are absent, only background is reported, because the block is left at the first
    // failure.
    missingId: {
      // arrow and background must both exist for bind to succeed.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.background;
      CardView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.level_icon;
      CardView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only desc, levelIcon and title are passed on; the cast throws ClassCastException if the
      // layout root is another type.
      return new ItemTypesBinding((ConstraintLayout) rootView, desc, levelIcon, title);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
