/*
 * Shows one web page in a WebView under a title bar made of url text and a refresh icon, with a
 * progress bar and an error layout also bound. The starting url comes from the fragment arguments
 * and is loaded once the view exists. Later urls arrive through loadUrl. WebViewHandler and
 * WebChromeHandler are given this fragment for page events. getTitle and getSubtitle return the
 * title and url fields.
 */
package com.brivotor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.activities.SearchActivity;
import com.brivotor.data.HistoryManager;
import com.brivotor.interfaces.TitleProvider;
import com.brivotor.utils.StatusBarUtils;

public class WebFragment extends BaseFragment implements TitleProvider {

    /**
     * The url travels in the arguments bundle, so it is there again when the framework recreates
     * the fragment. A null url is stored and later skipped by onCreateView.
     */
    public static WebFragment newInstance(String url) {

        WebFragment fragment = new WebFragment();

        Bundle bundle = new Bundle();
        bundle.putString("argument.url", url);

        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;
    @BindView(R.id.web_fragment_web_view)
    public WebView mWebView;
    @BindView(R.id.web_fragment_web_progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.fragment_web_title_layout_url)
    public TextView mTitleLayoutUrl;
    @BindView(R.id.fragment_web_title_layout_refresh)
    public ImageView mTitleRefresh;
    @BindView(R.id.web_fragment_error_layout)
    public LinearLayout mErrorLayout;

    /**
     * title is never assigned in this class, so getTitle returns null until it is set. url holds
     * only the argument value, since loadUrl does not change it, so getSubtitle keeps reporting
     * the starting address.
     */
    String title;
    String url;

    /**
     * Adds the url and title pair to HistoryManager.
     */
    final void recordVisit(String url, String title) {

        HistoryManager.getInstance().addHistory(url, title);
    }

    /**
     * Changes only the title bar text and leaves the WebView as it is.
     */
    final void setUrlText(String url) {

        mTitleLayoutUrl.setText(url);
    }

    /**
     * JavaScript is on. File and content URLs may load, but pages from file URLs may not read
     * other file URLs or content from other origins. Both clients receive this fragment so their
     * callbacks can reach its views.
     */
    private void setupWebView() {

        WebSettings settings = mWebView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        mWebView.setWebViewClient(new WebViewHandler(this));
        mWebView.setWebChromeClient(new WebChromeHandler(this));
    }

    /**
     * Reloads the current page. The binding attaches listeners for both the title bar refresh icon
     * and the error layout's refresh button.
     */
    @OnClick
    public void refreshWebPage(View view) {

        mWebView.reload();
    }

    /**
     * The current url is passed to SearchActivity, nested in a bundle, only when it is non-blank.
     * A null url or one of only spaces opens search without it.
     */
    @OnClick
    public void goSearch(View view) {

        Intent intent = new Intent(getContext(), SearchActivity.class);

        String webViewUrl = mWebView.getUrl();

        if (webViewUrl != null && webViewUrl.trim().length() > 0) {

            Bundle bundle = new Bundle();
            bundle.putString("search.argument.url", webViewUrl);

            intent.putExtra("search.argument.bundle", bundle);
        }

        startActivity(intent);
    }

    /**
     * Needs the view to exist, because it dereferences mWebView. It updates the url text to the
     * requested address.
     */
    public void loadUrl(String url) {

        mWebView.loadUrl(url);

        setUrlText(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments or the key, url stays null and onCreateView loads nothing.
        if (bundle != null && bundle.containsKey("argument.url")) {

            this.url = bundle.getString("argument.url", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web, container, false);

        ButterKnife.bind(this, view);

        setupWebView();

        // The height is written into the existing layout params before the first layout, so that
        // pass already uses the status bar height.
        mStatusBarHolder.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(getContext());

        // A null or blank starting url leaves the WebView empty.
        if (url != null && url.trim().length() > 0) {

            loadUrl(url);
        }

        return view;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return url;
    }

    /**
     * Reads the WebView's history, so it requires the view. StackHoldFragment uses this to decide
     * where back and forward go.
     */
    public boolean canGoForward() {

        return mWebView.canGoForward();
    }

    public boolean canGoBack() {

        return mWebView.canGoBack();
    }

    /**
     * Guarded by canGoForward, so a call at the end of history does nothing.
     */
    public void goForward() {

        if (mWebView.canGoForward()) {

            mWebView.goForward();
        }
    }

    /**
     * Guarded by canGoBack, so a call at the first entry does nothing.
     */
    public void goBack() {

        if (mWebView.canGoBack()) {

            mWebView.goBack();
        }
    }
}
