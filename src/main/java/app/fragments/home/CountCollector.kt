/*
 * Keeps the heart trends screen's average, maximum and minimum texts in step with stored readings.
 * Each time the reading-count flow emits, it queries the heart DAO for the average, max and min
 * readings. Each heart value is written followed by the bpm label, with the label shrunk to half
 * size. run suspends while it collects the flow, so it has to be started from a coroutine.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentHeartTrendsBinding
import android.daily.blood.pressure.db.DBManager
import android.daily.blood.pressure.fragment.HeartTrendsFragment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import com.bloodpressuredail.bloodpressuredail.R
import kotlinx.coroutines.flow.collectLatest

class CountCollector(private val fragment: HeartTrendsFragment) {
    suspend fun run() {
        // The count value is unused, so any emission re-runs all three queries.
        DBManager.database.heartDao().countReadings().collectLatest { _ ->
            (fragment.binding as FragmentHeartTrendsBinding).average.text = SpannedString(SpannableStringBuilder().apply {
                append(DBManager.database.heartDao().averageReading().heart.toString())
                append(" ")
                // The start argument, length, is read before append runs, so it is the length
                // after the space. For "72 " the start is 3, and the span covers only the appended
                // label.
                setSpan(RelativeSizeSpan(0.5f), length, append(fragment.getString(R.string.bpm)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })

            (fragment.binding as FragmentHeartTrendsBinding).max.text = SpannedString(SpannableStringBuilder().apply {
                // The binding cast assumes the fragment holds a FragmentHeartTrendsBinding; any
                // other binding throws ClassCastException.
                append(DBManager.database.heartDao().maxReading().heart.toString())
                append(" ")
                setSpan(RelativeSizeSpan(0.5f), length, append(fragment.getString(R.string.bpm)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })

            (fragment.binding as FragmentHeartTrendsBinding).min.text = SpannedString(SpannableStringBuilder().apply {
                append(DBManager.database.heartDao().minReading().heart.toString())
                append(" ")
                setSpan(RelativeSizeSpan(0.5f), length, append(fragment.getString(R.string.bpm)).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
        }
    }
}
