/*
 * Shows stored blood pressure records as a paged list. setupViews sets the adapter on the list,
 * then collects pages from the database's paged query into it, and it also observes a record count
 * through ObserverWrapper.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentHistoryBinding
import android.daily.blood.pressure.db.DBManager
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.viewbinding.ViewBinding
import app.core.TraceListAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    private val adapter by lazy { TraceListAdapter() }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentHistoryBinding.inflate(inflater)
    }

    override fun setupViews() {
        // Observed with the fragment as lifecycle owner, so count updates stop once the fragment
        // is destroyed.
        DBManager.database.bloodPressureDao().countRecords().observe(this, ObserverWrapper(ListVisibilityHandler(this), 1))
        (binding as FragmentHistoryBinding).list.adapter = adapter
        lifecycleScope.launch {
            // Pages hold 20 rows. The lambda is a factory, so Pager calls it for a new
            // PagingSource whenever the current one is invalidated.
            Pager(PagingConfig(pageSize = 20)) {
                DBManager.database.bloodPressureDao().pagedRecords()
            }.flow.cachedIn(lifecycleScope).collect {
                adapter.submitData(it)
            }
        }
    }

}
