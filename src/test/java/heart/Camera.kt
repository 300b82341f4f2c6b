/*
 * Lets the heart measurement run without camera hardware. CameraFrames shadows ImageAnalysis: when
 * the app sets its analyzer, the shadow keeps it in a static field and restarts the clock. feed
 * then calls analyze directly from the calling thread with synthetic Frame images, idling the main
 * looper between frames. CameraBound shadows ProcessCameraProvider so that binding succeeds and
 * returns a proxy Camera. Callers must wait for analyzer to be set before feeding.
 */
package heart

import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The camera's part, which this machine lacks: it keeps the analyzer that the app sets on its
 * ImageAnalysis, and feeds it fingertip frames whose brightness pulses at a given rate.
 */
@Implements(ImageAnalysis::class)
class CameraFrames {
    /**
     * The executor is never used: frames reach the analyzer on whatever thread calls feed.
     */
    @Implementation
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        CameraFrames.analyzer = analyzer
        // Resetting origin makes t in feed start near zero for each new analyzer.
        origin = System.currentTimeMillis()
    }

    companion object {
        /**
         * Static, so a caller can clear it before opening a screen and then wait until that
         * screen's analyzer lands here.
         */
        var analyzer: ImageAnalysis.Analyzer? = null
        private var origin = 0L

        /**
         * Real-time frames at 30 fps until the condition holds (20 s at most):
         * Y = y0 + 5 sin(2 pi bpm t / 60) with the given U and V; a lit fingertip is 60, 100, 200.
         */
        fun feed(bpm: Int, y0: Int = 60, u: Int = 100, v: Int = 200, until: () -> Boolean) {
            val end = System.currentTimeMillis() + 20000
            // Stops when until holds or after 20 s of wall time, whichever comes first, and
            // returns without failing on timeout.
            while (!until() && System.currentTimeMillis() < end) {
                // At 72 bpm one beat lasts 60/72 ≈ 0.83 s, about 25 frames, and Y swings between
                // y0 - 5 and y0 + 5.
                val t = (System.currentTimeMillis() - origin) / 1000.0
                analyzer!!.analyze(Frame((y0 + 5 * sin(2 * PI * bpm * t / 60)).roundToInt(), u, v))
                // Idling 33 ms lets main-thread work posted by the analyzer run between frames.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
                // 1000 / 30 is 33 in Long arithmetic. Sleeping 33 minus the time past the last 33
                // ms mark keeps frames on that grid: at 1010 ms after origin, 1010 % 33 = 20, so
                // it sleeps 13 ms.
                Thread.sleep((1000L / 30 - (System.currentTimeMillis() - origin) % (1000L / 30)))
            }
        }

        fun feedFor(millis: Long, bpm: Int, y0: Int = 60, u: Int = 100, v: Int = 200) {
            val end = System.currentTimeMillis() + millis
            // The deadline is passed as the condition, so frames flow for about millis whatever
            // the app does.
            feed(bpm, y0, u, v) { System.currentTimeMillis() > end }
        }
    }
}

/** The back camera that binding finds: it takes the preview, the analysis and the torch. */
@Implements(ProcessCameraProvider::class)
class CameraBound {
    /**
     * Every method on the returned Camera answers with a proxy CameraControl, and every method on
     * that answers null. The use cases are not kept.
     */
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera =
        fake(Camera::class.java) { fake(CameraControl::class.java) { null } }

    private fun <T> fake(type: Class<T>, answer: () -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer() })
}

/** A 64x48 YUV_420_888 frame: the Y plane, then U and V planes interleaved as a camera gives them. */
class Frame(y: Int, u: Int, v: Int) : ImageProxy {
    /**
     * 64 × 48 gives a 3072-byte Y plane. Each chroma buffer is 3072 / 2 - 1 = 1535 bytes and
     * starts with its own value, alternating with the other.
     */
    private val w = 64
    private val h = 48
    private val planes = listOf(ByteArray(w * h) { y.toByte() },
        ByteArray(w * h / 2 - 1) { (if (it % 2 == 0) u else v).toByte() },
        ByteArray(w * h / 2 - 1) { (if (it % 2 == 0) v else u).toByte() })
        .map { bytes ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride() = w
                // Only the Y buffer is w*h bytes long, so size tells the luma plane (stride 1)
                // from the interleaved chroma planes (stride 2).
                override fun getPixelStride() = if (bytes.size == w * h) 1 else 2
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
            }
        }.toTypedArray<ImageProxy.PlaneProxy>()

    override fun close() {}
    override fun getCropRect() = Rect(0, 0, w, h)
    override fun setCropRect(rect: Rect?) {}
    override fun getFormat() = 35
    override fun getHeight() = h
    override fun getWidth() = w
    override fun getPlanes() = planes
    /**
     * An analyzer that reads the image info gets this exception.
     */
    override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
    override fun getImage(): android.media.Image? = null
}
