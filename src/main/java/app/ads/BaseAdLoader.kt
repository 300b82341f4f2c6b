/*
 * Shared loading engine behind the app-open, interstitial, native and rewarded loaders. loadAd
 * checks AdDailyLimits, any in-flight job and the cache. It then launches one coroutine on
 * AppContext that tries each ad unit ID in order through the subclass's fetchAd until one
 * succeeds. Successful wrappers go onto pendingAds, which hasCachedAd scans for unexpired entries
 * and takeAd drains from the newest end. currentLoad is kept between calls so that a second load
 * cannot start while one is running.
 */
package app.ads

import android.os.SystemClock
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.Queue
import app.context.AppContext
import app.utils.DateUtils2

abstract class BaseAdLoader<T> {
    /**
     * Loaded ads in arrival order, oldest at the head; loadAd appends with offer and takeAd
     * removes from the tail.
     */
    val pendingAds = LinkedList<AdWrapper<T>>()
    val adRequest = AdRequest.Builder().build()
    var currentLoad: Job? = null

    /**
     * 子类实现：用指定的广告位ID加载一条广告
     */
    abstract suspend fun fetchAd(adRequest: AdRequest, adUnitId: String): AdWrapper<T>

    /**
     * 核心入口，接收 AdType
     */
    fun loadAd(adType: AdType<T>): Job {

        val adName = adType.name

        if (!AdDailyLimits.canLoadAd()) {//不满足加载条件就别加载了
            return loadEmpty()
        }

        val ids: Queue<String> = LinkedList(adType.ids)//复制一份广告ID队列，逐个取出尝试
        if (ids.isEmpty()) {
            return loadEmpty()
        }

        // Returning the running job lets a second caller wait on the same load instead of starting
        // a parallel one.
        currentLoad?.let {
            if (it.isActive) {
                DateUtils2.d("${adName}已在加载流程中...")
                return it
            }
        }

        if (hasCachedAd()) {//已经有未过期的缓存就别加载了
            DateUtils2.d("${adName}已有缓存")
            return loadEmpty()
        }
        DateUtils2.d("${adName}开始加载")
        val job = AppContext.instance().launch() {//启动协程，作用域保持独立性
            try {
                // Tries at most as many IDs as were copied; with IDs [a, b], a failure on a moves
                // on to b, and a success on either ends the coroutine.
                repeat(ids.size) {//上一个加载失败后尝试加载下一个ID
                    val adId = ids.poll()
                    if (adId.isNullOrEmpty()) {
                        return@launch
                    }

                    val fetched = fetchAd(adRequest, adId)//发请求

                    if (fetched.loadSuccess) {
                        pendingAds.offer(fetched)//广告+预加载时间 从队列末端加入
                        return@launch
                    }
                }
            } catch (e: Throwable) {
                // 加载异常时忽略，结束本次加载
            }
        }
        currentLoad = job
        return job
    }

    /**
     * 判断是否有没过期可用的广告
     */
    open fun hasCachedAd(): Boolean {
        if (pendingAds.isEmpty()) {
            return false
        }//直接返回
        return pendingAds.any {// any → 只要队列里有一条满足条件，就返回 true
            // 预加载超过50分钟视为过期
            (SystemClock.elapsedRealtime() - it.preloadTime) < 3000000L// true 代表没过期
        }


    }

    fun isLoaded(): Boolean = hasCachedAd()

    /**
     * Takes the newest ad out of the queue, or null when none is unexpired: while hasCachedAd()
     * holds, the newest ad is unexpired.
     */
    fun takeAd(): T? = if (hasCachedAd()) pendingAds.pollLast()?.ad else null

    companion object {
        /**
         * 不需要加载时返回一个空的 Job
         */
        fun loadEmpty(): Job {
            return AppContext.instance().launch { }
        }
    }

}
