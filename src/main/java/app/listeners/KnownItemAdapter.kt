/*
 * Binds a fixed list of string resource id pairs into rows of the known-item layout, one row per
 * pair. The first id of each pair is the title and the second is the body. An id of 0 means no
 * text, which hides the title or leaves the body blank.
 */
package app.listeners

import android.daily.blood.pressure.databinding.ItemKnownBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class KnownItemAdapter(private val items: List<Pair<Int, Int>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built only from a parent; it inflates without attaching so the RecyclerView can add the row
     * itself.
     */
    class KnownItemHolder private constructor(val binding: ItemKnownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemKnownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KnownItemHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes only KnownItemHolder rows.
        val itemHolder = holder as KnownItemHolder
        val (title, content) = items[position]
        val binding = itemHolder.binding
        binding.title.visibility = if (title != 0) View.VISIBLE else View.GONE
        binding.title.text =
            if (title != 0) binding.root.context.getString(title) else ""
        binding.content.text =
            if (content != 0) binding.root.context.getString(content) else ""
    }
}
