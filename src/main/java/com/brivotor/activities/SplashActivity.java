/*
 * Splash screen that waits briefly and then opens MainActivity. On Android M and later it first
 * checks three runtime permissions and requests any that are missing. Once all are granted, a
 * SplashHandler message starts the main screen and finishes this one. Any refusal sends the user
 * to the app's system settings page and closes the splash.
 */
package com.brivotor.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Set by a first onResume and cleared by every onPause. navigateToMainIfReady only navigates
     * while it is already set.
     */
    private boolean canNavigate;

    @BindView(R.id.activity_splash_ad_container_layout)
    public ViewGroup mAdContainerLayout;

    @BindView(R.id.activity_splash_ad_skip_view)
    public TextView mAdSkipView;

    @BindView(R.id.activity_splash_logo)
    public ImageView mLogoView;


    /**
     * 权限申请结果是否全部授予
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty results array counts as all granted, since the loop returns true at i = 0. One
        // denial anywhere returns false.
        int isize = grantResults.length;
        for (int i = 0; ; i++) {
            if (i >= isize) {
                return true;
            } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
    }

    /**
     * 申请缺少的权限，全部已授予时延时进入主页
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermissions() {
        // Below M, permissions are granted at install, so it just waits 1200 ms. With all three
        // already granted on M or later, it waits 1600 ms instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            new SplashHandler(this).sendEmptyMessageDelayed(1, 1200);
        } else {
            List<String> missingPermissions = new ArrayList<>();
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add("android.permission.ACCESS_FINE_LOCATION");
            }
            if (checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add("android.permission.READ_PHONE_STATE");
            }
            if (missingPermissions.size() == 0) {
                new SplashHandler(this).sendEmptyMessageDelayed(1, 1600);
            } else {
                String[] permissionList = new String[missingPermissions.size()];
                missingPermissions.toArray(permissionList);
                // Request code 1024 is what onRequestPermissionsResult checks. No navigation is
                // scheduled here; the result callback does that.
                requestPermissions(permissionList, 1024);
            }
        }
    }

    private void navigateToMainIfReady() {
        // Navigates only if the flag survived from an earlier call with no onPause in between.
        // Otherwise this call just arms it.
        if (canNavigate) {
            Intent intent = new Intent();
            intent.setClass(getActivityContext(), MainActivity.class);
            this.startActivity(intent);
            SplashActivity.this.finish();
        } else {
            canNavigate = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so the annotated views exist, and it comes before
        // checkPermissions.
        ButterKnife.bind(this);
        checkPermissions();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back and home are consumed here and never reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) return true;
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disarms navigation, so the next onResume only re-arms the flag instead of leaving.
        canNavigate = false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denial, falls through to the settings path below.
        if ((requestCode == 1024)
                && (allPermissionsGranted(grantResults))) {
            new SplashHandler(this).sendEmptyMessageDelayed(1, 1600);
            return;
        }
        Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        // Opens this package's app details screen so the user can grant the permissions, then
        // closes the splash.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigateToMainIfReady();
    }

}
