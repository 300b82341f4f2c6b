/*
 * Screen for entering or editing a blood pressure reading through wheel pickers for systolic,
 * diastolic, pulse, year, month-day, hour and minute. init() fills the wheels with their ranges
 * and the current date and time. If a BloodInfo arrives in the "info" extra, it is stored in the
 * DayDataSource view model as editingInfo and the wheels move to its values. Listener objects
 * built with this activity react to wheel changes and to the four buttons. updateIndicators()
 * keeps the range markers and texts in step with the selected pressure pair.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityNewBinding
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.blood.dao.BloodInfo
import app.listeners.BaseBindingActivity
import app.listeners.DayWheelUpdater
import app.listeners.NewActivityClickListener
import app.listeners.NewActivityPickerListener
import app.listeners.NewActivityPickerListenerAlt
import app.context.AppContext
import app.viewmodel.DayDataSource
import com.bloodpressuredail.bloodpressuredail.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NewActivity : BaseBindingActivity<ActivityNewBinding>() {

    companion object {
        /**
         * Built from the wheels' current items without zero padding. For example, year 2024,
         * month-day "3-7", hour 9 and minute 5 give "2024-3-7" and "2024-3-7 9:5".
         */
        val NewActivity.dateKey get() = "${mBinding.yearWheel.getCurrentItem<Any>()}-${mBinding.monthDayWheel.getCurrentItem<String>()}"
        val NewActivity.dateTimeKey get() = "${mBinding.yearWheel.getCurrentItem<Any>()}-${mBinding.monthDayWheel.getCurrentItem<String>()} ${mBinding.hourWheel.getCurrentItem<Any>()}:${mBinding.minuteWheel.getCurrentItem<Any>()}"
    }
    val viewModel: DayDataSource by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityNewBinding.inflate(inflater)
    }

    override fun init() {

        // setData takes the full list and the preselected value; systolic and diastolic offer 20
        // to 300, pulse 20 to 200.
        mBinding.systolicWheel.setData((20..300).toList(), 70)
        mBinding.diastolicWheel.setData((20..300).toList(), 55)
        mBinding.pulseWheel.setData((20..200).toList(), 84)

        mBinding.yearWheel.setRange(2000, 2100)
        // DayWheelUpdater is attached here, before the month-day wheel is filled below.
        mBinding.yearWheel.setOnWheelChangedListener(DayWheelUpdater(this))

        var year = Calendar.getInstance().get(Calendar.YEAR)
        mBinding.yearWheel.setDefaultValue(year)

        // Days come from getMonthDays(year). The default is built as month-day with a 0-based
        // Calendar.MONTH plus 1, so 7 March gives "3-7".
        mBinding.monthDayWheel.setData(viewModel.getMonthDays(year))
        mBinding.monthDayWheel.setDefaultValue(
            Calendar.getInstance().let {
                "${it.get(Calendar.MONTH)+1}-${it.get(Calendar.DATE)}"
            }
        )

        mBinding.hourWheel.setRange(0, 23)
        mBinding.hourWheel.setDefaultValue(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        mBinding.minuteWheel.setRange(0, 59)
        mBinding.minuteWheel.setDefaultValue(Calendar.getInstance().get(Calendar.MINUTE))

        // An "info" extra puts the screen into edit mode; without it nothing sets editingInfo
        // here, and that decides whether the delete button is visible.
        val info = intent.getParcelableExtra<BloodInfo>("info")
        if (info != null) {
            viewModel.editingInfo = info
            mBinding.systolicWheel.setDefaultValue(info.systolic)
            mBinding.diastolicWheel.setDefaultValue(info.diastolic)
            mBinding.pulseWheel.setDefaultValue(info.pulse)
            updateIndicators(info.systolic, info.diastolic)
            // A parse failure is swallowed by runCatching, and a null parse result is skipped by
            // ?.let; either way the date and time wheels stay on the current moment.
            runCatching {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .parse(info.time)
                    ?.let {
                        val calendar = Calendar.getInstance().apply { time = it }
                        mBinding.yearWheel.setDefaultValue(calendar.get(Calendar.YEAR))
                        mBinding.monthDayWheel.setDefaultValue("${calendar.get(Calendar.MONTH)+1}-${calendar.get(Calendar.DATE)}")
                        mBinding.hourWheel.setDefaultValue(calendar.get(Calendar.HOUR_OF_DAY))
                        mBinding.minuteWheel.setDefaultValue(calendar.get(Calendar.MINUTE))
                    }
            }
        } else {
            // A new entry starts the indicators and texts from 90/75, which falls in the 90–119 /
            // 60–79 band.
            updateIndicators(90, 75)
        }

        // Only systolic and diastolic get change listeners; no listener is set on the pulse wheel
        // here.
        mBinding.systolicWheel.setOnWheelChangedListener(NewActivityPickerListener(this))
        mBinding.diastolicWheel.setOnWheelChangedListener(NewActivityPickerListenerAlt(this))

        // The integer picks the action inside NewActivityClickListener: 0 for help, 1 for save, 2
        // for close and 3 for delete, matching the views they are attached to.
        mBinding.helpIcon.setOnClickListener(NewActivityClickListener(this, 0))
        mBinding.saveButton.setOnClickListener(NewActivityClickListener(this, 1))
        mBinding.closeIcon.setOnClickListener(NewActivityClickListener(this, 2))
        mBinding.delete.isVisible = viewModel.editingInfo != null
        mBinding.delete.setOnClickListener(NewActivityClickListener(this, 3))

    }

    /**
     * Bands can overlap because indicators 4 and 5 use "or". For example, 135/95 shows indicator4
     * (systolic 130–139) and indicator5 (diastolic 90–120) together. 85/70 shows only indicator1,
     * because systolic is below 90.
     */
    fun updateIndicators(systolic: Int, diastolic: Int) {
        mBinding.indicator1.isGone = systolic >= 90 && diastolic >= 60
        mBinding.indicator2.isGone = !(systolic in 90..119 && diastolic in 60..79)
        mBinding.indicator3.isGone = !(systolic in 120..129 && diastolic in 60..79)
        mBinding.indicator4.isGone = !(systolic in 130..139 || diastolic in 80..89)
        mBinding.indicator5.isGone = !(systolic in 140..180 || diastolic in 90..120)
        mBinding.indicator6.isGone = systolic <= 180 && diastolic <= 120

        // Only the first and third components of levelOf's result are used, as the title and the
        // warning text.
        val (title, _, warning) = AppContext.levelOf(systolic, diastolic)
        mBinding.stText.text = title
        mBinding.tipText.text = getString(R.string.blood_range, systolic, diastolic)
        mBinding.warningText.text = warning
    }

}
