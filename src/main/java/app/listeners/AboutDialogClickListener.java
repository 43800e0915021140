/*
 * Handles the two buttons of the about screen, picked by the type given at construction. Type 0
 * shows a cancelable terms dialog. Any other type fills the activity's device info view with
 * labelled build properties of the device.
 */
package app.listeners;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norrino.android.TentangAplikasi;

public final class AboutDialogClickListener implements View.OnClickListener
{
	/**
	 * The onClick branch: 0 shows the terms dialog, and any other value shows the device info
	 * text.
	 */
	public final int i;
	public final TentangAplikasi activity;

	public AboutDialogClickListener(TentangAplikasi activity, int type) {
		i = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (i) {
			case 0:
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle("KETENTUAN APP");
				builder.setMessage("1. Aplikasi kami tidak berafiliasi dengan perusahaan manapun\n\n 2. Menyetujui tayangnya Advertisement dari Publisher Ads Google\n\n3. Mengupdate aplikasi setiap ada notifikasi dari Google Play\n\n4. Selisih hasil kalkulasi yang berbeda di luar tanggung jawab kami");
				builder.setCancelable(true);
				// Tutup closes the dialog through a DismissListener built with 7. A tap outside
				// also closes it, because the dialog is cancelable.
				builder.setNegativeButton("Tutup", new DismissListener(7));
				builder.create().show();
				break;
			}
			default:
			{
				// Each line is a label from a string resource, a space and a Build field, and
				// newlines join the lines. One line has the literal 1 in place of a field. The
				// text replaces what the view held, so repeated clicks show the same result.
				final String info = activity.getString(2131886300) + " " + Build.SERIAL + "\n" + activity.getString(2131886213) + " "
						+ Build.MODEL + "\n" + activity.getString(2131886154) + " " + Build.ID + "\n"
						+ activity.getString(2131886189) + " " + Build.MANUFACTURER + "\n" + activity.getString(2131886127)
						+ " " + Build.BRAND + "\n" + activity.getString(2131886312) + " " + Build.TYPE + "\n"
						+ activity.getString(2131886320) + " " + Build.USER + "\n" + activity.getString(2131886116) + " 1\n"
						+ activity.getString(2131886155) + " " + Build.VERSION.INCREMENTAL + "\n"
						+ activity.getString(2131886295) + " " + Build.VERSION.SDK + "\n" + activity.getString(2131886120) + " "
						+ Build.BOARD + "\n" + activity.getString(2131886152) + " " + Build.HOST + "\n"
						+ activity.getString(2131886142) + " " + Build.FINGERPRINT + "\n" + activity.getString(2131886322) + " "
						+ Build.VERSION.RELEASE;
				activity.deviceInfoText.setText(info);
				break;
			}
		}
	}
}
