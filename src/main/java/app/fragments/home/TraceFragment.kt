/*
 * Builds the trace screen: a two-page pager holding blood trace and heart trends pages, a radio
 * group kept in step with it, and an info button whose target follows the current page. setupViews
 * casts binding on every step, so binding must already exist.
 */
package app.fragments.home

import android.daily.blood.pressure.databinding.FragmentTraceBinding
import android.daily.blood.pressure.fragment.HeartTrendsFragment
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.listeners.TabSelectListener
import ui.ViewExtensions.setupTitle

class TraceFragment : BaseFragment<FragmentTraceBinding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentTraceBinding.inflate(inflater)
    }

    override fun setupViews() {
        setupTitle((binding as FragmentTraceBinding).title)
        (binding as FragmentTraceBinding).infoButton.setOnClickListener(TraceClickListener(this))
        (binding as FragmentTraceBinding).trends.adapter = TracePagerAdapter()
        (binding as FragmentTraceBinding).radioGroup.setOnCheckedChangeListener(TabSelectListener(this, 2))
        (binding as FragmentTraceBinding).trends.registerOnPageChangeCallback(TracePageChangeCallback(this))
    }

    inner class TracePagerAdapter : FragmentStateAdapter(this) {

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Every position except 0 yields HeartTrendsFragment; with two items, that is
                // position 1.
                0 -> BloodTraceFragment()
                else -> HeartTrendsFragment()
            }
        }

    }

}
