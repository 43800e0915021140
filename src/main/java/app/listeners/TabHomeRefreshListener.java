package app.listeners;

import com.norrino.android.TabActivityHome;

public final class TabHomeRefreshListener implements G0.b
{

	public final TabActivityHome activity;

	public TabHomeRefreshListener(final TabActivityHome tabActivityHome) {
		this.activity = tabActivityHome;
	}

	@Override
	public final void a() {
		TabActivityHome.exitApp(this.activity);
	}
}
