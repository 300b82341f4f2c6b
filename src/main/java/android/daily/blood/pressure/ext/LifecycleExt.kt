package android.daily.blood.pressure.ext

import androidx.lifecycle.Lifecycle

/** Runs [callback] on every ON_RESUME of this lifecycle. */
fun Lifecycle.doOnResume(callback: () -> Unit) = addObserver(DoOnResumeObserver(callback))

/** Runs [callback] once, on ON_DESTROY of this lifecycle. */
fun Lifecycle.doOnDestroy(callback: () -> Unit) = addObserver(DoOnDestroyObserver(callback))
