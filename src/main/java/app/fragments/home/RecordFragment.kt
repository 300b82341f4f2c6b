/*
 * Shows the summary records list, which RecordCountObserver refreshes each time the DAO's record
 * count changes while this fragment's lifecycle is active.
 */
package app.fragments.home

import android.daily.blood.pressure.db.DBManager
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import android.daily.blood.pressure.databinding.FragmentRecordBinding

class RecordFragment : BaseFragment<FragmentRecordBinding>() {
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        FragmentRecordBinding.inflate(inflater)

    override fun setupViews() {
        // Passing this fragment as owner stops updates once it is destroyed.
        DBManager.database.bloodPressureDao().countRecords().observe(this, ObserverWrapper(RecordCountObserver(this), 2))
    }
	companion object{
		const val DEFAULT_INDEX =0
	}
}
