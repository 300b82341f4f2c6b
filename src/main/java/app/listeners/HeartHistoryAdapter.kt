/*
 * Shows paged HeartInfo readings in a RecyclerView. PagingDataAdapter takes snapshots through
 * submitData, and the DiffUtil callback decides which rows changed. Each bound row shows the
 * value, its level label and a formatted time, and gets delete and open listeners that capture
 * that reading.
 */
package app.listeners

import android.daily.blood.pressure.databinding.ItemHeartHistoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.blood.dao.HeartInfo
import java.text.SimpleDateFormat
import java.util.Locale
import app.context.AppContext

class HeartHistoryAdapter :
    PagingDataAdapter<HeartInfo, HeartHistoryAdapter.HeartHistoryViewHolder>(object : DiffUtil.ItemCallback<HeartInfo>() {
        override fun areItemsTheSame(oldItem: HeartInfo, newItem: HeartInfo): Boolean {
            // A matching id marks the same row even if its fields differ, so DiffUtil rebinds the
            // row in place instead of removing and inserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HeartInfo, newItem: HeartInfo): Boolean {
            // Compared with ==, so any field change that equality sees triggers a rebind.
            return oldItem == newItem
        }
    }) {
    class HeartHistoryViewHolder private constructor(
        val binding: ItemHeartHistoryBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(parent: ViewGroup) : this(
            ItemHeartHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: HeartHistoryViewHolder, position: Int) {
        // With placeholders on, which is PagingConfig's default, a row that is not loaded yet is
        // null: a recycled row then loses its old reading's listeners.
        val item = getItem(position)
        if (item != null) {
            // The level comes from AppContext.sugarLevelOf applied to the heart value; only its
            // label is shown.
            val level = AppContext.sugarLevelOf(item.heart)
            holder.binding.apply {
                heart.text = item.heart.toString()
                state.text = level.label
                delete.setOnClickListener(HeartHistoryItemDeleteClickListener(item))
                // A new formatter is built on each bind, with the device's default locale.
                time.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.time)

                // Row taps go to OpenHeartAddClick with this reading, and delete taps go to their
                // own listener.
                rootLayout.setOnClickListener(OpenHeartAddClick(item))
            }
        } else {
            holder.binding.delete.setOnClickListener(null)
            holder.binding.rootLayout.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeartHistoryViewHolder {
        return HeartHistoryViewHolder(parent)
    }
}
