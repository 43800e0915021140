/*
 * Checks the active network on each broadcast it receives and reports only a missing connection;
 * getting a network back shows nothing.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Registered by ConnectivityBaseActivity for connectivity changes: with no active connected
 * network it shows a toast.
 */
public final class ConnectivityReceiver extends BroadcastReceiver
{
    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so both null and a present
        // but unconnected network count as offline.
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, "Tidak ada koneksi internet", Toast.LENGTH_SHORT).show();
        }
    }
}
