/*
 * Binds the alarm screen's views to typed fields so callers avoid repeated lookups. inflate builds
 * the layout from its resource and hands the root to bind. bind finds each required child by id in
 * turn and builds the binding only when all four exist. The first child that is missing ends the
 * lookup with a NullPointerException naming it. The root must be a LinearLayout, since bind casts
 * it.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the views of the activity_alarm layout: back, add button, native ad slot and the list.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; it is the same view that bind received.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Ad2 adView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView alarms;

  @NonNull
  public final ImageView back;

  public ActivityAlarmBinding(@NonNull LinearLayout rootView, @NonNull Ad2 adView,
      @NonNull TextView addButton, @NonNull RecyclerView alarms, @NonNull ImageView back) {
    this.rootView = rootView;
    this.adView = adView;
    this.addButton = addButton;
    this.alarms = alarms;
    this.back = back;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params that fit that
    // parent. Attaching is done separately below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when a lookup fails the error below names exactly that
    // view.
    missingId: {
      id = R.id.adView;
      Ad2 adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.alarms;
      RecyclerView alarms = ViewBindings.findChildViewById(rootView, id);
      if (alarms == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((LinearLayout) rootView, adView, addButton, alarms, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
