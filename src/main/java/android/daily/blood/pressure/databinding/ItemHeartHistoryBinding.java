/*
 * Binds the item_heart_history layout to typed fields. inflate builds the row view without
 * attaching it, adds it to the parent only when asked, and then hands it to bind. bind looks up
 * the delete icon and the heart, state and time views by id, and stops at the first one that is
 * absent. rootView and rootLayout are the same LinearLayout, because bind casts the inflated root
 * once for both. The fields are public and final, so an adapter reads them straight after
 * construction.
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
 * Binding for item_heart_history: one reading row; the root is rootLayout.
 */
public final class ItemHeartHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  public ItemHeartHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull ImageView delete,
      @NonNull TextView heart,
      @NonNull TextView state,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.delete = delete;
    this.heart = heart;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here still gives the root the parent's LayoutParams, but the view is added only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.item_heart_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a LinearLayout or this
      // throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ItemHeartHistoryBinding((LinearLayout) rootView, rootLayout, delete, heart, state,
          time);
    }
    // id still holds the last id tried, so the message names the view that failed. For example, a
    // layout without R.id.state passes delete and heart, then reports the state id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
