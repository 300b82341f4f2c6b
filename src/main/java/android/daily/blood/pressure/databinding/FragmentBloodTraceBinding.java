/*
 * Wraps the fragment_blood_trace layout, whose root is a ConsecutiveScrollerLayout, exposing the
 * add layout, current text, left and right arrow images, a ViewPager2 and a records RecyclerView.
 * inflate builds the tree, and bind finds each required child by id, throwing a
 * NullPointerException that names the first one absent. A Space with id line must also exist but
 * is not kept.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public final class FragmentBloodTraceBinding implements ViewBinding {
  @NonNull
  public final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView recordsList;

  /**
   * recordsList under the name BloodTraceFragment uses.
   */
  @NonNull
  public final RecyclerView records;

  @NonNull
  public final ImageView rightArrow;

  public FragmentBloodTraceBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull TextView currentText,
      @NonNull ImageView leftArrow, @NonNull ViewPager2 pager,
      @NonNull RecyclerView recordsList, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.currentText = currentText;
    this.leftArrow = leftArrow;
    this.pager = pager;
    this.recordsList = recordsList;
    // records and recordsList are assigned the same view; both are final, so they never differ.
    this.records = recordsList;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so the binding wraps the layout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(com.bloodpressuredail.bloodpressuredail.R.layout.fragment_blood_trace,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodTraceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Checks follow the id names add, current, left, line, pager, records, right; with pager and
    // right both missing, the error names pager.
    missingId: {
      // The bare R here is the imported androidx.appcompat R class, so the add id is read from it,
      // while the layout and most other ids name the app's R in full.
      id = R.id.add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.current;
      TextView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      // left here and right below are read from the androidx.browser R class; the lookup matches
      // those integers below rootView.
      id = androidx.browser.R.id.left;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.line;
      // Found only to require that it exists; it is not passed to the constructor.
      Space line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.bloodpressuredail.bloodpressuredail.R.id.records;
      RecyclerView recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      id = androidx.browser.R.id.right;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // A root that is not a ConsecutiveScrollerLayout throws ClassCastException here.
      return new FragmentBloodTraceBinding((ConsecutiveScrollerLayout) rootView, addLayout,
          currentText, leftArrow, pager, recordsList, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
