/*
 * Handles the two broadcasts registered by NotifyManager.setUp. A retry broadcast comes from a
 * notification's full-screen intent. It re-posts that notification once, five seconds later,
 * marked as a retry so it does not loop again. The per-minute time tick looks up an alarm set for
 * exactly the current hour and minute. If that alarm is enabled for today's weekday, it shows the
 * notification and stamps today's date, which makes CheckNotifyTask skip it.
 */
package notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.daily.blood.pressure.db.DBManager
import app.context.AppContext
import app.utils.DateUtils2
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotifyReceiver : BroadcastReceiver(){
    companion object{
        const val RETRY = "blood.daily.action.notify.retry"
        const val IS_RETRY = "isRetry"
        const val NOTIFY_TYPE = "notifyType"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            RETRY -> {
                val retry = intent.getBooleanExtra(IS_RETRY,false)
                // A missing or unreadable NotifyInfo ends handling quietly. Unparceling returns
                // the shared singleton of BloodNotify or HeartNotify.
                val info = intent.getParcelableExtra<NotifyInfo>(NOTIFY_TYPE)?:return

                if (!retry){
                    AppContext.get().launch {
                        delay(5000)
                        NotifyManager.showNotification(
                            info = info,
                            isRetry = true
                        )
                    }
                }
            }

            Intent.ACTION_TIME_TICK -> {
                AppContext.get().launch {
                    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    val minute = Calendar.getInstance().get(Calendar.MINUTE)

                    // Unlike CheckNotifyTask, this path ignores notifyDate, so it fires on the
                    // exact minute even if the alarm is already stamped. findByHourMinute yields
                    // one alarm, or null when none matches.
                    DBManager.database.alarmDao().findByHourMinute(hour,minute)?.also { alarm->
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
                            // Type 0 shows the blood reminder and 2 the heart one. Other types are
                            // only stamped.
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
                            alarm.notifyDate = DateUtils2.today()
                            DBManager.database.alarmDao().insert(alarm)
                        }
                    }
                }
            }
        }
    }
}
