/*
 * Shows heart records in two RecyclerViews, a summary list and a paged bar chart, and starts three
 * collectors that are each handed the fragment. In the bar chart, each HeartInfo becomes one bar
 * whose date label, tint and height come from the record. The adapters are lazy fields of the
 * fragment. The collectors run in coroutines bound to the view lifecycle, so they are cancelled
 * when the view is destroyed.
 */
package android.daily.blood.pressure.fragment

import android.content.res.ColorStateList
import android.content.res.Resources
import android.daily.blood.pressure.databinding.FragmentHeartTrendsBinding
import android.daily.blood.pressure.databinding.ItemBloodChartBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.blood.dao.HeartInfo
import app.fragments.home.BaseFragment
import app.fragments.home.CountCollector
import app.fragments.home.ListCollector
import app.fragments.home.PagingCollector
import app.listeners.HeartHistoryAdapter
import kotlinx.coroutines.launch
import app.context.AppContext
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max

class HeartTrendsFragment : BaseFragment<FragmentHeartTrendsBinding>() {

    /**
     * Lazy, so each adapter is built on first use in setupViews and then reused for as long as the
     * fragment object lives.
     */
    val summaryAdapter: HeartHistoryAdapter by lazy { HeartHistoryAdapter() }
    val trendAdapter: BloodChartAdapter by lazy { BloodChartAdapter() }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentHeartTrendsBinding.inflate(inflater)
    }

    override fun setupViews() {
        binding.recent.adapter = summaryAdapter
        binding.charts.adapter = trendAdapter
        // Three separate launches let the collectors run at the same time; a collector that
        // suspends forever does not hold up the others.
        viewLifecycleOwner.lifecycleScope.launch {
            CountCollector(this@HeartTrendsFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ListCollector(this@HeartTrendsFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PagingCollector(this@HeartTrendsFragment).run()
        }
    }

    /**
     * Pages of HeartInfo are diffed by HeartInfoDiffCallback; every row uses the same view type
     * and holder.
     */
    inner class BloodChartAdapter :
        PagingDataAdapter<HeartInfo, RecyclerView.ViewHolder>(HeartInfoDiffCallback()) {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ChartViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates ChartViewHolder.
            holder as ChartViewHolder
            val item = getItem(position)
            // getItem returns null for a placeholder that is not loaded yet; such a row is not
            // bound.
            if (item != null){
                val sugar = AppContext.sugarLevelOf(item.heart)
                holder.binding.apply {
                    // Formats the record's date as month-day, for example 03-07, using the device
                    // locale.
                    date.text = SimpleDateFormat("MM-dd", Locale.getDefault()).format(item.date)
                    // sugar.color is used directly as the bar tint.
                    heightView.backgroundTintList = ColorStateList.valueOf(sugar.color)
                    // With density 2.0 the scale is (int)(338 + 0.5) = 338 px per 180, about 1.878
                    // px per unit. A heart value of 100 then gives 60 × 1.878 = 112 px. Values of
                    // 41 or below, including those under 40 that would give a negative height,
                    // fall back to 2 px.
                    val layoutParams = heightView.layoutParams as LinearLayout.LayoutParams
                    // Bar height: the value above 40, scaled by 169dp per 180, at least 2px
                    layoutParams.height = max(2, ((item.heart - 40) * ((169 * Resources.getSystem().displayMetrics.density + .5f).toInt() / 180f)).toInt())
                    // Assigning the params back makes the view lay out again, so a recycled bar
                    // takes its new height.
                    heightView.layoutParams = layoutParams
                }
            }
        }

        /**
         * The item view is the binding's rootLayout. The secondary constructor inflates without
         * attaching, because RecyclerView adds the view itself.
         */
        inner class ChartViewHolder(val binding: ItemBloodChartBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
            constructor(parent: ViewGroup) : this(
                ItemBloodChartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    }
}
