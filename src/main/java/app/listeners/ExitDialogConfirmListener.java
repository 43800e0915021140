/*
 * Confirm button of the exit dialog. It releases the home activity's native ad when one is loaded,
 * exits through TabActivityHome.exitApp, then cancels the dialog.
 */
package app.listeners;

import X0.Y0_2;

import ads.nativead.NativeAd;
import ads.nativead.NativeAdDelegate;
import ads.nativead.NativeAdImpl;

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
		final NativeAd nativeAd = activity.nativeAd;
		// With no loaded ad, only the exit and cancel steps run.
		if (nativeAd != null) {
			final NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
			try {
				// destroys the native ad through its remote service
				final NativeAdDelegate service = nativeAdImpl.delegate;
				service.transactAndRecycle(service.obtainData(), 13);
			} catch (final RemoteException e) {
				// The RemoteException goes to Y0_2.d with an empty message, and the exit still
				// goes ahead.
				Y0_2.d("", e);
			}
		}
		TabActivityHome.exitApp(activity);
		this.dialog.cancel();
	}
}
