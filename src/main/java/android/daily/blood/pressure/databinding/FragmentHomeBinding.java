/*
 * Exposes the fragment_home views as typed final fields: three RadioButtons, two ImageViews, a
 * RadioGroup, a ViewPager2 and two TextViews under a ConstraintLayout root. The inflate overloads
 * feed the inflated tree to bind. bind resolves nine ids in a fixed order and throws naming the
 * first one absent. Several field names differ from their ids, so a layout id rename must be
 * matched in bind. The constructor is private, so a binding only ever exists with all nine views
 * found.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds the fragment_home views: the blood and heart entries, the article tabs and their pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allInfoButton;

  @NonNull
  public final ImageView bloodIcon;

  @NonNull
  public final RadioButton bloodInfoButton;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final RadioButton heartInfoButton;

  @NonNull
  public final RadioGroup indicator;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only caller, so all fields are non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton allInfoButton, @NonNull ImageView bloodIcon, @NonNull RadioButton bloodInfoButton, @NonNull ImageView heartIcon, @NonNull RadioButton heartInfoButton, @NonNull RadioGroup indicator, @NonNull TextView infoTitle, @NonNull ViewPager2 pager, @NonNull TextView title) {
    this.rootView = rootView;
    this.allInfoButton = allInfoButton;
    this.bloodIcon = bloodIcon;
    this.bloodInfoButton = bloodInfoButton;
    this.heartIcon = heartIcon;
    this.heartInfoButton = heartInfoButton;
    this.indicator = indicator;
    this.infoTitle = infoTitle;
    this.pager = pager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own root. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, which names its id.
    int id;
    // Nine lookups run in the order shown. Only the first missing id is reported; later ones are
    // not searched.
    missingId: {
      // Field and id names differ here and below: allInfoButton comes from allInfo,
      // bloodInfoButton from blood_info, heartInfoButton from heart_info and infoTitle from
      // info_title.
      id = R.id.allInfo;
      RadioButton allInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (allInfoButton == null) {
        break missingId;
      }

      id = R.id.blood_icon;
      ImageView bloodIcon = ViewBindings.findChildViewById(rootView, id);
      if (bloodIcon == null) {
        break missingId;
      }

      id = R.id.blood_info;
      RadioButton bloodInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodInfoButton == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.heart_info;
      RadioButton heartInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (heartInfoButton == null) {
        break missingId;
      }

      // findChildViewById searches the full subtree of each of the root's children, so the
      // RadioButtons above are found even if they sit inside this RadioGroup.
      id = R.id.indicator;
      RadioGroup indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      // The variable's type sets the check. If the element with this id is not a ViewPager2, the
      // assignment throws ClassCastException rather than returning null.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, allInfoButton, bloodIcon, bloodInfoButton, heartIcon, heartInfoButton, indicator, infoTitle, pager, title);
    }
    // A missing pager, for example, yields a message ending in ":id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
