/*
 * Builds the home screen. setupViews wires a three-page pager, an indicator group kept in step
 * with it, and tap handlers for the title and the blood and heart icons. Both icon listeners share
 * one lazily built bottom dialog, and every step casts binding, so binding must already exist.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentHomeBinding
import android.daily.blood.pressure.dialog.BottomDialog
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ActivityClickListener
import app.listeners.TabSelectListener
import ui.ViewExtensions.setupTitle
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Built on first access only, then reused by both icon listeners for this fragment instance.
     */
    val bottomDialog: BasePopupView by lazy {
        // Fails early when the fragment is not attached
        requireContext()
        val popupInfo = PopupInfo()
        // With outside taps ignored, a stray touch cannot close the dialog and fire its dismiss
        // callback.
        popupInfo.isDismissOnTouchOutside = false
        val dialog: BasePopupView = BottomDialog(requireContext())
        dialog.popupInfo = popupInfo
        dialog
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun setupViews() {
        setupTitle((binding as FragmentHomeBinding).title)
        (binding as FragmentHomeBinding).pager.adapter = HomePagerAdapter()
        (binding as FragmentHomeBinding).infoTitle.setOnClickListener(ActivityClickListener(this, 6))
        (binding as FragmentHomeBinding).indicator.setOnCheckedChangeListener(TabSelectListener(this, 1))
        (binding as FragmentHomeBinding).pager.registerOnPageChangeCallback(HomePageChangeCallback(this))
        (binding as FragmentHomeBinding).heartIcon.setOnClickListener(HomeHeartClickListener(this))
        (binding as FragmentHomeBinding).bloodIcon.setOnClickListener(HomeBloodClickListener(this))
    }

    inner class HomePagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Each page is a new HomeItemFragment whose "type" argument equals its position: 0, 1 or
         * 2.
         */
        override fun createFragment(position: Int): Fragment {
            return HomeItemFragment().apply {
                arguments = bundleOf("type" to position)
            }
        }

    }

}
