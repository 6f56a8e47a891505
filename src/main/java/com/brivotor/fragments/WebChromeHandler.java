/*
 * Reacts to WebView progress and title updates for WebFragment. It mirrors load progress onto the
 * progress bar. When a page title arrives, it shows the title in the URL field, stores the page
 * URL and title on the fragment, and records the visit twice: in DataManager's history and through
 * fragment.recordVisit.
 */
package com.brivotor.fragments;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brivotor.data.DataManager;
import com.brivotor.data.model.HistoryItem;

class WebChromeHandler extends WebChromeClient {

    final WebFragment fragment;

    WebChromeHandler(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Clamped to 0..100, so for example 120 becomes 100 and -5 becomes 0.
        fragment.mProgressBar.setProgress(Math.max(0, Math.min(100, newProgress)));
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title, not the URL, is what ends up in the fragment's URL text field.
        fragment.setUrlText(title);
        fragment.url = view.getUrl();
        fragment.title = view.getTitle();
        //记录访问记录
        HistoryItem item = new HistoryItem();
        // Visit time in milliseconds since the epoch, taken when the title arrives rather than
        // when loading started.
        item.setTime(System.currentTimeMillis());
        item.setTitle(title);
        item.setUrl(view.getUrl());
        // Each title callback adds a new entry. No check for an existing entry with the same URL
        // is made here, so repeated titles for one page give repeated records.
        DataManager.getInstance().addHistory(item);
        fragment.recordVisit(view.getUrl(), title);
    }
}
