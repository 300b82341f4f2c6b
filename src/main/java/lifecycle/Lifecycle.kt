/*
 * Start-up wiring around activities: LifecycleTracker mirrors create and destroy into
 * ActivityStack, LifecycleLogger writes each step to logcat, and startupWork logs the install
 * referrer. The two callback classes act only once registered with the Application, and since the
 * tracker is an object, every registration feeds the one ActivityStack list.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.core.connect
import app.core.logMessage
import app.stack.ActivityStack

/**
 * Keeps ActivityStack.activities in step with the activities alive in the app, in creation order.
 */
object LifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * An activity re-created after a configuration change is a new instance, so it is added as a
     * new entry while the old one leaves on its own destroy.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
    }

    /**
     * Without this the list would keep every destroyed activity reachable.
     */
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

/**
 * Logs each activity's lifecycle steps under the tag "Lifecycle".
 */
class LifecycleLogger : Application.ActivityLifecycleCallbacks {
    private fun log(activity: Activity, step: String) {
        Log.d("Lifecycle", "${activity.javaClass.simpleName} $step")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) = log(activity, "started")
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = log(activity, "paused")
    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}

/**
 * Start-up work off the launch path: reads the install referrer once and logs where the app was
 * installed from.
 */
suspend fun startupWork() {
    // Returns without logging when connect() gives null or its installReferrer is null.
    val referrer = connect()?.installReferrer ?: return
    "install_referrer $referrer".logMessage()
}
