/*
 * Shows a blood pressure bar chart by date, with a header of systolic, diastolic and pulse values.
 * The chart kind comes from the integer "type" argument: 0 latest, 1 average, 2 min, 3 max. Each
 * load reads one record for the header and picks an axis label set from the per-date list. It then
 * hands that list to ChartAdapter, which repeats the same range test to choose its bar scale, so
 * the labels and the bars agree.
 */
package app.fragments.home

import android.annotation.SuppressLint
import android.content.res.Resources
import android.daily.blood.pressure.databinding.ItemChartBinding
import android.daily.blood.pressure.databinding.TraceChartBinding
import android.daily.blood.pressure.db.DBManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.blood.dao.BloodInfo
import app.blood.dao.BloodRecord
import app.context.AppContext
import com.bloodpressuredail.bloodpressuredail.R
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch

class TraceChildFragment : BaseFragment<TraceChartBinding>() {

    /**
     * One adapter serves the fragment's whole life; each load replaces its contents.
     */
    private val adapter by lazy { ChartAdapter() }
    /**
     * A missing argument bundle or key falls back to DEFAULT_TYPE, which loads the latest chart.
     */
    private val argumentType by lazy { arguments?.getInt("type", DEFAULT_TYPE) ?: DEFAULT_TYPE }

    override fun createBinding(inflater: LayoutInflater): ViewBinding = TraceChartBinding.inflate(inflater)

    override fun setupViews() {
        binding.level.adapter = adapter
        // The count is observed with the fragment as lifecycle owner, so every change in the
        // number of records reloads the chart. A count of zero leaves the views untouched.
        DBManager.database.bloodPressureDao().countRecords().observe(this) { count ->
            if (count > 0) lifecycleScope.launch {
                // Any exception from the DAO, or from maxOf/minOf on an empty list, is dropped
                // here. A type outside 0..3 matches no branch and loads nothing.
                runCatching {
                    when (argumentType) {
                        0 -> loadLatestChart()
                        1 -> loadAverageChart()
                        2 -> loadMinChart()
                        3 -> loadMaxChart()
                    }
                }
            }
        }
    }

    /**
     * The load that TraceLoadCoroutine runs: the same choice by type as in setupViews.
     */
    internal suspend fun loadChart() {
        // Errors are swallowed the same way as in setupViews, so callers never see a failure.
        runCatching {
            when (argumentType) {
                0 -> loadLatestChart()
                1 -> loadAverageChart()
                2 -> loadMinChart()
                3 -> loadMaxChart()
            }
        }
    }

    private suspend fun loadAverageChart() {
        val dao = DBManager.database.bloodPressureDao()
        val record = dao.averageRecord()
        showLatestValues(record)

        adapter.submitData(dao.averageByDate().apply {
            // Both checks must pass to keep the 40–160 labels. For example, a top systolic of 175
            // or a lowest diastolic of 35 switches to the 20–340 labels.
            if (maxOf { it.systolic } <= 160 && minOf { it.diastolic } >= 40) setScaleLabelsHigh()
            else setScaleLabelsLow()
        })
    }

    private suspend fun loadLatestChart() {
        val dao = DBManager.database.bloodPressureDao()
        val latestRecord = dao.latestRecord()
        showLatestValues(latestRecord)

        adapter.submitData(dao.groupedByDate().apply {
            if (maxOf { it.systolic } <= 160 && minOf { it.diastolic } >= 40) setScaleLabelsHigh()
            else setScaleLabelsLow()
        })
    }

    private suspend fun loadMaxChart() {
        val dao = DBManager.database.bloodPressureDao()
        val record = dao.maxRecord()
        showLatestValues(record)

        adapter.submitData(dao.maxByDate().apply {
            if (maxOf { it.systolic } <= 160 && minOf { it.diastolic } >= 40) setScaleLabelsHigh()
            else setScaleLabelsLow()
        })
    }

    private suspend fun loadMinChart() {
        val dao = DBManager.database.bloodPressureDao()
        val record = dao.minRecord()
        showLatestValues(record)

        adapter.submitData(dao.minByDate().apply {
            if (maxOf { it.systolic } <= 160 && minOf { it.diastolic } >= 40) setScaleLabelsHigh()
            else setScaleLabelsLow()
        })
    }

    /**
     * The views keep their 160..40 names even when setScaleLabelsLow relabels them.
     */
    private fun setScaleLabelsHigh() = binding.run {
        text160.text = "160"
        text130.text = "130"
        text100.text = "100"
        text70.text = "70"
        text40.text = "40"
    }

    /**
     * A null record shows "0" in all three fields. The unit suffix is shrunk to 11dp and tinted.
     */
    private fun showLatestValues(latestRecord: BloodRecord?) {
        binding.systolic.text = SpannableStringBuilder().run {
            val latest = latestRecord?.systolic?.toString() ?: "0"
            append(latest)
            val sizeSpan = AbsoluteSizeSpan(11, true)
            // sizeStart and colorStart both equal the length after the number, so both spans cover
            // only the unit text.
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(Color.parseColor("#B3FFFFFF"))
            val colorStart = length
            append(getString(R.string.mmhg))
            setSpan(colorSpan, colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Returns an immutable copy of the builder as the value set on the view.
            SpannedString(this)
        }
        binding.diastolic.text = SpannableStringBuilder().run {
            val latest = latestRecord?.diastolic?.toString() ?: "0"
            append(latest)
            val sizeSpan = AbsoluteSizeSpan(11, true)
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(Color.parseColor("#B3FFFFFF"))
            val colorStart = length
            append(getString(R.string.mmhg))
            setSpan(colorSpan, colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
        binding.heart.text = SpannableStringBuilder().run {
            val latest = latestRecord?.pulse?.toString() ?: "0"
            append(latest)
            val sizeSpan = AbsoluteSizeSpan(11, true)
            val sizeStart = length
            val colorSpan = ForegroundColorSpan(Color.parseColor("#B3FFFFFF"))
            val colorStart = length
            append(getString(R.string.bmp))
            setSpan(colorSpan, colorStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(sizeSpan, sizeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
    }

    /**
     * These labels match the compact bar scale: 320 mmHg over the same height, with a 20 mmHg
     * baseline.
     */
    private fun setScaleLabelsLow() = binding.run {
        text160.text = "340"
        text130.text = "260"
        text100.text = "180"
        text70.text = "100"
        text40.text = "20"
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    inner class ChartAdapter : RecyclerView.Adapter<ChartAdapter.ChartViewHolder>() {

        /**
         * Replaced wholesale by submitData; never edited item by item.
         */
        val items = arrayListOf<BloodInfo>()
        var compact = false

        @SuppressLint("NotifyDataSetChanged")
        fun submitData(data: List<BloodInfo>) = items.run {
            clear()
            // The first run only swaps the list contents. The second run sets compact before
            // notifying, so every rebind uses the new scale.
            addAll(data)
        }.run {
            // Use the wider scale when any reading leaves the 40..160 range
            compact = data.maxOf { it.systolic } > 160 || data.minOf { it.diastolic } < 40
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ChartViewHolder, position: Int) = items[position].run {
            holder.binding.item.setCardBackgroundColor(AppContext.levelOf(systolic, diastolic).color)

            // Pixels per mmHg: 120dp in px, truncated, then divided by the mmHg span. At density
            // 3: 120*3+0.5 = 360.5 → 360, so 360/120 = 3 px normally and 360/320 = 1.125 px when
            // compact. Density comes from the system display metrics.
            val default = (120 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() / if (compact) 320f else 120f
            val scale = default
            // 设置想要的大小
            val height: Float = abs(systolic - diastolic) * scale
            holder.binding.item.updateLayoutParams<FrameLayout.LayoutParams> {
                this@updateLayoutParams.height = height.toInt()
            }
            val min = min(systolic, diastolic)
            // Negative translation lifts the bar so its bottom sits at the lower reading above the
            // axis baseline. For example, a lower reading of 80 with the 40 baseline at 3 px/mmHg
            // lifts it by 120 px.
            holder.binding.item.translationY = -((min - if (compact) 20 else 40) * scale)
            // Keeps the second and third "-"-separated parts, so "a-b-c" becomes "b-c". Fewer than
            // three parts yields an empty label.
            holder.binding.time.text = with(date.split("-")) { runCatching { "${this[1]}-${this[2]}" }.getOrDefault("") }

            holder.binding.rootLayout.setOnClickListener(ItemClickListener())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {
            return ChartViewHolder(parent)
        }

        /**
         * The item layout is inflated without attaching, and RecyclerView adds it to the parent
         * itself.
         */
        inner class ChartViewHolder(
            parent: ViewGroup,
            val binding: ItemChartBinding = ItemChartBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
        ) : RecyclerView.ViewHolder(binding.rootLayout)
    }
}
