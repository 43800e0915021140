/*
 * Moves the home activity's ViewPager2 to the page of each selected tab. Reselecting or leaving a
 * tab does nothing. PageChangeDispatcher type 0 syncs the other way.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.norrino.android.TabActivityHome;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener
{
	public final TabActivityHome activity;

	public TabSelectListener(final TabActivityHome activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabSelected(final TabLayout.Tab tab) {
		this.activity.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public final void onTabUnselected(final TabLayout.Tab tab) {
	}

	@Override
	public final void onTabReselected(final TabLayout.Tab tab) {
	}
}
