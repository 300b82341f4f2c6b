/*
 * Wraps a plain callback in a lifecycle observer that runs it each time the observed owner
 * resumes.
 */
package android.daily.blood.pressure.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoOnResumeObserver(private val callback: () -> Unit) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        callback.invoke()
    }
}
