/*
 * Tells DiffUtil how two HeartInfo rows compare: first by identity through id, then by full
 * equality, which decides whether a kept row needs rebinding.
 */
package android.daily.blood.pressure.fragment

import androidx.recyclerview.widget.DiffUtil
import app.blood.dao.HeartInfo

/**
 * Items match by id, so an edited record counts as a change, not a removal plus an insert.
 */
class HeartInfoDiffCallback : DiffUtil.ItemCallback<HeartInfo>() {
    override fun areItemsTheSame(oldItem: HeartInfo, newItem: HeartInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HeartInfo, newItem: HeartInfo): Boolean {
        // Content comparison relies on HeartInfo's own equals.
        return oldItem == newItem
    }
}
