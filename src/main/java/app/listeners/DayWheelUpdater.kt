/*
 * Reacts to a year-wheel confirm by resizing the month-day wheel to that year.
 */
package app.listeners

import android.daily.blood.pressure.activity.NewActivity
import app.core.WheelChangeHandler

/**
 * A new year rebuilds the month-day items (Feb 29 comes and goes) and keeps the chosen day where
 * the new year has it.
 */
class DayWheelUpdater(
    val activity: NewActivity
) : WheelChangeHandler() {
    override fun onConfirm() {
        // Captured before setData replaces the items.
        val monthDay = activity.mBinding.monthDayWheel.getCurrentItem<String>()
        activity.mBinding.monthDayWheel.setData(
            activity.viewModel.getMonthDays(activity.mBinding.yearWheel.getCurrentItem<Int>())
        )
        // Selecting by text keeps the date, not the index: "3-1" sits at index 59 in a 365-day
        // year but at 60 in a leap year.
        activity.mBinding.monthDayWheel.setDefaultValue(monthDay)
    }
}
