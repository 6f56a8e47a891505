package com.brivotor.fragments;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brivotor.data.DataManager;
import com.brivotor.data.model.HistoryItem;

/**
 * Drives the progress bar and records a history entry whenever a page title arrives.
 */
class WebChromeHandler extends WebChromeClient {

    final WebFragment fragment;

    WebChromeHandler(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView p0, int p1) {
        super.onProgressChanged(p0, p1);
        // Clamps to 0..100. For example, 120 shows as 100 and -5 as 0.
        fragment.mProgressBar.setProgress(Math.max(0, Math.min(100, p1)));
    }

    @Override
    public void onReceivedIcon(WebView p0, Bitmap p1) {
        super.onReceivedIcon(p0, p1);
    }

    @Override
    public void onReceivedTitle(WebView p0, String p1) {
        super.onReceivedTitle(p0, p1);
        fragment.setUrlText(p1);
        fragment.url = p0.getUrl();
        fragment.title = p0.getTitle();
        //记录访问记录
        HistoryItem item = new HistoryItem();
        item.setTime(System.currentTimeMillis());
        item.setTitle(p1);
        item.setUrl(p0.getUrl());
        DataManager.getInstance().addHistory(item);
        fragment.recordVisit(p0.getUrl(), p1);
    }
}
