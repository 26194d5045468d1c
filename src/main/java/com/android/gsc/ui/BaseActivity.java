package com.android.gsc.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.gsc.byzmhwhw.AppManager;

/**
 * Base of every screen: registers it with AppManager while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        new AppManager().removeActivity(this);
    }
}
