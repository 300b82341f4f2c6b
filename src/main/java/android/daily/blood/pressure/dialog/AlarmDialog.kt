/*
 * Bottom sheet for creating or editing an alarm reminder of the given type, stored through the
 * Room alarm DAO. Callers set type, and alarmInfo when editing, before showing; beforeShow then
 * fills the time picker and seven checkboxes from that record, or from the current time with all
 * boxes on. Set writes the picker and boxes back into a record and inserts it, Delete removes the
 * edited record, and both close the sheet. Focus on the picker's child views is blocked around
 * showing and dismissing.
 */
package android.daily.blood.pressure.dialog

import android.content.Context
import android.daily.blood.pressure.databinding.DialogAlarmBinding
import android.daily.blood.pressure.db.DBManager.DatabaseHolder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bloodpressuredail.bloodpressuredail.R
import com.lxj.xpopup.core.BottomPopupView
import app.blood.dao.AlarmInfo
import java.util.Calendar
import kotlinx.coroutines.launch
import ui.ViewExtensions
import app.utils.DateUtils2

class AlarmDialog(context: Context) : BottomPopupView(context) {

    /**
     * 0 titles the sheet for blood pressure and 2 for heart rate, while other values keep the
     * layout's title; the value is also stored on the saved record.
     */
    var type: Int = 0
    /**
     * Null means a new alarm: the delete button is hidden and the picker starts at the current
     * time.
     */
    var alarmInfo: AlarmInfo? = null

    private val mBinding by lazy {
        DialogAlarmBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    /**
     * The sheet spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * Blocks the picker's child views again, so none of them keeps focus as the sheet closes.
     */
    override fun onDismiss() {
        blockDescendantFocus()
    }

    override fun onCreate() {
        mBinding.timePicker.setIs24HourView(true)
        setFocusable(true)
        setFocusableInTouchMode(true)
        blockDescendantFocus()
        ViewExtensions.focusFirst(this)
        //取消
        mBinding.cancelButton.setOnClickListener(object : ViewExtensions.ViewClickListener() {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        mBinding.delete.setOnClickListener(object : ViewExtensions.ViewClickListener() {
            override fun onClick(v: View) {
                lifecycleScope.launch {
                    // With no alarmInfo nothing is deleted, and the sheet just closes.
                    alarmInfo?.let { DatabaseHolder.getInstance().alarmDao().delete(it) }
                    dismiss()
                }
            }
        })
        mBinding.setButton.setOnClickListener(object : ViewExtensions.ViewClickListener() {
            override fun onClick(v: View) {
                lifecycleScope.launch {
                    val calendar = Calendar.getInstance()
                    val currentHour = calendar[Calendar.HOUR_OF_DAY]
                    val currentMinute = calendar[Calendar.MINUTE]


                    // Falls back to a stored alarm with the same hour, minute and type. Setting a
                    // new alarm at an existing time therefore reuses that record, id included,
                    // instead of making a new object.
                    val bean = alarmInfo ?: DatabaseHolder.getInstance().alarmDao()
                        .findByTime(mBinding.timePicker.hour, mBinding.timePicker.minute, type)
                        ?: AlarmInfo()
                    bean.hour = mBinding.timePicker.hour
                    bean.minute = mBinding.timePicker.minute
                    bean.type = type
                    bean.one = mBinding.checkBox1.isChecked
                    bean.two = mBinding.checkBox2.isChecked
                    bean.three = mBinding.checkBox3.isChecked
                    bean.four = mBinding.checkBox4.isChecked
                    bean.five = mBinding.checkBox5.isChecked
                    bean.six = mBinding.checkBox6.isChecked
                    bean.seven = mBinding.checkBox7.isChecked
                    // Compared with the time read when Set was pressed. An earlier time today gets
                    // latestNotifyDate from DateUtils2.today(); the same or a later minute clears it to "".
                    if (bean.hour < currentHour || (bean.hour == currentHour && bean.minute < currentMinute)) {
                        bean.notifyDate = DateUtils2.today()
                    } else bean.notifyDate = ""
                    DatabaseHolder.getInstance().alarmDao().insert(bean)
                    dismiss()
                }
            }
        })
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(mBinding.root)
    }

    override fun onShow() {
        requestFocus()
        ViewExtensions.focusFirst(this)
        blockDescendantFocus()
        // For the first 500 ms after showing, the picker's child views cannot take focus; after
        // that, the picker is offered focus before them.
        postDelayed({ resetDescendantFocusability() }, 500)
    }

    private fun resetDescendantFocusability() {
        mBinding.timePicker.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    private fun blockDescendantFocus() {
        mBinding.timePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun beforeShow() {
        when (type) {
            0 -> mBinding.titleText.setText(R.string.alarm_for_blood_pressure)
            2 -> mBinding.titleText.setText(R.string.alarm_for_heart_rate)
        }
        // show/hide delete button based on whether editing existing alarm or creating new one
        mBinding.delete.isVisible = alarmInfo != null

        // Editing copies the stored time and day flags into the picker and checkboxes, so pressing
        // Set without changes writes the same time and flags back.
        alarmInfo?.let {
            mBinding.timePicker.hour = it.hour
            mBinding.timePicker.minute = it.minute
            mBinding.checkBox1.isChecked = it.one
            mBinding.checkBox2.isChecked = it.two
            mBinding.checkBox3.isChecked = it.three
            mBinding.checkBox4.isChecked = it.four
            mBinding.checkBox5.isChecked = it.five
            mBinding.checkBox6.isChecked = it.six
            mBinding.checkBox7.isChecked = it.seven

        } ?: run {
            //default current time
            val calendar = Calendar.getInstance()
            // The picker runs in 24-hour mode, so HOUR_OF_DAY (0–23) fits directly.
            mBinding.timePicker.hour = calendar[Calendar.HOUR_OF_DAY]
            mBinding.timePicker.minute = calendar[Calendar.MINUTE]
            mBinding.checkBox1.isChecked = true
            mBinding.checkBox2.isChecked = true
            mBinding.checkBox3.isChecked = true
            mBinding.checkBox4.isChecked = true
            mBinding.checkBox5.isChecked = true
            mBinding.checkBox6.isChecked = true
            mBinding.checkBox7.isChecked = true

        }
    }


}
