/*
 * About screen. Both buttons use AboutDialogClickListener: kind 0 for the terms button and kind 1
 * for the device-info button. deviceInfoText is public and bound before the listeners are
 * attached.
 */
package com.norrino.android;

import app.listeners.AboutDialogClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TentangAplikasi extends AppCompatActivity {

    public TextView deviceInfoText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tentang_aplikasi);

        deviceInfoText = findViewById(R.id.deviceInfoText);
        Button termsButton = findViewById(R.id.btnKetentuan);
        termsButton.setOnClickListener(new AboutDialogClickListener(this, 0));
        Button deviceInfoButton = findViewById(R.id.btnInfoPerangkat);
        deviceInfoButton.setOnClickListener(new AboutDialogClickListener(this, 1));
    }
}
