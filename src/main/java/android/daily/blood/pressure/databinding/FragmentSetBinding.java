/*
 * Binds fragment_set to typed fields: seven TextViews under a LinearLayout root. The inflate
 * overloads inflate the layout, optionally attach it, and hand it to bind. bind checks each id in
 * sequence and throws a NullPointerException naming the first missing one. The constructor is
 * public, so code can also build an instance from arbitrary TextViews without those checks.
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
 * Typed handle on the views of fragment_set: the title and the six settings rows.
 */
public final class FragmentSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  /**
   * Public and unchecked; the views passed need not come from rootView.
   */
  public FragmentSetBinding(@NonNull LinearLayout rootView, @NonNull TextView alarm,
      @NonNull TextView feedback, @NonNull TextView language, @NonNull TextView privacy,
      @NonNull TextView rate, @NonNull TextView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.feedback = feedback;
    this.language = language;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Declared to return View, so a caller needing the LinearLayout reads the public rootView
    // field instead.
    return rootView;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Order is alarm, feedback, language, privacy, rate, share, title. If privacy and share are
    // both absent, the message names privacy, and share is never searched.
    missingId: {
      id = R.id.alarm;
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentSetBinding((LinearLayout) rootView, alarm, feedback, language, privacy,
          rate, share, title);
    }
    // A missing rate view, for example, gives a message ending in ":id/rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
