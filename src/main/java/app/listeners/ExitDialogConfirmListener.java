package app.listeners;

import X0.Y0_2;
import X0.a_2;
import X0.y0_2;

import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norrino.android.TabActivityHome;

public final class ExitDialogConfirmListener implements View.OnClickListener
{

	public final TabActivityHome activity;
	public final AlertDialog dialog;

	public ExitDialogConfirmListener(final TabActivityHome tabActivityHome, final AlertDialog dialog) {
		this.activity = tabActivityHome;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		final TabActivityHome activity = this.activity;
		final N0.b nativeAd = activity.nativeAd;
		// The native ad is torn down only when one exists. A RemoteException is logged, and exit
		// still proceeds.
		if (nativeAd != null) {
			final y0_2 nativeAdImpl = (y0_2) nativeAd;
			try {
				// destroys the native ad through its remote service
				final a_2 service = nativeAdImpl.a;
				service.g0(service.e0(), 13);
			} catch (final RemoteException e) {
				Y0_2.d("", e);
			}
		}
		// The app exits before the dialog is cancelled.
		TabActivityHome.exitApp(activity);
		this.dialog.cancel();
	}
}
