package app.listeners;

import com.norrino.android.TabActivityHome;

public final class TabSelectListener implements C1.d_2
{
	public final TabActivityHome activity;

	public TabSelectListener(final TabActivityHome activity) {
		this.activity = activity;
	}

	@Override
	public final void a(final C1.g_2 tab) {
		this.activity.viewPager.setCurrentItem(tab.d);
	}
}
