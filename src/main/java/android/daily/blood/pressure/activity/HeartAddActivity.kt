/*
 * Shows a form for entering or editing one heart-rate reading and grades the entered value on a
 * segmented scale. init reads the optional heartInfo and heart intent extras, fills the fields,
 * writes the posture into the activity's HeartViewModel, and wires listener objects that call back
 * into this activity. refreshLevelIndicators clamps the rate to 40..220, sets the level texts and
 * tips, and places an indicator along one of six level segments whose limits depend on
 * AppSettings.age. The tips show only when buildCacheKey is in HeartViewModel.unlockedKeys;
 * otherwise the lock container shows instead.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityHeartAddBinding
import android.daily.blood.pressure.dialog.AgeDialog
import android.daily.blood.pressure.dialog.CurrentStateDialog
import android.daily.blood.pressure.dialog.GenderDialog
import android.daily.blood.pressure.ext.doOnDestroy
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import app.ads.RewardedHeartAdType
import app.listeners.BaseBindingActivity
import app.listeners.HeartAddBackClick
import app.listeners.HeartAddEditorActionListener
import app.listeners.HeartAddFocusListener
import app.listeners.KeyboardHiddenAction
import app.listeners.SaveHeartClick
import app.listeners.ShowStateDialogClick
import app.listeners.ShowGenderDialogClick
import app.listeners.ShowAgeDialogClick
import app.listeners.WatchRewardClick
import com.bloodpressuredail.bloodpressuredail.R
import app.context.AppContext
import app.core.DismissPopupAction
import app.core.Helpers
import app.core.SoftKeyboardPopup
import app.blood.dao.HeartInfo
import java.util.Calendar
import app.sugar.Gender
import app.sugar.PostureState
import app.sugar.SugarLevel
import com.lxj.xpopup.core.PopupInfo
import util.AppSettings
import ui.ViewExtensions.showKeyboard
import app.viewmodel.HeartViewModel
import app.core.logMessage

class HeartAddActivity : BaseBindingActivity<ActivityHeartAddBinding>() {
    /**
     * Scoped to this activity's viewModelStore, so the same instance is returned on every access
     * and survives configuration changes; heartViewModel below is just another name for it.
     */
    val viewModel: HeartViewModel by ViewModelLazy(
        HeartViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Built on first access only, and its save callback is attached at that point; the gender and
     * age dialogs below follow the same pattern.
     */
    val currentStateDialog by lazy {
        CurrentStateDialog(this).apply {
            onSaveCallback = PostureSaveAction(this@HeartAddActivity)
            popupInfo = PopupInfo()
        }
    }

    val genderDialog by lazy {
        GenderDialog(this).apply {
            onSaveCallback = GenderSaveAction(this@HeartAddActivity)
            popupInfo = PopupInfo()
        }
    }

    val ageDialog by lazy {
        AgeDialog(this).apply {
            onSaveCallback = AgeSaveAction(this@HeartAddActivity)
            popupInfo = PopupInfo()
        }
    }


    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHeartAddBinding.inflate(inflater)
    }

    override fun init() {
        window.statusBarColor = Color.WHITE
        // Started before the listeners are wired, so loading is already under way by the time
        // watchReward can be tapped.
        RewardedHeartAdType.preload()
        binding.back.setOnClickListener(HeartAddBackClick(this))
        "heart_add_screen_view".logMessage()
        // A non-null record puts the screen in edit mode; the block further down then overwrites
        // the defaults set between here and there.
        heartViewModel.heartInfo = intent.getParcelableExtra<HeartInfo>("heartInfo")
        if (intent.hasExtra("heart")) {
            // The value from the heart extra is set first, so a saved heartInfo record replaces it
            // below.
            val heartData = intent.getIntExtra("heart", 40)
            binding.heartCount.setText(heartData.toString())
        }
        // An AppSettings.age of -1 prompts for age at once, while a positive age fills the field;
        // an age of 0 does neither and leaves the field empty.
        if (AppSettings.age == -1) {
            ageDialog.show()
        }
        if (AppSettings.age > 0) {
            binding.age.setText(AppSettings.age.toString())
        }
        // Default label from the current selection; it is replaced by the saved record's sex when
        // editing.
        binding.sex.setText(HeartViewModel.currentSelection().label)
        binding.state.setOnClickListener(ShowStateDialogClick(this))
        binding.sex.setOnClickListener(ShowGenderDialogClick(this))
        binding.age.setOnClickListener(ShowAgeDialogClick(this))
        val saved = heartViewModel.heartInfo
        if (saved != null) {
            binding.heartCount.setText(saved.heart.toString())
            binding.age.setText(saved.age.toString())
            // Stored sex codes, as GenderDialog saves them: 0 Male, 1 Female, 2 None; others show as Other.
            val genderLabel = when (saved.sex) {
                0 -> Gender.Male
                1 -> Gender.Female
                2 -> Gender.None
                else -> Gender.Other
            }.label
            binding.sex.setText(genderLabel)
            // State codes 0..4 map to postures, and any other code falls back to resting.
            val stateValue = when (saved.state) {
                0 -> PostureState.RestingState
                1 -> PostureState.SittingState
                2 -> PostureState.StandingState
                3 -> PostureState.LyingState
                4 -> PostureState.ExerciseState
                else -> PostureState.RestingState
            }
            // Stored on the view model before the refresh so the rest of the screen sees the
            // record's posture.
            heartViewModel.postureState = stateValue
            binding.state.setText(stateValue.label)
            // Called here only in edit mode; for new input, the refresh runs from the listeners
            // wired below.
            refreshLevelIndicators()
        }
        // Uses the record's timestamp when editing, otherwise the current time.
        val timeValue = heartViewModel.heartInfo?.time ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeValue
        }
        // Calendar.MONTH is zero-based (0 is January), so else covers only 11, which is December.
        val month = (calendar.get(Calendar.MONTH)).let { month ->
            when (month) {
                0 -> "Jan"
                1 -> "Feb"
                2 -> "Mar"
                3 -> "Apr"
                4 -> "May"
                5 -> "Jun"
                6 -> "Jul"
                7 -> "Aug"
                8 -> "Sept"
                9 -> "Oct"
                10 -> "Nov"
                else -> "Dec"
            }
        }
        binding.monthDay.setText(month + " " + calendar.get(Calendar.DAY_OF_MONTH))
        binding.time.setText(calendar.get(Calendar.HOUR_OF_DAY).toString() + " " + calendar.get(Calendar.MINUTE))
        // The popup is dismissed when the activity's lifecycle reaches destroy, and its keyboard
        // callback goes to KeyboardHiddenAction.
        SoftKeyboardPopup(this).apply {
            context.lifecycle.doOnDestroy(DismissPopupAction(this))
            keyboardListener = KeyboardHiddenAction(this@HeartAddActivity)
        }
        binding.heartCount.onFocusChangeListener = HeartAddFocusListener(this@HeartAddActivity)
        binding.heartCount.setOnEditorActionListener (HeartAddEditorActionListener(this@HeartAddActivity))
        binding.save.setOnClickListener(SaveHeartClick(this@HeartAddActivity))
        binding.watchReward.setOnClickListener(WatchRewardClick(this@HeartAddActivity))


        // Opens the keyboard on the rate field and gives it focus, so typing can start without a
        // tap.
        binding.heartCount.showKeyboard()
        binding.heartCount.requestFocus()
    }

    // Key of the entered heart rate, age and gender, looked up in the unlocked tips.
    fun buildCacheKey(): String {
        val heartValue = binding.heartCount.text.toString()
        val ageValue = AppSettings.age
        val genderCode = HeartViewModel.currentSelection().code
        return "$heartValue,$ageValue,$genderCode"
    }

    /**
     * Alias that lets outside callers trigger the same refresh.
     */
    fun updateState() = refreshLevelIndicators()

    /**
     * Hides the level group and the indicator for empty input; otherwise it grades the value and
     * moves the indicator.
     */
    fun refreshLevelIndicators() {
        if (binding.heartCount.text.isNullOrBlank()) {
            binding.groupLevel.isVisible = false
            binding.indicator1.isVisible = false
            return
        }
        // Non-numeric text becomes 0, which falls under 40 and is replaced by "40" with a toast.
        var valueInput = binding.heartCount.text.toString().toIntOrNull() ?: 0
        // Clamping keeps the value within 40..220, so every horizontalBias computed below stays
        // within 0..1.
        if (valueInput < 40) {
            binding.heartCount.setText("40")
            Toast.makeText(AppContext.context, this.getString(R.string.heart_input_valid_value), Toast.LENGTH_SHORT).show()
        } else if (valueInput > 220) {
            binding.heartCount.setText("220")
            Toast.makeText(AppContext.context, this.getString(R.string.heart_input_valid_value), Toast.LENGTH_SHORT).show()
        }
        // The return inside this inline lambda leaves refreshLevelIndicators itself; any exception
        // here is only printed, and the views keep whatever state they had reached.
        runCatching {
            if (binding.heartCount.text.isNullOrBlank()) {
                binding.groupLevel.isVisible = false
                binding.indicator1.isVisible = false
                return
            }
            // Reads the text again because the clamp above may have rewritten it.
            valueInput = binding.heartCount.text.toString().toInt()
            val level = AppContext.sugarLevelOf(valueInput)
            binding.speedText.setText(level.label)
            // Under 12 covers the unset age of -1 too, so an unknown age uses the 70..100 range.
            val (minBound, maxBound) = if (AppSettings.age < 12) Pair(70, 100) else Pair(60, 100)
            val results = SugarLevel.buildResult(valueInput)
            binding.title.setText(results.mainTip)
            binding.titleSecond.setText(results.secondTip)
            binding.titleThird.setText(results.remindTip)
            // The locked and unlocked containers are always set to opposite visibility.
            val isUnlocked = HeartViewModel.unlockedKeys.contains(buildCacheKey())
            binding.tipsContainer.visibility = if (isUnlocked) View.VISIBLE else View.GONE
            binding.lockContainer.visibility = if (!isUnlocked) View.VISIBLE else View.GONE
            binding.low.setText(minBound.toString())
            binding.high.setText(maxBound.toString())
            binding.groupLevel.isVisible = true
            binding.indicator1.isVisible = true
            // Anchor the indicator to the level segment holding the value and place it proportionally within it.
            val layoutParams = binding.indicator1.layoutParams as ConstraintLayout.LayoutParams
            // minBound is only ever 60 or 70, so these two branches cover every case.
            when (minBound) {
                60 -> when {
                    // Segments here are level1 40–50, level2 50–60–70 (each half takes 0.5 of the
                    // bias), level3 70–85, level4 85–100, level5 100–180 and level6 180–220; for
                    // example, 65 lands in level2 at (65-60)/10*0.5+0.5 = 0.75.
                    valueInput <= 50 -> {
                        layoutParams.startToStart = binding.level1.id
                        layoutParams.endToEnd = binding.level1.id
                        layoutParams.horizontalBias = (valueInput - 40).toFloat() / 10
                    }

                    valueInput <= minBound -> {
                        layoutParams.startToStart = binding.level2.id
                        layoutParams.endToEnd = binding.level2.id
                        layoutParams.horizontalBias = (valueInput - 50).toFloat() / 10 * 0.5f
                    }

                    valueInput <= 70 -> {
                        layoutParams.startToStart = binding.level2.id
                        layoutParams.endToEnd = binding.level2.id
                        layoutParams.horizontalBias = (valueInput - 60).toFloat() / 10 * 0.5f + 0.5f
                    }

                    valueInput <= 85 -> {
                        layoutParams.startToStart = binding.level3.id
                        layoutParams.endToEnd = binding.level3.id
                        layoutParams.horizontalBias = (valueInput - 70).toFloat() / 15
                    }

                    valueInput <= 100 -> {
                        layoutParams.startToStart = binding.level4.id
                        layoutParams.endToEnd = binding.level4.id
                        layoutParams.horizontalBias = (valueInput - 85).toFloat() / 15
                    }

                    valueInput <= 180 -> {
                        layoutParams.startToStart = binding.level5.id
                        layoutParams.endToEnd = binding.level5.id
                        layoutParams.horizontalBias = (valueInput - 100).toFloat() / 80
                    }

                    else -> {
                        layoutParams.startToStart = binding.level6.id
                        layoutParams.endToEnd = binding.level6.id
                        layoutParams.horizontalBias = (valueInput - 180).toFloat() / 40
                    }
                }

                70 -> when {
                    // For children, level2 spans 50–70 in its first half and 70–75 in its second;
                    // for example, 60 gives (60-50)/20*0.5 = 0.25, and 200 gives level6 at
                    // (200-180)/40 = 0.5.
                    valueInput <= 50 -> {
                        layoutParams.startToStart = binding.level1.id
                        layoutParams.endToEnd = binding.level1.id
                        layoutParams.horizontalBias = (valueInput - 40).toFloat() / 10
                    }

                    valueInput <= minBound -> {
                        layoutParams.startToStart = binding.level2.id
                        layoutParams.endToEnd = binding.level2.id
                        layoutParams.horizontalBias = (valueInput - 50).toFloat() / 20 * 0.5f
                    }

                    valueInput <= 75 -> {
                        layoutParams.startToStart = binding.level2.id
                        layoutParams.endToEnd = binding.level2.id
                        layoutParams.horizontalBias = (valueInput - 70).toFloat() / 5 * 0.5f + 0.5f
                    }

                    valueInput <= 90 -> {
                        layoutParams.startToStart = binding.level3.id
                        layoutParams.endToEnd = binding.level3.id
                        layoutParams.horizontalBias = (valueInput - 75).toFloat() / 15
                    }

                    valueInput <= 100 -> {
                        layoutParams.startToStart = binding.level4.id
                        layoutParams.endToEnd = binding.level4.id
                        layoutParams.horizontalBias = (valueInput - 90).toFloat() / 10
                    }

                    valueInput <= 180 -> {
                        layoutParams.startToStart = binding.level5.id
                        layoutParams.endToEnd = binding.level5.id
                        layoutParams.horizontalBias = (valueInput - 100).toFloat() / 80
                    }

                    else -> {
                        layoutParams.startToStart = binding.level6.id
                        layoutParams.endToEnd = binding.level6.id
                        layoutParams.horizontalBias = (valueInput - 180).toFloat() / 40
                    }
                }
            }
            // Assigned back so the changed constraints take effect in the layout.
            binding.indicator1.layoutParams = layoutParams
            // Levels other than these three leave the icon and its rotation as they were.
            when (level) {
                SugarLevel.Slow -> {
                    binding.heartSpeed.setImageResource(R.drawable.slow)
                    binding.heartSpeed.rotation = 0f
                }

                SugarLevel.Fast -> {
                    binding.heartSpeed.setImageResource(R.drawable.fast)
                    binding.heartSpeed.rotation = 180f
                }

                SugarLevel.Normal -> {
                    binding.heartSpeed.rotation = 0f
                    binding.heartSpeed.setImageResource(R.drawable.normal)
                }

                else -> {}
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    val heartViewModel: HeartViewModel
        get() = viewModel

    companion object {
        const val REQUEST_CODE_UNUSED = 0
    }
}
