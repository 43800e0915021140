// Stand-in for the Google Mobile Ads SDK: what every ad load and show of the stand-in shares.
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ads.api.AdLoadError;

public final class StandIn {

    private static AdLoadError nextError;

    private StandIn() {
    }

    /** The next load of any kind calls its failure callback with this error (for tests). */
    public static void failNextLoad(AdLoadError error) {
        nextError = error;
    }

    /** Returns the error set for this load and clears it, or null when the load succeeds. */
    public static AdLoadError takeError() {
        AdLoadError error = nextError;
        nextError = null;
        return error;
    }

    /** Runs the load's answer on the main looper. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** A solid placeholder with the word "Iklan". */
    public static TextView placeholder(Context context, int textSizeSp) {
        TextView text = new TextView(context);
        text.setText("Iklan");
        text.setTextSize(textSizeSp);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        text.setTextColor(Color.BLACK);
        return text;
    }

    /** Opens a full-screen dialog with the placeholder; a tap or back dismisses it. */
    public static Dialog showFullScreen(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = placeholder(activity, 32);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(text);
        dialog.show();
        return dialog;
    }
}
