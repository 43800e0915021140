/*
 * Screen opened by exitApp. ActionClickListener kind 0 serves the close button and kind 1 the
 * arrow. expandableView is assigned before either listener is attached, so it is set before any
 * tap.
 */
package com.norrino.android;

import app.listeners.ActionClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CloseActivity extends AppCompatActivity {

    // the panel the arrow opens and closes; it starts GONE
    public View expandableView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close);

        expandableView = findViewById(R.id.expandableView);
        findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.arrow).setOnClickListener(new ActionClickListener(this, 1));
    }
}
