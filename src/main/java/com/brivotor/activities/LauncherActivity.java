/*
 * Entry screen: it inflates the launcher layout, binds its logo view, and then asks the inherited
 * startActivityDelayed to open SplashActivity with a delay of 0 ms.
 */
package com.brivotor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;

public class LauncherActivity extends BaseActivity {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.activity_launcher_logo)
    public ImageView mLogoView;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Override inherited methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view activity_launcher.xml.
        setContentView(R.layout.activity_launcher);
        // bind views.
        ButterKnife.bind(this);
        // launch splash activity.
        startActivityDelayed(new Intent(getActivityContext(), SplashActivity.class), 0L);
    }
}
