/*
 * Shows a given list of summary records, one row each, binding the title, pulse, systolic and
 * diastolic values as text.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.ItemRecordStsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.blood.dao.BloodRecord

class RecordAdapter(private val items: List<BloodRecord>) : RecyclerView.Adapter<RecordAdapter.RecordViewHolder>() {
    override fun getItemCount(): Int = items.size

    /**
     * Rows follow the list's order exactly, so the caller decides which summary appears where.
     */
    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = items[position]
        holder.binding.let {
            it.title.text = item.title
            it.pulse.text = item.pulse.toString()
            it.sys.text = item.systolic.toString()
            it.dia.text = item.diastolic.toString()
        }

    }

    class RecordViewHolder(val binding: ItemRecordStsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches each row view itself.
         */
        constructor(group: ViewGroup) : this(ItemRecordStsBinding.inflate(LayoutInflater.from(group.context), group, false))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        return RecordViewHolder(parent)
    }
}
