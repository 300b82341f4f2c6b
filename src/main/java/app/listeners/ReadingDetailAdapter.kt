/*
 * Shows InfoItem entries in the same row layout as the known-item list, each with one title
 * resource and a list of body resources. The body resources are resolved and joined with newlines,
 * and the title collapses when it has no text.
 */
package app.listeners

import android.daily.blood.pressure.databinding.ItemKnownBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sugar.InfoItem

class ReadingDetailAdapter(private val items: List<InfoItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ReadingDetailHolder
        val (titleRes, contentsRes) = items[position]
        val binding = itemHolder.binding
        binding.title.text =
            if (titleRes != 0) binding.root.context.getString(titleRes) else ""
        // Visibility is decided from the resolved text, so a title id of 0 and a string that
        // resolves to empty both hide the title.
        binding.title.visibility =
            if (binding.title.text.isNotEmpty()) View.VISIBLE else View.GONE
        // Two ids that resolve to A and B give A, a newline, then B. An empty list leaves the body
        // empty.
        val text = contentsRes.joinToString("\n") {
            binding.root.context.getString(it)
        }
        binding.content.text = text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReadingDetailHolder(parent)
    }

    override fun getItemCount(): Int = items.size

    class ReadingDetailHolder private constructor(val binding: ItemKnownBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ItemKnownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
