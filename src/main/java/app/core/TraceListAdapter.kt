/*
 * Shows paged BloodInfo readings as rows, each coloured and titled by the level AppContext.levelOf
 * assigns to its systolic and diastolic values. The diff callback treats rows with the same id as
 * one reading and redraws them only when the readings are not equal. Each bound row gets a
 * TraceClickListener for its reading.
 */
package app.core

import android.daily.blood.pressure.databinding.ItemTraceBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.blood.dao.BloodInfo
import com.bloodpressuredail.bloodpressuredail.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.context.AppContext
import android.daily.blood.pressure.app.App

/**
 * 血压值得显示适配器
 */
class TraceListAdapter :
    PagingDataAdapter<BloodInfo, TraceListAdapter.TraceViewHolder>(object :
        DiffUtil.ItemCallback<BloodInfo>() {
        override fun areItemsTheSame(oldItem: BloodInfo, newItem: BloodInfo): Boolean {
            // Matching ids let RecyclerView update a row in place instead of removing and
            // inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BloodInfo, newItem: BloodInfo): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(holder: TraceViewHolder, position: Int) {
        // A null item is a placeholder that is still loading: the row only loses its old click.
        val item = getItem(position) ?: return holder.binding.root.setOnClickListener(null)
        val trace = AppContext.levelOf(item.systolic, item.diastolic)
        holder.binding.round.setCardBackgroundColor(trace.color)
        holder.binding.sys.setTextColor(trace.color)
        holder.binding.dia.setTextColor(trace.color)
        holder.binding.sys.text = item.systolic.toString()
        holder.binding.dia.text = item.diastolic.toString()
        holder.binding.dian.setCardBackgroundColor(trace.color)
        holder.binding.state.setText(trace.title)
        // The stored time must match yyyy-MM-dd HH:mm or parse throws ParseException; the row then
        // shows it as MM-dd HH:mm followed by a comma, the pulse and the bmp string, with the
        // current time used if parse gives null.
        val formatNow = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(item.time)
        holder.binding.time.text = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(formatNow?: Date()) +",${item.pulse}" + App.instance.getString(R.string.bmp)
        holder.binding.root.setOnClickListener(TraceClickListener(item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TraceViewHolder {
        return TraceViewHolder(parent)
    }

    class TraceViewHolder private constructor(
        val binding: ItemTraceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemTraceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
