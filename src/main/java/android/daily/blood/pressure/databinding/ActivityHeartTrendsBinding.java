/*
 * Binds the heart trends screen, where back is the only looked-up view. inflate builds the layout
 * and passes its root to bind. bind requires back below the root and otherwise throws a
 * NullPointerException naming it. The root must be a LinearLayout.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for activity_heart_trends: back; the layout holds HeartTrendsFragment itself.
 */
public final class ActivityHeartTrendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Public; takes the root and back without checking them.
   */
  public ActivityHeartTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching; attachToParent true requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_heart_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartTrendsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // With a single lookup, id is always back when the error below is reached.
    missingId: {
      id = R.id.back;
      // findChildViewById skips the root itself, so back must be a descendant.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new ActivityHeartTrendsBinding((LinearLayout) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
