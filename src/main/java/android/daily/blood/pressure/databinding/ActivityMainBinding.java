/*
 * Gives code typed access to the views of the activity_main layout. inflate builds the view tree
 * and hands its root to bind. bind finds fourteen required children by id in a fixed order and
 * builds the binding from them, or throws naming the first one absent. The ViewPager2 and five
 * LinearLayouts are also stored under a second field name holding the same object, so work done
 * through either name acts on one view. Fields are final and set only in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout and what getRoot returns. bind gets it by casting the view it was
   * given, so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the content id from the Material library's R class, which this file imports as R,
   * rather than the app's own R.
   */
  @NonNull
  public final ViewPager2 content;

  /**
   * Looked up by the home id declared in AppCompat's R class.
   */
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView homeText;

  /**
   * Looked up by the info id declared in the androidx.media R class.
   */
  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final ImageView setIcon;

  @NonNull
  public final TextView setText;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout trace;

  @NonNull
  public final ImageView traceIcon;

  @NonNull
  public final TextView traceText;

  // The names the screen's code reads; each is the same view as the field it names.
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final LinearLayout traceLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Takes the views bind already found, in the same order bind looks them up. The six alias fields
   * get no parameters of their own because they are filled from these same arguments.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 content,
      @NonNull LinearLayout home, @NonNull ImageView homeIcon, @NonNull TextView homeText,
      @NonNull LinearLayout info, @NonNull ImageView infoIcon, @NonNull TextView infoText,
      @NonNull LinearLayout menu, @NonNull ImageView setIcon, @NonNull TextView setText,
      @NonNull LinearLayout setting, @NonNull LinearLayout trace, @NonNull ImageView traceIcon,
      @NonNull TextView traceText) {
    this.rootView = rootView;
    this.content = content;
    this.home = home;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.info = info;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.menu = menu;
    this.setIcon = setIcon;
    this.setText = setText;
    this.setting = setting;
    this.trace = trace;
    this.traceIcon = traceIcon;
    this.traceText = traceText;
    // Each alias gets the same reference as its source field. For example, contentPager == content
    // is true for every binding.
    this.contentPager = content;
    this.homeLayout = home;
    this.traceLayout = trace;
    this.infoLayout = info;
    this.settingLayout = setting;
    this.menuLayout = menu;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because attaching is done below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.bloodpressuredail.bloodpressuredail.R.layout.activity_main,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id set
    // to that lookup, so the message names the failing view. For example, if content is found but
    // home is not, id still holds the home id at the throw.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = androidx.appcompat.R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = androidx.media.R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.set_icon;
      ImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.set_text;
      TextView setText = ViewBindings.findChildViewById(rootView, id);
      if (setText == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.trace;
      LinearLayout trace = ViewBindings.findChildViewById(rootView, id);
      if (trace == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.trace_icon;
      ImageView traceIcon = ViewBindings.findChildViewById(rootView, id);
      if (traceIcon == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.trace_text;
      TextView traceText = ViewBindings.findChildViewById(rootView, id);
      if (traceText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, content, home, homeIcon, homeText,
          info, infoIcon, infoText, menu, setIcon, setText, setting, trace, traceIcon, traceText);
    }
    // getResourceName turns the saved numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
