/*
 * Wraps a plain callback in a lifecycle observer that runs it when the observed owner reaches
 * onDestroy.
 */
package android.daily.blood.pressure.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoOnDestroyObserver(private val callback: () -> Unit) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        callback.invoke()
    }
}
