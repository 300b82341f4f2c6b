/*
 * Robolectric tests of the app's shell: splash to main, notification routing, the main tab pager,
 * the first-run language picker, the settings rows, the privacy text and the rating sheet. @Before
 * wipes the prefs, the activity stack and the database, so each test begins as a fresh install.
 * main() then marks the install as past its first run. Robolectric records started activities
 * without launching them, so each screen reached is checked through the intent it started, read
 * from the application's shadow.
 */
package shell

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.AlarmActivity
import android.daily.blood.pressure.activity.BloodTrendActivity
import android.daily.blood.pressure.activity.LanguageActivity
import android.daily.blood.pressure.activity.MainActivity
import android.daily.blood.pressure.activity.NewActivity
import android.daily.blood.pressure.activity.PrivacyActivity
import android.daily.blood.pressure.activity.StartActivity
import android.daily.blood.pressure.app.App
import android.daily.blood.pressure.db.DBManager
import android.daily.blood.pressure.databinding.ActivityLanguageBinding
import android.daily.blood.pressure.databinding.ActivityLoadingBinding
import android.daily.blood.pressure.databinding.ActivityMainBinding
import android.daily.blood.pressure.databinding.ActivityPrivacyBinding
import android.daily.blood.pressure.databinding.FragmentSetBinding
import android.daily.blood.pressure.dialog.BottomDialog
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import app.fragments.home.SettingsFragment
import app.stack.ActivityStack
import com.bloodpressuredail.bloodpressuredail.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.AppSettings
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * This is a getter because each test gets a new application, and a stored one would be stale.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * This advances only the looper's clock, so delayed posts run without real waiting.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Statics outlive each test's application: start every test from a fresh install. The
     * framework's clock (DateUtils.isToday) starts in 1970 under Robolectric: set it to the app's.
     */
    @Before
    fun freshInstall() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        ActivityStack.activities.clear()
        AppSettings.share.edit().clear().commit()
        LanguageActivity.languagePrefs.edit().clear().commit()
        // Room's clearAllTables refuses to run on the main thread, so it runs on a separate
        // thread; join keeps the test from starting before the tables are empty.
        thread { DBManager.database.clearAllTables() }.join()
    }

    /**
     * Each call takes one recorded intent off the list, so repeated calls step through the
     * activities started, giving null once none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Main as a returning user sees it: language chosen, rating sheet not due. */
    private fun main(rated: Boolean = true): MainActivity {
        AppSettings.share.edit {
            // With this key false the language screen is skipped; the first-run test shows that
            // screen opening when the key is unset. The next key holds rated, and false makes the
            // rating sheet due.
            putBoolean("opjkpiojfqjqadcvvaoska", false)
            putBoolean("udijfnanqklanm", rated)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * This searches the activity's whole window so the sheet's views are found; null means the
     * sheet is not there.
     */
    private fun Activity.sheet(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun appStartsAndSplashOpensMain() {
        assertTrue(app is App)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        assertTrue(ActivityStack.activities.contains(start))
        // 15 s of looper time lets the splash progress run to its end (1000) and start main.
        idle(15)
        assertEquals(1000, (start.binding as ActivityLoadingBinding).progressBar.progress)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun notifyTargetOpensOnTopOfMain() {
        val intent = Intent(app, StartActivity::class.java).putExtra("fromNotify", true).putExtra("toType", 3)
        Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        idle(15)
        // The two intents are read into a set so their order does not matter; toType 3 opens
        // BloodTrendActivity alongside MainActivity.
        val started = setOf(nextStarted()?.component?.className, nextStarted()?.component?.className)
        assertEquals(setOf(MainActivity::class.java.name, BloodTrendActivity::class.java.name), started)
    }

    @Test
    fun mainTabsIndexAndAdd() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // The setting is edited after buildActivity but before setup, so onCreate already sees the
        // language as chosen.
        AppSettings.share.edit { putBoolean("opjkpiojfqjqadcvvaoska", false) }
        val b = controller.setup().get().binding as ActivityMainBinding
        assertEquals(4, b.contentPager.adapter!!.itemCount)
        // Swiping is off, so pages change through the bottom bar and the intent extras tested
        // below.
        assertFalse(b.contentPager.isUserInputEnabled)
        b.traceLayout.performClick()
        assertEquals(1, b.contentPager.currentItem)
        assertTrue(b.traceIcon.isSelected && !b.homeIcon.isSelected)
        // newIntent reaches the running activity's onNewIntent instead of creating a new activity.
        controller.newIntent(Intent().putExtra("index", 2))
        idle()
        assertEquals(2, b.contentPager.currentItem)
        assertTrue(b.infoText.isSelected && !b.traceText.isSelected)
        controller.newIntent(Intent().putExtra("add", true))
        assertEquals(NewActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun firstRunLanguageTapSavesAppliesAndSetsFlag() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LanguageActivity::class.java.name, nextStarted()?.component?.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        idle()
        val list = (language.binding as ActivityLanguageBinding).list
        assertEquals(18, list.adapter!!.itemCount)
        // Position 1 is Spanish; the tap alone must store it, apply it to the app's resources and
        // set the first-run key to false.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("es", LanguageActivity.LanguageStorage.getSavedLanguage()?.code)
        assertEquals("es", app.resources.configuration.locales[0].language)
        assertFalse(AppSettings.share.getBoolean("opjkpiojfqjqadcvvaoska", true))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun settingsRowsStartTheirScreens() {
        val main = main()
        (main.binding as ActivityMainBinding).settingLayout.performClick()
        idle()
        val settings = main.supportFragmentManager.fragments.first { it is SettingsFragment } as SettingsFragment
        val b = settings.binding as FragmentSetBinding
        b.language.performClick()
        assertEquals(LanguageActivity::class.java.name, nextStarted()?.component?.className)
        b.privacy.performClick()
        assertEquals(PrivacyActivity::class.java.name, nextStarted()?.component?.className)
        b.share.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share row wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
        b.feedback.performClick()
        assertEquals("mailto:feedback@support.example", nextStarted()?.dataString)
        b.alarm.performClick()
        assertEquals(AlarmActivity::class.java.name, nextStarted()?.component?.className)
        b.rate.performClick()
        idle()
        // The rate row opens the same sheet that main shows, found here by its fifth star.
        assertNotNull(main.sheet(R.id.star5))
    }

    @Test
    fun privacyShowsItsText() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        val text = app.assets.open("priv.txt").reader().readText()
        val b = privacy.binding as ActivityPrivacyBinding
        // The screen must show the asset's text unchanged.
        assertEquals(text, b.contentText.text.toString())
        b.closeIcon.performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun ratingLowStarsMailFeedback() {
        val main = main(rated = false)
        main.sheet(R.id.star2)!!.performClick()
        // Two stars turn the action into the feedback mail and five stars into the store prompt;
        // either tap stores the rated flag.
        assertEquals(main.getString(R.string.feedback), (main.sheet(R.id.action) as TextView).text)
        main.sheet(R.id.action)!!.performClick()
        assertEquals(Intent.ACTION_SENDTO, nextStarted()?.action)
        assertTrue(AppSettings.share.getBoolean("udijfnanqklanm", false))
        assertFalse(BottomDialog.RatingPrompt.shouldShowRating())
    }

    @Test
    fun ratingHighStarsAskPlayNotMail() {
        val main = main(rated = false)
        main.sheet(R.id.star5)!!.performClick()
        assertEquals(main.getString(R.string.rate_google), (main.sheet(R.id.action) as TextView).text)
        main.sheet(R.id.action)!!.performClick()
        idle()
        // With five stars the action starts no activity here, unlike the mail intent sent for low
        // stars.
        assertNull(nextStarted())
        assertTrue(AppSettings.share.getBoolean("udijfnanqklanm", false))
    }

    @Test
    fun ratingSheetAtMostOnceADay() {
        assertNotNull(main(rated = false).sheet(R.id.star1))
        // The prefs are not reset, so this second main on the same day must not show the sheet
        // again.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(again.sheet(R.id.star1))
    }
}
