/*
 * A process-wide list holding strong references until LifecycleTracker removes each activity on
 * destroy.
 */
package app.stack

import android.app.Activity

/**
 * The activities now created and not yet destroyed, oldest first (kept by LifecycleTracker).
 */
object ActivityStack {
    val activities = mutableListOf<Activity>()
}
