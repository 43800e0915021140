package app.listeners;

import ads.CompletionListener;

import com.norrino.android.TabActivityHome;

public final class TabHomeRefreshListener implements CompletionListener
{

	public final TabActivityHome activity;

	public TabHomeRefreshListener(final TabActivityHome tabActivityHome) {
		this.activity = tabActivityHome;
	}

	@Override
	public final void onComplete() {
		TabActivityHome.exitApp(this.activity);
	}
}
