/*
 * Binds the web page's title bar views, status bar placeholder, error layout, progress bar and
 * WebView into the fragment's fields. It attaches click listeners: RefreshPageListener on the
 * refresh icon, SearchWebListener on the url text and RefreshPageButtonListener on the error
 * layout's button. The three clicked views are kept so unbind can drop those references. A missing
 * id, or a view of the wrong class, throws during construction.
 */
package com.brivotor.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
    protected T target;

    /**
     * References kept only for unbind. The fragment's own fields are assigned separately.
     */
    private View titleRefreshView;
    private View titleUrlView;
    private View errorRefreshView;

    public WebFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Views that are both a field and a click target are looked up once untyped, then cast.
        // The same instance gets the field and the listener.
        View titleRefresh = Utils.findRequiredView(source, R.id.fragment_web_title_layout_refresh, "field 'mTitleRefresh' and method 'refreshWebPage'");
        target.mTitleRefresh = Utils.castView(titleRefresh, R.id.fragment_web_title_layout_refresh, "field 'mTitleRefresh'", ImageView.class);
        titleRefreshView = titleRefresh;
        titleRefreshView.setOnClickListener(new RefreshPageListener(this, target));

        View titleUrl = Utils.findRequiredView(source, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutUrl' and method 'goSearch'");
        target.mTitleLayoutUrl = Utils.castView(titleUrl, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutUrl'", TextView.class);
        titleUrlView = titleUrl;
        titleUrlView.setOnClickListener(new SearchWebListener(this, target));

        target.mStatusBarHolder = Utils.findRequiredView(source, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");

        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.web_fragment_error_layout, "field 'mErrorLayout'", LinearLayout.class);

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_fragment_web_progress, "field 'mProgressBar'", ProgressBar.class);

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_fragment_web_view, "field 'mWebView'", WebView.class);

        // The error refresh button has no field on the fragment. Only its listener is attached
        // here.
        errorRefreshView = Utils.findRequiredView(source, R.id.web_fragment_error_layout_refresh_btn, "method 'refreshWebPage'");
        errorRefreshView.setOnClickListener(new RefreshPageButtonListener(this, target));
    }

    /**
     * target is nulled first, so a second call throws. After that the fragment's fields and the
     * three held view references are cleared.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleRefresh = null;
        target.mTitleLayoutUrl = null;
        target.mStatusBarHolder = null;
        target.mErrorLayout = null;
        target.mProgressBar = null;
        target.mWebView = null;

        titleRefreshView = null;
        titleUrlView = null;
        errorRefreshView = null;
    }
}
