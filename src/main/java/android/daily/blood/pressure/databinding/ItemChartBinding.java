/*
 * Binds item_chart: a LinearLayout root holding a CardView and a TextView. The root is exposed
 * both as the private rootView returned by getRoot and as the public rootLayout. Both inflate
 * overloads call bind, which looks up the two child ids and throws naming the first missing one.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds an item_chart column: the bar (in a FrameLayout) over its date; the root takes the click.
 */
public final class ItemChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView item;

  @NonNull
  public final TextView time;

  /**
   * Private, so only bind builds instances, and both root fields are always the same view.
   */
  private ItemChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull CardView item, @NonNull TextView time) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.item = item;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only on request. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    // Looks up item, then time. If both are missing, only item is named.
    missingId: {
      id = R.id.item;
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // One cast serves both root arguments, so it throws ClassCastException once if the root
      // element is not a LinearLayout.
      return new ItemChartBinding((LinearLayout) rootView, (LinearLayout) rootView, item, time);
    }
    // A missing time view, for example, gives a message ending in ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
