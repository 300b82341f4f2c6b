/*
 * Binds the item_record_sts layout to four TextViews for a summary row: title, sys, dia and pulse.
 * inflate makes the view detached, optionally adds it to the parent, and hands it to bind. bind
 * resolves each child by id and throws an error naming the first one absent. The constructor is
 * private, so a binding always holds all four views.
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
 * Holds an item_record_sts row: a summary title with its systolic, diastolic and pulse.
 */
public final class ItemRecordStsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dia;

  @NonNull
  public final TextView pulse;

  @NonNull
  public final TextView sys;

  @NonNull
  public final TextView title;

  private ItemRecordStsBinding(@NonNull LinearLayout rootView, @NonNull TextView dia, @NonNull TextView pulse, @NonNull TextView sys, @NonNull TextView title) {
    this.rootView = rootView;
    this.dia = dia;
    this.pulse = pulse;
    this.sys = sys;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordStsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordStsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves adding to the explicit addView, so attachToParent alone decides whether the row
    // joins the parent.
    View root = inflater.inflate(R.layout.item_record_sts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordStsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Lookups run dia, pulse, sys, title, so if both dia and sys were absent the error would
      // name dia.
      id = R.id.dia;
      TextView dia = ViewBindings.findChildViewById(rootView, id);
      if (dia == null) {
        break missingId;
      }

      id = R.id.pulse;
      TextView pulse = ViewBindings.findChildViewById(rootView, id);
      if (pulse == null) {
        break missingId;
      }

      id = R.id.sys;
      TextView sys = ViewBindings.findChildViewById(rootView, id);
      if (sys == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout without a check; any other root type throws
      // ClassCastException here.
      return new ItemRecordStsBinding((LinearLayout) rootView, dia, pulse, sys, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full name from getResourceName, in the form package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
