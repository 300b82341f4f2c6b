/*
 * Displays a fixed list of six blood pressure level entries. Each entry's color goes to the card
 * icon, and its title and content go to the text views. View holders inflate the item layout
 * through the ViewGroup constructor.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.ItemTypesBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.LevelInfo

class TypeListAdapter : RecyclerView.Adapter<TypeListAdapter.TypeViewHolder>() {
    /**
     * The list order is the display order, and positions index into this list directly.
     */
    private val itemTypes = listOf(
        LevelInfo.Hypotension(),
        LevelInfo.Normal(),
        LevelInfo.HighSide(),
        LevelInfo.HighLevel1(),
        LevelInfo.HighLevel2(),
        LevelInfo.SevereHigh(),
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder = TypeViewHolder(parent)

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        itemTypes[position].run {
            holder.binding.levelIcon.setCardBackgroundColor(color)
            holder.binding.title.text = title
            holder.binding.desc.text = content
        }
    }

    override fun getItemCount(): Int = itemTypes.size

    /**
     * The private primary constructor forces creation through the ViewGroup constructor, which
     * inflates without attaching, as RecyclerView requires.
     */
    class TypeViewHolder private constructor(val binding: ItemTypesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        constructor(group: ViewGroup) : this(ItemTypesBinding.inflate(LayoutInflater.from(group.context), group, false))
    }
}
