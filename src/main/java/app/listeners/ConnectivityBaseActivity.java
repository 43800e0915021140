/*
 * Base activity that turns off night mode on creation. It keeps a ConnectivityReceiver registered
 * for connectivity-change broadcasts while the activity is started.
 */
package app.listeners;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public abstract class ConnectivityBaseActivity extends AppCompatActivity {

    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        this.getApplicationContext();
    }

    @Override
    public final void onStart() {
        final IntentFilter filters = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering here and unregistering in onStop pairs each start with one stop. Both
        // methods are final so subclasses cannot break that pairing, since unregistering a
        // receiver that is not registered throws.
        this.registerReceiver(this.connectivityReceiver, filters);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.unregisterReceiver(this.connectivityReceiver);
    }
}
