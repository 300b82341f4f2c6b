/*
 * Catches up on alarms whose time has already passed today. When a timer runs it, it loads every
 * stored alarm and checks each one. An alarm qualifies if it is at or before the current hour and
 * minute, has no stamp with today's date and is enabled for today's weekday. For each qualifying
 * alarm it shows the matching notification and stamps it. NotifyReceiver's per-minute check stamps
 * alarms the same way, so an alarm already shown there is skipped here.
 */
package notify

import android.daily.blood.pressure.db.DBManager
import app.context.AppContext
import app.utils.DateUtils2
import java.util.Calendar
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckNotifyTask: TimerTask() {
    override fun run() {
        AppContext.get().launch {
            DBManager.database.alarmDao().listAlarms().also { list->
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)

                val today = DateUtils2.today()
                list.forEach { alarm ->
                    if (alarm.hour < hour || (alarm.hour == hour && alarm.minute <= minute)){
                        if (alarm.notifyDate != today){
                            //当天再次出现 说明一次都没闹钟提醒过 可弹出
                            if (when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
                                    Calendar.MONDAY -> alarm.one
                                    Calendar.TUESDAY -> alarm.two
                                    Calendar.WEDNESDAY -> alarm.three
                                    Calendar.THURSDAY -> alarm.four
                                    Calendar.FRIDAY -> alarm.five
                                    Calendar.SATURDAY -> alarm.six
                                    Calendar.SUNDAY -> alarm.seven
                                    else -> true
                                }
                            ){
                                // Type 0 maps to the blood reminder and 2 to the heart one. Any
                                // other type shows nothing but is still stamped below.
                                when(alarm.type){
                                    0 ->
                                        NotifyManager.showNotification(
                                            info = NotifyInfo.BloodNotify.instance,
                                            isRetry = false
                                        )

                                    2 ->
                                        NotifyManager.showNotification(
                                            info = NotifyInfo.HeartNotify.instance,
                                            isRetry = false
                                        )
                                }
                                alarm.notifyDate = today
                                DBManager.database.alarmDao().insert(alarm)
                                // Spaces successive notifications one second apart. Two alarms of
                                // the same type share one notifyId, so the later post replaces the
                                // earlier one.
                                delay(1000)
                            }
                        }
                    }
                }
            }
        }
    }
}
