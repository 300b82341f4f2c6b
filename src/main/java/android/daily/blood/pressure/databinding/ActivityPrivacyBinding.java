/*
 * Binds the activity_privacy layout to typed fields. inflate builds the view tree, and bind checks
 * the required children by id. bind returns a binding holding the root, a close image and a
 * content text, or throws a NullPointerException naming the first id it could not find. Each kept
 * view is stored under two field names that refer to one object.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found by the content id from the Material library's R class. It must be a TextView, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView content;

  // The names the screen's code reads; each is the same view as the field it names.
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  public ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.closeIcon = close;
    this.contentText = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the failing lookup, so the
    // throw below names that view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, close, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
