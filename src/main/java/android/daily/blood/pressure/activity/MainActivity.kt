/*
 * Hosts the four-page main screen in a ViewPager2 with swiping turned off, so pages change only
 * through bottom-menu taps or an "index" intent extra. init() makes the status bar transparent
 * with dark icons. It opens LanguageActivity while the boolean stored under
 * "opjkpiojfqjqadcvvaoska" reads true. Otherwise it may show the bottom dialog when the time
 * stored under "df09afkokaspdfkpa" is not from today. That time is rewritten at the end of every
 * init(), so the check always compares against the previous launch. The companion flag
 * showDialogOnResume lets other code ask for the dialog on the next onResume.
 */
package android.daily.blood.pressure.activity

import android.content.Intent
import android.daily.blood.pressure.databinding.ActivityMainBinding
import android.daily.blood.pressure.dialog.BottomDialog
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragments.home.HomeFragment
import app.fragments.home.InfoFragment
import app.fragments.home.SettingsFragment
import app.fragments.home.TraceFragment
import app.listeners.BaseBindingActivity
import app.listeners.MainPageChangeListener
import com.lxj.xpopup.core.PopupInfo
import util.AppSettings

class MainActivity : BaseBindingActivity<ActivityMainBinding>(), View.OnClickListener {

    companion object {
        /**
         * onResume resets this to false whether or not the dialog was shown, so each request
         * counts for one resume only.
         */
        var showDialogOnResume = false
    }

    /**
     * Built on first use and then reused, so init() and onResume() show the same instance; a touch
     * outside it does not dismiss it.
     */
    private val bottomDialog by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        val dialog = BottomDialog(this)
        dialog.popupInfo = popupInfo
        dialog
    }

    /**
     * Positions 1 to 3 map to trace, info and settings, and any other index, including 0, falls
     * back to HomeFragment. The order must match the child order of menuLayout, because onClick
     * uses the tapped view's child index as the page.
     */
    inner class MainPagerAdapter : FragmentStateAdapter(this@MainActivity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> TraceFragment()
                2 -> InfoFragment()
                3 -> SettingsFragment()
                else -> HomeFragment()
            }
        }

        override fun getItemCount(): Int {
            return 4
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun init() {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        mBinding.contentPager.adapter = MainPagerAdapter()
        mBinding.contentPager.isUserInputEnabled = false
        mBinding.homeLayout.setOnClickListener(this)
        mBinding.traceLayout.setOnClickListener(this)
        mBinding.infoLayout.setOnClickListener(this)
        mBinding.settingLayout.setOnClickListener(this)
        mBinding.contentPager.registerOnPageChangeCallback(MainPageChangeListener(this))

        // The default is true, so with nothing stored yet LanguageActivity is opened on top of
        // this screen.
        if (AppSettings.share.getBoolean("opjkpiojfqjqadcvvaoska", true)) {
            val bundle = bundleOf()
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        // The bottom dialog is offered at most once per day
        if (!AppSettings.share.getBoolean("opjkpiojfqjqadcvvaoska", true)
            && !DateUtils.isToday(AppSettings.share.getLong("df09afkokaspdfkpa", 0L))
        ) {
            // Both gates must pass: the stored time must not be today, and shouldShowRating() must
            // agree. When nothing is stored, 0L is read, which is never today.
            if (BottomDialog.RatingPrompt.shouldShowRating()) {
                bottomDialog.show()
            }
        }

        // Saved after the check above. For example, a second launch on the same day finds isToday
        // true and skips the dialog.
        val currentTimeMillis = System.currentTimeMillis()
        AppSettings.share.edit {
            putLong("df09afkokaspdfkpa", currentTimeMillis)
        }
    }

    /**
     * Selects only the tapped tab's icon and text and clears the other three; a view that is none
     * of the four layouts clears all of them.
     */
    override fun onClick(v: View?) {
        mBinding.homeIcon.isSelected = v == mBinding.homeLayout
        mBinding.homeText.isSelected = v == mBinding.homeLayout

        mBinding.traceIcon.isSelected = v == mBinding.traceLayout
        mBinding.traceText.isSelected = v == mBinding.traceLayout

        mBinding.infoIcon.isSelected = v == mBinding.infoLayout
        mBinding.infoText.isSelected = v == mBinding.infoLayout

        mBinding.setIcon.isSelected = v == mBinding.settingLayout
        mBinding.setText.isSelected = v == mBinding.settingLayout

        // indexOfChild gives -1 for a view that is not in menuLayout, and maxOf clamps that to
        // page 0.
        mBinding.contentPager.currentItem =
            maxOf(mBinding.menuLayout.indexOfChild(v), 0)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent yields -1, which keeps the current page.
        val page = intent?.getIntExtra("index", -1) ?: -1
        if (page > -1) {
            mBinding.contentPager.currentItem = page
        }
        // Only the presence of "add" matters, not its value; NewActivity is started with an empty
        // bundle.
        if (intent?.hasExtra("add") == true) {
            val bundle = bundleOf()
            val intent = Intent(this, NewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        val canShow = BottomDialog.RatingPrompt.shouldShowRating()

        if (canShow && showDialogOnResume) {
            bottomDialog.show()
        }

        showDialogOnResume = false

    }

}
