/*
 * Binds the heart-rate entry screen's twenty-seven views to typed fields for the activity that
 * shows it. inflate builds the layout and passes its root to bind. bind looks up each child by id
 * in alphabetical order of id and stops at the first one absent, reporting it in a
 * NullPointerException. Only when every lookup succeeds is the LinearLayout root cast and the
 * binding built, so a partly bound object never exists. The constructor is public, so a caller
 * could also build one from views it already holds.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for activity_heart_add: the bpm field, posture/gender/age, date and time, the level bar
 * with its indicator, the tips and their reward lock, and save.
 */
public final class ActivityHeartAddBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot as a plain View; both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout groupLevel;

  /**
   * An EditText, the only editable field here; in the measure layout the same heart_count id is a
   * plain TextView, as each binding's type follows its own layout.
   */
  @NonNull
  public final EditText heartCount;

  @NonNull
  public final ImageView heartSpeed;

  @NonNull
  public final TextView high;

  @NonNull
  public final ImageView indicator1;

  /**
   * The six level fields are plain Views, so anything beyond View methods needs a cast; bind
   * requires all six, level1 through level6.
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

  @NonNull
  public final LinearLayout lockContainer;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView monthDay;

  /**
   * A ProgressBar; like every field here it is required, so a layout variant without it fails in
   * bind.
   */
  @NonNull
  public final ProgressBar rewardLoading;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * tipsContainer and lockContainer are both LinearLayouts, so their children can be reached
   * through ViewGroup methods without a cast.
   */
  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  @NonNull
  public final TextView watchReward;

  /**
   * Takes the views in the same order bind finds them, alphabetical by id. Many parameters share
   * the TextView type, so swapping two at a call site compiles but binds the wrong views.
   */
  public ActivityHeartAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView age,
      @NonNull ImageView back,
      @NonNull ConstraintLayout groupLevel,
      @NonNull EditText heartCount,
      @NonNull ImageView heartSpeed,
      @NonNull TextView high,
      @NonNull ImageView indicator1,
      @NonNull View level1,
      @NonNull View level2,
      @NonNull View level3,
      @NonNull View level4,
      @NonNull View level5,
      @NonNull View level6,
      @NonNull LinearLayout lockContainer,
      @NonNull TextView low,
      @NonNull TextView monthDay,
      @NonNull ProgressBar rewardLoading,
      @NonNull TextView save,
      @NonNull TextView sex,
      @NonNull TextView speedText,
      @NonNull TextView state,
      @NonNull TextView time,
      @NonNull LinearLayout tipsContainer,
      @NonNull TextView title,
      @NonNull TextView titleSecond,
      @NonNull TextView titleThird,
      @NonNull TextView watchReward) {
    this.rootView = rootView;
    this.age = age;
    this.back = back;
    this.groupLevel = groupLevel;
    this.heartCount = heartCount;
    this.heartSpeed = heartSpeed;
    this.high = high;
    this.indicator1 = indicator1;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.lockContainer = lockContainer;
    this.low = low;
    this.monthDay = monthDay;
    this.rewardLoading = rewardLoading;
    this.save = save;
    this.sex = sex;
    this.speedText = speedText;
    this.state = state;
    this.time = time;
    this.tipsContainer = tipsContainer;
    this.title = title;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
    this.watchReward = watchReward;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even without attaching; with attachToParent true the
    // parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_heart_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartAddBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each step first sets id, then looks up that view; the order decides only which missing view
    // is reported when several are absent. For example, if both age and save are missing, the
    // error names age, the first one tried.
    missingId: {
      id = R.id.age;
      // findChildViewById looks only among the root's descendants; a view of another type under
      // this id fails with ClassCastException on assignment rather than reaching the missing-id
      // error.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.group_level;
      ConstraintLayout groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.heart_count;
      EditText heartCount = ViewBindings.findChildViewById(rootView, id);
      if (heartCount == null) {
        break missingId;
      }

      id = R.id.heart_speed;
      ImageView heartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (heartSpeed == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      // level1 to level6 are looked up as plain View, so any view type under these ids is
      // accepted.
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

      id = R.id.lock_container;
      LinearLayout lockContainer = ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.month_day;
      TextView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.reward_loading;
      // rewardLoading, lockContainer and watchReward are required like the rest; hiding one at
      // runtime is fine, but removing it from the layout makes bind throw.
      ProgressBar rewardLoading = ViewBindings.findChildViewById(rootView, id);
      if (rewardLoading == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips_container;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.title_third;
      TextView titleThird = ViewBindings.findChildViewById(rootView, id);
      if (titleThird == null) {
        break missingId;
      }

      // watch_reward is the last id tried, so it is named in the error only when every earlier
      // view was found.
      id = R.id.watch_reward;
      TextView watchReward = ViewBindings.findChildViewById(rootView, id);
      if (watchReward == null) {
        break missingId;
      }

      // The root is cast last, after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHeartAddBinding((LinearLayout) rootView, age, back, groupLevel, heartCount,
          heartSpeed, high, indicator1, level1, level2, level3, level4, level5, level6,
          lockContainer, low, monthDay, rewardLoading, save, sex, speedText, state, time,
          tipsContainer, title, titleSecond, titleThird, watchReward);
    }
    // getResourceName turns the failed int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
