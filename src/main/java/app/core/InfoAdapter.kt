/*
 * Shows a list of (id, icon, title) rows in a RecyclerView. Tapping a row passes that row's data
 * to ShowKnownAction, which may first show this adapter's shared bottom dialog before launching.
 * submitItems replaces the whole list and redraws every row.
 */
package app.core

import android.daily.blood.pressure.databinding.ItemInfoBinding
import android.daily.blood.pressure.dialog.BottomDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.PopupInfo

class InfoAdapter(private val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<Triple<Int, Int, String>>()

    class InfoViewHolder private constructor(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        constructor(parent: ViewGroup) : this(
            ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Built on first access, so one adapter never creates more than one BottomDialog, and touching
     * outside does not dismiss it.
     */
    internal val dialogLazy: Lazy<BottomDialog> = lazy {
        val info = PopupInfo()
        info.isDismissOnTouchOutside = false
        BottomDialog(activity).apply { popupInfo = info }
    }

    fun submitItems(newItems: List<Triple<Int, Int, String>>) {

        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns only InfoViewHolder.
        holder as InfoViewHolder
        val binding = holder.binding

        val (modelId, iconRes, title) = items[position]

        binding.image.setImageResource(iconRes)
        binding.title.setText(title)


        binding.rootLayout.setOnClickListener {
            // The triple's first field becomes the action's type, and the row position becomes its
            // index.
            ShowKnownAction(this, modelId, position, title, iconRes).invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InfoViewHolder(parent)
    }
}
