/*
 * Drives WebFragment's page-load UI and decides where links go. onPageStarted shows the progress
 * bar and disables refresh, and onReceivedError raises a flag. onPageFinished shows or hides the
 * error layout from that flag, clears it and re-enables refresh. Links with file, http or https
 * schemes load in the same WebView; others are handed to an installed app if one can handle them.
 */
package com.brivotor.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brivotor.PageLoadingHelper;

class WebViewHandler extends WebViewClient {

    final WebFragment fragment;
    /**
     * Set to 1 by onReceivedError and reset to 0 in onPageFinished. An error shows the error
     * layout only at the end of the load it occurred in.
     */
    private int errorFlag = 0;

    WebViewHandler(WebFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private void openExternalApp(String url) {
        try {
            // Flags 0 parses the URL as an intent URI. For example, an "intent:" URL carrying
            // extras becomes an Intent with those extras.
            Intent intent = Intent.parseUri(url, 0);
            // Adding BROWSABLE and clearing the component and selector limit the launch to
            // activities that accept browsable links, not a specific component named inside the
            // URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            // A null result means no installed activity handles the intent. A short toast is shown
            // instead of calling startActivity, which would throw.
            if (fragment.getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                //无应用试用
                Toast.makeText(fragment.getContext(), "应用未安装", Toast.LENGTH_SHORT).show();
            } else {
                fragment.startActivity(intent);
            }
        } catch (Exception ex) {
            // Any parse or launch failure is only logged, and the click leaves the current page
            // unchanged.
            ex.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Reads the flag before clearing it, so an error raised at any point during this load
        // decides the layout's visibility.
        fragment.mErrorLayout.setVisibility(errorFlag == 0 ? View.GONE : View.VISIBLE);
        errorFlag = 0;
        fragment.mProgressBar.setVisibility(View.GONE);
        // Level 1 here and level 0 in onPageStarted switch the refresh icon's drawable between its
        // finished and loading states.
        fragment.mTitleRefresh.getDrawable().setLevel(1);
        fragment.mTitleRefresh.setEnabled(true);
        // Reports the WebView's current forward availability to PageLoadingHelper once the page is
        // done.
        PageLoadingHelper.getInstance().updateNavigationState(true, fragment.canGoForward());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.mProgressBar.setVisibility(View.VISIBLE);
        fragment.mTitleRefresh.getDrawable().setLevel(0);
        fragment.mTitleRefresh.setEnabled(false);
        // Reset so the bar does not start from the previous page's final value.
        fragment.mProgressBar.setProgress(0);
        // Forward is reported as unavailable while a page is loading; onPageFinished reports the
        // real value.
        PageLoadingHelper.getInstance().updateNavigationState(true, false);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        errorFlag = 1;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            try {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    Log.e(getClass().getName(), String.format(" **  uri -> %s", uri.toString()));
                    String scheme = uri.getScheme();
                    // getScheme returns null for a URL without a scheme. The resulting exception
                    // is caught below, so nothing is loaded or launched.
                    if (scheme.equals("file") || scheme.equals("http") || scheme.equals("https")) {
                        view.loadUrl(url);
                    } else {
                        openExternalApp(url);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Throwable t) {
        }
        // Returning true in every case tells WebView the app handled the URL. Web and file links
        // therefore load only through the view.loadUrl call above.
        return true;
    }
}
