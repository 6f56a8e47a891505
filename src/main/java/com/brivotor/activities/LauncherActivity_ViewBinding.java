/*
 * Sets LauncherActivity's logo field from the view tree and throws if that id is missing or is not
 * an ImageView. unbind clears the field, and throws if it is called a second time.
 */
package com.brivotor.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class LauncherActivity_ViewBinding<T extends LauncherActivity> implements Unbinder {
    protected T target;

    public LauncherActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mLogoView = Utils.findRequiredViewAsType(source, R.id.activity_launcher_logo, "field 'mLogoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogoView = null;
    }
}
