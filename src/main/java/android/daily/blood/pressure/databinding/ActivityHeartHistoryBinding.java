/*
 * Binds the heart history screen's back button and reading list. inflate builds the layout and
 * passes its root to bind. bind requires both children, back first and then list, and names the
 * first one missing in a NullPointerException. The root must be a LinearLayout.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for activity_heart_history: back and the list of readings.
 */
public final class ActivityHeartHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A RecyclerView shows no rows until it has an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView list;

  public ActivityHeartHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent is true, when it must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_heart_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // If both views were missing, the error names back, since it is tried first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Cast only after both lookups succeed.
      return new ActivityHeartHistoryBinding((LinearLayout) rootView, back, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
