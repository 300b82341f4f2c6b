/*
 * Rebuilds the record screen's summary list whenever the observed record count changes. It queries
 * the DAO for the last-24-hour average, the overall average, and the latest, maximum and minimum
 * readings. It shows them in that order through a new RecordAdapter. Any exception is caught and
 * printed, leaving the previous adapter in place.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentRecordBinding
import android.daily.blood.pressure.db.DBManager
import android.text.format.DateUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.blood.dao.BloodRecord
import com.bloodpressuredail.bloodpressuredail.R
import kotlinx.coroutines.launch

class RecordCountObserver(private val fragment: RecordFragment) : (Int) -> Unit {
	override fun invoke(count: Int) {
		// Runs in the fragment's lifecycleScope, so the work is cancelled once that lifecycle is
		// destroyed.
		fragment.lifecycleScope.launch {
			runCatching {
				val recordList: RecyclerView = (fragment.binding as FragmentRecordBinding).list
				// The 24-hour window starts at now minus DateUtils.DAY_IN_MILLIS, which is
				// 86,400,000 ms; latestRecord may return null, and an empty BloodRecord then fills
				// that row.
				recordList.adapter = RecordAdapter(
					listOf(
						DBManager.database.bloodPressureDao().averageSince(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)
						.apply { title = fragment.getString(R.string._24_hour_average) },
						DBManager.database.bloodPressureDao().averageRecord().apply { title = fragment.getString(R.string.average) },
						(DBManager.database.bloodPressureDao().latestRecord()?: BloodRecord()).apply { title = fragment.getString(R.string.latest) },
						DBManager.database.bloodPressureDao().maxRecord().apply { title = fragment.getString(R.string.max_blood) },
						DBManager.database.bloodPressureDao().minRecord().apply { title = fragment.getString(R.string.min_blood) }
					)
				)
			}.exceptionOrNull()?.printStackTrace()
		}
	}

}
