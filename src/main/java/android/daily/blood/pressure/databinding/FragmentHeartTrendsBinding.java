/*
 * Maps fragment_heart_trends into typed fields: three TextViews and two RecyclerViews under a
 * LinearLayout root. The inflate overloads inflate the layout, optionally add it to a parent, and
 * delegate to bind. bind resolves each id in turn and throws naming the first one missing. The
 * public constructor skips these checks, so bind is the path that guarantees every field refers to
 * a real child of the root.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for fragment_heart_trends: average, max and min, the last readings and the chart.
 */
public final class FragmentHeartTrendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView average;

  @NonNull
  public final RecyclerView charts;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final RecyclerView recent;

  /**
   * Public: it accepts any views without checking that they belong to rootView.
   */
  public FragmentHeartTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView average,
      @NonNull RecyclerView charts,
      @NonNull TextView max,
      @NonNull TextView min,
      @NonNull RecyclerView recent) {
    this.rootView = rootView;
    this.average = average;
    this.charts = charts;
    this.max = max;
    this.min = min;
    this.recent = recent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below is what attaches the view.
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_heart_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartTrendsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checked in the order average, charts, max, min, recent. If max and min are both absent, the
    // message names max, because the block exits at the first null.
    missingId: {
      id = R.id.average;
      TextView average = ViewBindings.findChildViewById(rootView, id);
      if (average == null) {
        break missingId;
      }

      id = R.id.charts;
      RecyclerView charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.recent;
      RecyclerView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentHeartTrendsBinding((LinearLayout) rootView, average, charts, max, min,
          recent);
    }
    // For example, a missing recent view gives "Missing required view with ID: " followed by a
    // name ending in ":id/recent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
