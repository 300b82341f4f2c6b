/*
 * Shows the saved alarms for blood pressure and heart rate in a paged list, and builds the popups
 * used to add or edit them. The popups are lazy, so each is created on first access and reused
 * after that. init wires the back and add buttons, binds the native ad view to the activity
 * lifecycle, attaches the adapter and starts AlarmInitCoroutine in lifecycleScope. The adapter
 * draws each AlarmInfo as a card showing seven selection flags, a zero-padded time and a title and
 * colour chosen by its type.
 */
package android.daily.blood.pressure.activity

import android.daily.blood.pressure.databinding.ActivityAlarmBinding
import android.daily.blood.pressure.databinding.ItemRemindBinding
import android.daily.blood.pressure.dialog.AlarmDialog
import android.daily.blood.pressure.dialog.AlarmSelectorDialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ads.NativeAdPosition
import app.blood.dao.AlarmInfo
import app.listeners.AlarmBackClick
import app.listeners.AlarmCardClick
import app.listeners.AlarmInitCoroutine
import app.listeners.AlarmPopupClick
import app.listeners.BaseBindingActivity
import com.lxj.xpopup.core.PopupInfo
import com.bloodpressuredail.bloodpressuredail.R
import java.text.DecimalFormat
import kotlinx.coroutines.launch

class AlarmActivity : BaseBindingActivity<ActivityAlarmBinding>() {
    val adapter by lazy {
        AlarmAdapter()
    }

    /**
     * The blood pressure dialog uses type 0 and the heart rate dialog uses type 2. The adapter
     * shows type 0 as blood pressure and any other type as heart rate.
     */
    val bloodPressureDialog by lazy { alarmDialog(DEFAULT_TYPE) }
    val heartRateDialog by lazy { alarmDialog(2) }
    /**
     * Each dialog gets its own new PopupInfo, so the two instances never share popup settings.
     */
    private fun alarmDialog(type: Int): AlarmDialog {
        val popupInfo = PopupInfo()
        return AlarmDialog(this).apply {
            this.type = type; this.popupInfo = popupInfo
        }
    }

    /**
     * Selections from this dialog go to an AlarmDialogListener bound to this activity.
     */
    val selectorDialog by lazy {
        val popupInfo = PopupInfo()
        AlarmSelectorDialog(this).apply {
            onSelectListener = AlarmDialogListener(this@AlarmActivity)
            this.popupInfo = popupInfo
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityAlarmBinding.inflate(inflater)
    }

    override fun init() {
        binding.run {
            back.setOnClickListener(AlarmBackClick(this@AlarmActivity))
            // Because the coroutine runs in lifecycleScope, it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(block = AlarmInitCoroutine(this@AlarmActivity))
            alarms.adapter = adapter
            adView.observeLifecycle(lifecycle, NativeAdPosition.AlarmNativePosition)
            addButton.setOnClickListener(AlarmPopupClick(this@AlarmActivity))
        }
    }

    inner class AlarmAdapter :
        PagingDataAdapter<AlarmInfo, RecyclerView.ViewHolder>(
            object : DiffUtil.ItemCallback<AlarmInfo>() {

                /**
                 * DiffUtil matches rows by id. It then compares them with ==, so a row is rebound
                 * only when AlarmInfo's equals sees a change.
                 */
                override fun areItemsTheSame(oldItem: AlarmInfo, newItem: AlarmInfo): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AlarmInfo, newItem: AlarmInfo): Boolean {
                    return oldItem == newItem
                }
            }
        ) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // This cast holds because onCreateViewHolder only ever creates AlarmViewHolder.
            holder as AlarmViewHolder
            // getItem can return null for a placeholder row; the row then only loses its old click.
            getItem(position)?.apply {
                holder.binding.run {
                    this.sd1.isSelected = one
                    this.sd2.isSelected = two
                    this.sd3.isSelected = three
                    this.sd4.isSelected = four
                    this.sd5.isSelected = five
                    this.sd6.isSelected = six
                    this.sd7.isSelected = seven
                    // Both parts are padded to two digits, so hour 7 and minute 5 show as "07:05".
                    this.time.text = DecimalFormat("00").format(hour) +
                            ":" + DecimalFormat("00").format(minute)
                    root.setOnClickListener(AlarmCardClick(this@apply, this@AlarmActivity))
                    // Type 0 gets the blood pressure title and a green bar. Every other type gets
                    // the heart rate title and a red bar.
                    if (type == 0) {
                        title.setText(R.string.blood_pressure)
                        line1.setBackgroundColor(Color.parseColor("#FF86CD9D"))
                    } else {
                        title.setText(R.string.heart_rate)
                        line1.setBackgroundColor(Color.parseColor("#FFFF8976"))
                    }
                }
            } ?: holder.binding.root.setOnClickListener(null)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AlarmViewHolder(parent)
        }

        inner class AlarmViewHolder(val binding: ItemRemindBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The view is inflated without attaching it (false), because RecyclerView adds the row
             * view to the parent itself.
             */
            constructor(group: ViewGroup) : this(ItemRemindBinding.inflate(LayoutInflater.from(group.context), group, false))
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
