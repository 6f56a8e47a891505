/*
 * Butter Knife style binding for SplashActivity. The constructor fills the ad container, skip view
 * and logo fields from the source view, and unbind nulls them again.
 */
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
        // findRequiredViewAsType throws if a view is missing or has another type, naming the field
        // in the message.
        target.mAdContainerLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_splash_ad_container_layout, "field 'mAdContainerLayout'", ViewGroup.class);
        target.mAdSkipView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_splash_ad_skip_view, "field 'mAdSkipView'", TextView.class);
        target.mLogoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_splash_logo, "field 'mLogoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdContainerLayout = null;
        target.mAdSkipView = null;
        target.mLogoView = null;
    }
}
