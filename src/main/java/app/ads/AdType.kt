/*
 * Base for an ad slot. It ties a config name to a loader, and preload passes the slot itself so
 * the loader can read that slot's ids.
 */
package app.ads

import kotlinx.coroutines.Job

/**
 * One ad slot. Its name is its key in AdConfig; its loader holds the loaded ads of its format.
 */
abstract class AdType<T>(val name: String) {

    abstract val loader: BaseAdLoader<T>

    /** The ad unit ids, in the order the loader tries them. */
    val ids: List<String> get() = config().ids

    fun config(): AdConfig.Slot = AdConfig.slot(name)

    /** Starts a load unless one is running or an ad is cached; join the Job to wait for it. */
    fun preload(): Job = loader.loadAd(this)

    /** The slot object itself (callers write `X.instance`). */
    open val instance: AdType<T> get() = this
}
