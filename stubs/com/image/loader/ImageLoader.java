package com.image.loader;

import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the image loader library: hands each request on to Glide, whose requests have the
 * load, placeholder, error and into chain the app calls.
 */
public class ImageLoader {
    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
