/*
 * Application entry point that, in the app's main process only, restores the saved language,
 * initializes Firebase and core services, and starts the notification machinery: a repeating timer
 * task, a one-off WorkManager job and coroutines on a main-thread scope that the class itself
 * exposes. Other processes get only the instance reference. The companion's instance is set first
 * in onCreate, so applyLanguage and anything else reading App.instance works only after that
 * point.
 */
package android.daily.blood.pressure.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.daily.blood.pressure.activity.LanguageActivity
import android.daily.blood.pressure.notify.TimerManager.TimerWorker
import android.os.Build
import android.os.Process
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.CoreInit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.listeners.Language
import lifecycle.LifecycleLogger
import lifecycle.LifecycleTracker
import lifecycle.startupWork
import notify.CheckNotifyTask
import notify.startNotifyBar
import notify.NotifyManager
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit

class App : Application(), CoroutineScope, Configuration.Provider {

    /**
     * SupervisorJob lets one failed launch end without cancelling the others, and Dispatchers.Main
     * starts them on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * WorkManager's set-up when its initializer has not run (as under Robolectric, which starts no
     * manifest providers): WorkManager.getInstance then initializes itself with this.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Set before any other step, in every process, because applyLanguage and the lazy database
        // read it; since it is lateinit, reading it earlier throws.
        instance = this
        // Only the default process has the package name as its process name, so extra processes,
        // and a null name, skip all start-up work below.
        if (packageName == getProcessName(this)) {
            //设置app语言
            val savedLanguage = LanguageActivity.LanguageStorage.getSavedLanguage()
            savedLanguage?.let { applyLanguage(it) }
            CoreInit.init()
            FirebaseApp.initializeApp(this)
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            launch {
                startupWork()
            }
            LanguageActivity.LanguageStorage.getSavedLanguage()?.let { applyLanguage(it) }
            CoreInit.init()
            NotifyManager.setUp()
            // Non-daemon timer thread: CheckNotifyTask first runs after 1.5 s, then every 60 s
            // with a fixed delay between runs.
            Timer(false).schedule(CheckNotifyTask(), 1500, 60 * 1000)
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest
                    .Builder(TimerWorker::class.java)
                    .setInitialDelay(10000, TimeUnit.MILLISECONDS).build()
            // REPLACE drops any still-pending job with this name, so each main-process start
            // restarts the 10-second delay instead of queuing a second worker.
            WorkManager.getInstance(this)
                .enqueueUniqueWork(
                    "DailyNotifyWorkRequest",
                    ExistingWorkPolicy.REPLACE,
                    request,
                )
            launch { startNotifyBar() }
            registerActivityLifecycleCallbacks(LifecycleTracker)
            registerActivityLifecycleCallbacks(LifecycleLogger())
        }
    }

    // Name of the process this code runs in, or null if it cannot be found
    private fun getProcessName(context: Context): String? {
        // API 28 and up report the name directly; older versions scan the running processes for
        // this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val myPid = Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return null
        for (info in runningAppProcesses) {
            if (info.pid == myPid) {
                return info.processName
            }
        }
        return null
    }

    companion object {
        lateinit var instance: App
            private set

        /**
         * Sets the locale on the app's Resources configuration. Before API 24 the whole code
         * becomes the language; otherwise a hyphen separates language and country.
         */
        fun applyLanguage(language: Language) {
            //DisplayMetrics
            val dm = instance.resources.displayMetrics
            //Get Global Configuration
            val config = instance.resources.configuration
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                config.setLocale(Locale(language.code))
            } else {
                // For example "pt-BR" gives Locale("pt", "BR") and "en" gives Locale("en"); any
                // parts after the second are ignored.
                val split = language.code.split("-")
                var locale = Locale(split[0])
                if (split.size > 1) {
                    locale = Locale(split[0], split[1])
                }
                config.setLocale(locale)
            }

            // Apply the configuration
            instance.resources.updateConfiguration(config, dm)
        }
    }
}
