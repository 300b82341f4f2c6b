/*
 * Binds the notify_bar layout, whose root is a LinearLayout, and exposes only that root. bind
 * still requires blood, blood_trend, heart and heart_trend to be present and throws a
 * NullPointerException naming the first absent one, so the layout is checked before any binding
 * exists.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class NotifyBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.notify_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The four checks run in the order listed; the first null result jumps to the throw with id
    // still set to that child's ID.
    missingId: {
      id = R.id.blood;
      TextView blood = ViewBindings.findChildViewById(rootView, id);
      if (blood == null) {
        break missingId;
      }

      id = R.id.blood_trend;
      TextView bloodTrend = ViewBindings.findChildViewById(rootView, id);
      if (bloodTrend == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_trend;
      TextView heartTrend = ViewBindings.findChildViewById(rootView, id);
      if (heartTrend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NotifyBarBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
