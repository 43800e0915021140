/*
 * Completion callback that closes the home screen through TabActivityHome.exitApp once the
 * app-open ad step has finished.
 */
package app.listeners;

import ads.CompletionListener;

import com.norrino.android.TabActivityHome;

public final class ExitAfterAdListener implements CompletionListener
{

	public final TabActivityHome activity;

	public ExitAfterAdListener(final TabActivityHome tabActivityHome) {
		this.activity = tabActivityHome;
	}

	@Override
	public final void onComplete() {
		TabActivityHome.exitApp(this.activity);
	}
}
