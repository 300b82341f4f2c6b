/*
 * Shows a paged list of stored blood pressure readings above a pager of TraceChildFragment pages,
 * with one page for each entry in titles. setupViews connects the list to a TraceListAdapter fed
 * by a Paging flow over the DAO's pagedRecords. It hides that list through
 * BloodTraceVisibilityObserver while the record count is not positive. Swiping is disabled, so the
 * pager moves only through the arrow listeners. Those helper listeners read this fragment's
 * binding and titles, so they depend on setupViews having run after the binding exists.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentBloodTraceBinding
import android.daily.blood.pressure.db.DBManager
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ActivityClickListener
import app.core.TraceListAdapter
import com.bloodpressuredail.bloodpressuredail.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BloodTraceFragment : BaseFragment<FragmentBloodTraceBinding>() {

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        FragmentBloodTraceBinding.inflate(inflater)

    /**
     * Created on first access, so every PagingData collected below goes to the same adapter
     * instance that is attached to the list.
     */
    private val pagingAdapter: TraceListAdapter by lazy(PagingAdapterFactory)

    /**
     * Its size sets the pager's page count, and each index gives that page's caption; getString
     * needs an attached context, so this must first be read after attachment.
     */
    val titles by lazy {
        listOf(
            getString(R.string.latest),
            getString(R.string.average),
            getString(R.string.minimum),
            getString(R.string.max_blood)
        )
    }

    override fun setupViews() {
        val b = binding as FragmentBloodTraceBinding
        b.records.adapter = pagingAdapter
        DBManager.database.bloodPressureDao().countRecords()
            .observe(this, ObserverWrapper(BloodTraceVisibilityObserver(this), 0))

        b.pager.adapter = BloodTracePagerAdapter()
        // Page changes come only from the arrow listeners, which keep the index within 0 to
        // titles.size - 1.
        b.pager.isUserInputEnabled = false
        b.pager.registerOnPageChangeCallback(PageChangeListener(this))
        b.leftArrow.setOnClickListener(PrevPageClickListener(this))
        b.rightArrow.setOnClickListener(NextPageClickListener(this))
        lifecycleScope.launch {
            // collectLatest drops a pending submitData when a newer PagingData arrives, and
            // cachedIn keeps loaded pages for the scope's lifetime.
            Pager(PagingConfig(pageSize = 20), pagingSourceFactory = PagingSourceFactory).flow
                .cachedIn(lifecycleScope)
                .collectLatest {
                    pagingAdapter.submitData(it)
                }
        }

        b.addLayout.setOnClickListener(ActivityClickListener(this, 4))
    }

    inner class BloodTracePagerAdapter() : FragmentStateAdapter(this@BloodTraceFragment) {
        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {
            // The position becomes the "type" argument, so page 0 to 3 match the title at the same
            // index.
            return TraceChildFragment().apply { arguments = bundleOf("type" to position) }
        }
    }

    companion object {
        const val initialPage = 0
    }
}
