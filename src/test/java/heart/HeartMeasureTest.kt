/*
 * Runs the heart measure screen with the camera classes instrumented, so the CameraFrames shadow
 * takes over ImageAnalysis.setAnalyzer. The first case also binds through CameraBound, feeds
 * pulsing frames, and follows the reading from HeartMeasureActivity to HeartAddActivity and into
 * storage. The other two cases leave the provider unshadowed or the permission ungranted, and
 * check how the screen gives up or asks.
 */
package heart

import android.Manifest
import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.activity.HeartGuideActivity
import android.daily.blood.pressure.activity.HeartMeasureActivity
import android.daily.blood.pressure.activity.HowToMeasureActivity
import android.os.Looper
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * instrumentedPackages makes Robolectric load these CameraX packages through its instrumenting
 * loader, which shadows on their classes need.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.camera.core", "androidx.camera.lifecycle"], shadows = [CameraFrames::class])
class HeartMeasureTest {
    @Test
    @Config(shadows = [CameraBound::class])
    fun pulseFramesGiveTheRateWhichTheAddScreenSaves() {
        // The permission is granted first, so the screen goes straight to the camera instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val guide = Robolectric.buildActivity(HeartGuideActivity::class.java).setup().get()
        // Counted before the loop, since other cases may already have stored readings.
        val before = storedHearts().size
        for (bpm in listOf(72, 120)) {
            // Cleared so the wait below sees the analyzer of this pass's screen and not the
            // previous one's.
            CameraFrames.analyzer = null
            val measure = open<HeartMeasureActivity>(guide, guide.binding.measure)
            waitFor { CameraFrames.analyzer != null }
            if (bpm == 72) {
                // A pulsing grey picture (no fingertip) gives no reading.
                CameraFrames.feedFor(8000, bpm, y0 = 120, u = 128, v = 128)
                assertEquals(0, measure.averageValue)
            }
            // The first reading shows as it is and starts the 15.5 s bar; at its end the add screen
            // opens with the reading. (Under Robolectric an ObjectAnimator ends on its first frame.)
            CameraFrames.feed(bpm) { measure.averageValue != 0 }
            // A 5 bpm margin allows for the sampled waveform.
            assertEquals(bpm.toDouble(), measure.averageValue.toDouble(), 5.0)
            // 16 s of looper time runs past the 15.5 s bar.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
            assertTrue(measure.isFinishing)
            // The add screen is built from the intent the measure screen itself started, so it
            // receives the reading as sent.
            val next = shadowOf(measure).nextStartedActivity
            val add = Robolectric.buildActivity(HeartAddActivity::class.java, next).setup().get()
            assertEquals(measure.averageValue.toString(), add.binding.heartCount.text.toString())
            add.binding.save.performClick()
            waitFor { add.isFinishing }
            // Each pass adds one reading, so last() is this pass's save.
            assertEquals(measure.averageValue, storedHearts().last())
        }
        // Two passes give two readings; the grey frames stored nothing.
        assertEquals(before + 2, storedHearts().size)
    }

    @Test
    fun withoutACameraItSaysSoAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val guide = Robolectric.buildActivity(HeartGuideActivity::class.java).setup().get()
        // Without CameraBound, binding finds no camera, so the screen shows the camera_unavailable
        // toast and finishes.
        val measure = open<HeartMeasureActivity>(guide, guide.binding.measure)
        waitFor { measure.isFinishing }
        assertEquals(measure.getString(R.string.camera_unavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutPermissionItAsksForTheCameraAndHowToMeasureCloses() {
        val guide = Robolectric.buildActivity(HeartGuideActivity::class.java).setup().get()
        val measure = open<HeartMeasureActivity>(guide, guide.binding.measure)
        // Without a grant, the screen requests exactly the CAMERA permission on opening.
        assertEquals(listOf(Manifest.permission.CAMERA),
            shadowOf(measure).lastRequestedPermission.requestedPermissions.toList())
        // Got it and close both finish the how-to screen. Each is opened fresh, since a finished
        // activity is not reused.
        open<HowToMeasureActivity>(measure, measure.binding.howToMeasure).apply {
            binding.gotIt.performClick()
            assertTrue(isFinishing)
        }
        open<HowToMeasureActivity>(measure, measure.binding.howToMeasure).apply {
            binding.close.performClick()
            assertTrue(isFinishing)
        }
    }
}
