package com.brivotor.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.js.movie.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
    protected T target;

    public SplashActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mAdContainerLayout = butterknife.a.c.a(source, R.id.activity_splash_ad_container_layout, "field 'mAdContainerLayout'", ViewGroup.class);
        target.mAdSkipView = butterknife.a.c.a(source, R.id.activity_splash_ad_skip_view, "field 'mAdSkipView'", TextView.class);
        target.mLogoView = butterknife.a.c.a(source, R.id.activity_splash_logo, "field 'mLogoView'", ImageView.class);
    }
}
