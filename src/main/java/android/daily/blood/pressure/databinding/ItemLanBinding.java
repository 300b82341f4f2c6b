/*
 * Binds the item_lan layout: the check mark, flag and language name views of one list row. inflate
 * creates the row detached, adds it to the parent only when attachToParent is true, then passes it
 * to bind. Unlike the other row bindings here, the constructor and rootView are public, so code
 * can build or read a binding without going through bind.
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
 * Typed handle on one row of the language list: flag, name and check mark.
 */
public final class ItemLanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checker;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView language;

  public ItemLanBinding(@NonNull LinearLayout rootView, @NonNull ImageView checker,
      @NonNull ImageView flag, @NonNull TextView language) {
    this.rootView = rootView;
    this.checker = checker;
    this.flag = flag;
    this.language = language;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Leaving the block early keeps it, so the error below names the
    // first missing view, checked in the order checker, flag, language.
    int id;
    missingId: {
      id = R.id.checker;
      ImageView checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemLanBinding((LinearLayout) rootView, checker, flag, language);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
