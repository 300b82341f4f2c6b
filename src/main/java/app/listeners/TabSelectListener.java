/*
 * Moves a pager to the page matching the checked button of a RadioGroup, with kind telling which
 * screen the listener belongs to. Kind 0 treats target as a HistoryActivity and switches its pager
 * between two pages. Kind 1 treats it as a HomeFragment with three pages, and any other kind
 * treats it as a TraceFragment driving its trends pager. The target must match the kind, since it
 * is cast on every change.
 */
package app.listeners;

import android.daily.blood.pressure.activity.HistoryActivity;
import android.daily.blood.pressure.databinding.ActivityHistoryBinding;
import android.daily.blood.pressure.databinding.FragmentHomeBinding;
import android.daily.blood.pressure.databinding.FragmentTraceBinding;
import android.widget.RadioGroup;

import com.bloodpressuredail.bloodpressuredail.R;

import app.fragments.home.HomeFragment;
import app.fragments.home.TraceFragment;

public final class TabSelectListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public TabSelectListener (Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (kind) {
            case 0:
                HistoryActivity historyActivity = (HistoryActivity)this.target;
                // Any id other than history selects page 1, so the second button needs no check of
                // its own.
                if (checkedId == R.id.history) {
                    ((ActivityHistoryBinding)historyActivity.getBinding()).pager.setCurrentItem(0);
                    return;
                }
                ((ActivityHistoryBinding)historyActivity.getBinding()).pager.setCurrentItem(1);
                break;
            case 1:
                HomeFragment homeFragment = (HomeFragment)target;
                // An id matching none of the three buttons leaves the home pager where it is.
                if (checkedId == R.id.allInfo) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).pager.setCurrentItem(0);
                    return;
                } else if (checkedId == R.id.blood_info) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).pager.setCurrentItem(1);
                    return;
                } else if (checkedId == R.id.heart_info) {
                    ((FragmentHomeBinding) homeFragment.getBinding()).pager.setCurrentItem(2);
                }
                break;
            default:
                TraceFragment traceFragment = (TraceFragment)target;
                // As with history, every id except blood selects trends page 1.
                if (checkedId == R.id.blood) {
                    ((FragmentTraceBinding)traceFragment.getBinding()).trends.setCurrentItem(0);
                    return;
                }
                ((FragmentTraceBinding)traceFragment.getBinding()).trends.setCurrentItem(1);
                break;
        }
    }
}
