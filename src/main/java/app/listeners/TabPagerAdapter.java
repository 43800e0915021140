/*
 * Supplies the two pages of a ViewPager2 tab host and creates a new salary form fragment each time
 * the pager asks for a page.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.salary.DailySalaryFragment;
import app.salary.WeeklySalaryFragment;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // number of pages
    @Override
    public final int getItemCount() {
        return 2;
    }

    // page 0 is the daily form, page 1 the weekly form
    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 yields the weekly form.
        if (position == 0) {
            return new DailySalaryFragment();
        }
        return new WeeklySalaryFragment();
    }
}
