/*
 * Gives code typed access to the views of the activity_new layout. inflate builds the tree and
 * passes its root to bind. bind checks the required children one id at a time and either returns a
 * binding or throws a NullPointerException naming the first id it could not find. The binding
 * keeps the wheels, numbered indicator images, level views, text views and image and card views it
 * is given. A second set of fields holds the same objects under other names, so either name
 * reaches the same view. All fields are final and assigned once in the constructor.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class ActivityNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image view found by the close id. closeIcon refers to this same object.
   */
  @NonNull
  public final ImageView close;

  /**
   * Has no second name, so code reaches it only through this field.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView help;

  /**
   * A NumberWheelView, as are year and minute. hourWheel refers to this same object.
   */
  @NonNull
  public final NumberWheelView hour;

  /**
   * First of six numbered indicator images, indicator1 to indicator6. bind requires all six and
   * checks them in number order.
   */
  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final ImageView indicator5;

  @NonNull
  public final ImageView indicator6;

  /**
   * Typed only as View, so subclass methods need a cast. level1 to level6 are all required by
   * bind, and any view type under these ids passes the typed lookup.
   */
  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final View level5;

  @NonNull
  public final View level6;

  /**
   * minuteWheel holds this same NumberWheelView.
   */
  @NonNull
  public final NumberWheelView minute;

  /**
   * A plain WheelView rather than a NumberWheelView like year, hour and minute. monthDayWheel is
   * the same object.
   */
  @NonNull
  public final WheelView monthDay;

  /**
   * A CardView rather than a Button. saveButton refers to this same object.
   */
  @NonNull
  public final CardView save;

  /**
   * Also reachable as stText, which is assigned the same TextView.
   */
  @NonNull
  public final TextView st;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView warning;

  /**
   * wvDiastolic, wvPulse and wvSystolic are also exposed as diastolicWheel, pulseWheel and
   * systolicWheel, each holding the identical WheelView.
   */
  @NonNull
  public final WheelView wvDiastolic;

  @NonNull
  public final WheelView wvPulse;

  @NonNull
  public final WheelView wvSystolic;

  /**
   * yearWheel refers to this same NumberWheelView.
   */
  @NonNull
  public final NumberWheelView year;

  /**
   * The same views under the names NewActivity uses.
   */
  @NonNull
  public final WheelView systolicWheel;

  @NonNull
  public final WheelView diastolicWheel;

  @NonNull
  public final WheelView pulseWheel;

  @NonNull
  public final NumberWheelView yearWheel;

  @NonNull
  public final WheelView monthDayWheel;

  @NonNull
  public final NumberWheelView hourWheel;

  @NonNull
  public final NumberWheelView minuteWheel;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CardView saveButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView stText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView warningText;

  /**
   * Parameters run in the same relative order as bind's lookups. A newly added view has to be
   * inserted in matching positions in bind's constructor call and here, or values land in the
   * wrong fields.
   */
  public ActivityNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView delete, @NonNull ImageView help, @NonNull NumberWheelView hour,
      @NonNull ImageView indicator1, @NonNull ImageView indicator2, @NonNull ImageView indicator3,
      @NonNull ImageView indicator4, @NonNull ImageView indicator5, @NonNull ImageView indicator6,
      @NonNull View level1, @NonNull View level2, @NonNull View level3, @NonNull View level4,
      @NonNull View level5, @NonNull View level6, @NonNull NumberWheelView minute,
      @NonNull WheelView monthDay, @NonNull CardView save, @NonNull TextView st, @NonNull TextView tip,
      @NonNull TextView warning, @NonNull WheelView wvDiastolic, @NonNull WheelView wvPulse,
      @NonNull WheelView wvSystolic, @NonNull NumberWheelView year) {
    this.rootView = rootView;
    this.close = close;
    this.delete = delete;
    this.help = help;
    this.hour = hour;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.minute = minute;
    this.monthDay = monthDay;
    this.save = save;
    this.st = st;
    this.tip = tip;
    this.warning = warning;
    this.wvDiastolic = wvDiastolic;
    this.wvPulse = wvPulse;
    this.wvSystolic = wvSystolic;
    this.year = year;
    // Aliases copy references, not views. For example, systolicWheel == wvSystolic, so configuring
    // either one changes the single wheel on screen.
    this.systolicWheel = wvSystolic;
    this.diastolicWheel = wvDiastolic;
    this.pulseWheel = wvPulse;
    this.yearWheel = year;
    this.monthDayWheel = monthDay;
    this.hourWheel = hour;
    this.minuteWheel = minute;
    this.helpIcon = help;
    this.saveButton = save;
    this.closeIcon = close;
    this.stText = st;
    this.tipText = tip;
    this.warningText = warning;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot is false because attaching happens
    // on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding wraps the root that now sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. When a break exits the block, id still holds the id that
    // failed, and that is what the thrown message names.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and falls through
    // to the exception.
    missingId: {
      id = R.id.close;
      // Assigning to a typed local casts the found view. A view of another type under this id
      // therefore throws ClassCastException instead of reaching the missing-id path. This is the
      // first check, so a layout lacking several views including close reports close.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.diastolic;
      TextView diastolic = ViewBindings.findChildViewById(rootView, id);
      if (diastolic == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.hour;
      NumberWheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // Checks proceed in a fixed order. For example, if indicator2 and level4 are both absent,
      // the message names indicator2 because its check runs first.
      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      ImageView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      ImageView indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      ImageView indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      // Requested as a plain View, so the lookup succeeds for any view type carrying this id.
      id = R.id.level1;
      View level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      View level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      View level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      View level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      View level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level6;
      View level6 = ViewBindings.findChildViewById(rootView, id);
      if (level6 == null) {
        break missingId;
      }

      id = R.id.level_bg;
      CardView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberWheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.monthDay;
      WheelView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.press_bg;
      CardView pressBg = ViewBindings.findChildViewById(rootView, id);
      if (pressBg == null) {
        break missingId;
      }

      id = R.id.pulse;
      TextView pulse = ViewBindings.findChildViewById(rootView, id);
      if (pulse == null) {
        break missingId;
      }

      id = R.id.save;
      CardView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      id = R.id.step_bg;
      CardView stepBg = ViewBindings.findChildViewById(rootView, id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.systolic;
      TextView systolic = ViewBindings.findChildViewById(rootView, id);
      if (systolic == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.wv_diastolic;
      WheelView wvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (wvDiastolic == null) {
        break missingId;
      }

      id = R.id.wv_pulse;
      WheelView wvPulse = ViewBindings.findChildViewById(rootView, id);
      if (wvPulse == null) {
        break missingId;
      }

      id = R.id.wv_systolic;
      WheelView wvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (wvSystolic == null) {
        break missingId;
      }

      id = R.id.year;
      NumberWheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityNewBinding((ConstraintLayout) rootView, close, delete, help, hour,
          indicator1, indicator2, indicator3, indicator4, indicator5, indicator6, level1, level2,
          level3, level4, level5, level6, minute, monthDay, save, st, tip, warning, wvDiastolic,
          wvPulse, wvSystolic, year);
    }
    // Converts the failing numeric id into its resource name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
