/*
 * Binds item_blood_chart: a LinearLayout root with a TextView and a plain View child. The root is
 * exposed twice, as rootView and rootLayout. Inflation goes through bind, which checks both child
 * ids in order and throws naming the first one missing.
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

/**
 * Binding for item_blood_chart: one chart bar and its date; the root is rootLayout.
 */
public final class ItemBloodChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView when created by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final View heightView;

  /**
   * Public and unchecked, so a direct caller could pass a rootLayout different from rootView.
   */
  public ItemBloodChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull TextView date,
      @NonNull View heightView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.date = date;
    this.heightView = heightView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blood_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodChartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks date, then height_view. If both are absent the message names date.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.height_view;
      // Typed as plain View, so any element type with this id passes.
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      // rootLayout is taken from the cast root rather than looked up, because findChildViewById
      // searches only below the root's children and would not find the root itself.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ItemBloodChartBinding((LinearLayout) rootView, rootLayout, date, heightView);
    }
    // A missing height_view gives a message ending in ":id/height_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
