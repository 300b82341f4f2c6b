/*
 * A ViewModel, so editingInfo outlives a rotation of NewActivity.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.blood.dao.BloodInfo
import java.util.Calendar

/**
 * State of NewActivity: the reading being edited (null for a new one) and the month-day items of
 * its date wheel.
 */
class DayDataSource : ViewModel() {
    var editingInfo: BloodInfo? = null

    /**
     * Every day of the year as "month-day" without zero padding, e.g. "3-7", the form NewActivity
     * selects by.
     */
    fun getMonthDays(year: Int): List<String> {
        // clear() drops the current time, so the walk starts from midnight on January 1.
        val calendar = Calendar.getInstance().apply {
            clear()
            set(year, Calendar.JANUARY, 1)
        }
        val days = ArrayList<String>()
        // The loop ends once a step rolls into the next year: 366 items for a leap year, 365
        // otherwise, the last one always "12-31".
        while (calendar.get(Calendar.YEAR) == year) {
            days.add("${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DATE)}")
            calendar.add(Calendar.DATE, 1)
        }
        return days
    }
}
