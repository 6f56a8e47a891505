package com.brivotor.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class UrlUtils {
    public static boolean isEmpty(String url) {
        return TextUtils.isEmpty(url);
    }

    /**
     * True for a web address, with or without its scheme, such as "m.baidu.com/s?word=a".
     */
    public static boolean isUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url.trim()).matches();
    }
}
