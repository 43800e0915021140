/*
 * Waits five seconds after start(), with ticks each second that do nothing. It then asks the
 * application's ad manager to show an ad for the splash activity, passing a CompletionDispatcher
 * built with 19 and this timer.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.norrino.android.SplashActivity;
import com.norrino.android.openads.MyApplication;

public final class SplashCountdownTimer extends CountDownTimer
{
	public final SplashActivity activity;

	public SplashCountdownTimer(final SplashActivity activity) {
		super(5000L, 1000L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		((MyApplication) this.activity.getApplication()).adManager.showAd(this.activity, new CompletionDispatcher(19, this));
	}

	@Override
	public final void onTick(final long millisUntilFinished) {

	}
}
