/*
 * Binds the trace_chart layout, rooted at a ConstraintLayout, to typed fields: systolic, diastolic
 * and heart text views, a RecyclerView named level, and five level views with five matching text
 * views suffixed 40, 70, 100, 130 and 160. Both inflate overloads end in bind, which resolves
 * eighteen required children in a fixed order and fails on the first absent one. The bottom space
 * and three title text views are required but not kept, so callers reach only the fourteen child
 * fields and the root set by the constructor.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Pairs level40 to level160 with text40 to text160 only by suffix; the binding attaches no meaning
 * to these numbers and sets nothing on the views.
 */
public final class TraceChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView diastolic;

  @NonNull
  public final TextView heart;

  /**
   * The binding does not set an adapter or layout manager on this RecyclerView, so callers must
   * configure it before it shows items.
   */
  @NonNull
  public final RecyclerView level;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies bind, as with the other four
   * level fields.
   */
  @NonNull
  public final View level100;

  @NonNull
  public final View level130;

  @NonNull
  public final View level160;

  @NonNull
  public final View level40;

  @NonNull
  public final View level70;

  @NonNull
  public final TextView systolic;

  @NonNull
  public final TextView text100;

  @NonNull
  public final TextView text130;

  @NonNull
  public final TextView text160;

  @NonNull
  public final TextView text40;

  @NonNull
  public final TextView text70;

  /**
   * Takes views already resolved; calling it directly skips bind's presence checks, so the
   * arguments must come from one inflated trace_chart tree for the non-null annotations to hold.
   */
  public TraceChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView diastolic,
      @NonNull TextView heart, @NonNull RecyclerView level, @NonNull View level100,
      @NonNull View level130, @NonNull View level160, @NonNull View level40, @NonNull View level70,
      @NonNull TextView systolic, @NonNull TextView text100, @NonNull TextView text130,
      @NonNull TextView text160, @NonNull TextView text40, @NonNull TextView text70) {
    this.rootView = rootView;
    this.diastolic = diastolic;
    this.heart = heart;
    this.level = level;
    this.level100 = level100;
    this.level130 = level130;
    this.level160 = level160;
    this.level40 = level40;
    this.level70 = level70;
    this.systolic = systolic;
    this.text100 = text100;
    this.text130 = text130;
    this.text160 = text160;
    this.text40 = text40;
    this.text70 = text70;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TraceChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflated root is what comes back, so bind can search
    // beneath it.
    View root = inflater.inflate(com.bloodpressuredail.bloodpressuredail.R.layout.trace_chart,
        parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraceChartBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups are sorted by ID name, which fixes which child is reported when several are absent:
    // with both heart and text40 missing, heart is named.
    missingId: {
      // bottom must be present for bind to succeed, though no field keeps it; its ID comes from a
      // library R class and must match the layout's int.
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // dia_title, heart_title and sys_title are likewise required but not stored.
      id = com.bloodpressuredail.bloodpressuredail.R.id.dia_title;
      TextView diaTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaTitle == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.diastolic;
      TextView diastolic = ViewBindings.findChildViewById(rootView, id);
      if (diastolic == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.heart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.heart_title;
      TextView heartTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartTitle == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.level;
      RecyclerView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // String order puts level100, level130 and level160 before level40 and level70, and the text
      // lookups below follow the same pattern.
      id = com.bloodpressuredail.bloodpressuredail.R.id.level100;
      View level100 = ViewBindings.findChildViewById(rootView, id);
      if (level100 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.level130;
      View level130 = ViewBindings.findChildViewById(rootView, id);
      if (level130 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.level160;
      View level160 = ViewBindings.findChildViewById(rootView, id);
      if (level160 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.level40;
      View level40 = ViewBindings.findChildViewById(rootView, id);
      if (level40 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.level70;
      View level70 = ViewBindings.findChildViewById(rootView, id);
      if (level70 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.sys_title;
      TextView sysTitle = ViewBindings.findChildViewById(rootView, id);
      if (sysTitle == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.systolic;
      TextView systolic = ViewBindings.findChildViewById(rootView, id);
      if (systolic == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.text100;
      TextView text100 = ViewBindings.findChildViewById(rootView, id);
      if (text100 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.text130;
      TextView text130 = ViewBindings.findChildViewById(rootView, id);
      if (text130 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.text160;
      TextView text160 = ViewBindings.findChildViewById(rootView, id);
      if (text160 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.text40;
      TextView text40 = ViewBindings.findChildViewById(rootView, id);
      if (text40 == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.text70;
      TextView text70 = ViewBindings.findChildViewById(rootView, id);
      if (text70 == null) {
        break missingId;
      }

      // Reached after eighteen successful lookups; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TraceChartBinding((ConstraintLayout) rootView, diastolic, heart, level, level100,
          level130, level160, level40, level70, systolic, text100, text130, text160, text40,
          text70);
    }
    // Example: if only text70 is absent, seventeen lookups succeed, id ends at the text70 ID, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
