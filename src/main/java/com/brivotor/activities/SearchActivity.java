/*
 * Search screen with a text field, an action button, a history list and a banner ad. onCreate
 * binds views, sizes the status-bar holder, attaches the text watcher and banner, then loads
 * history and any prefilled query from the launching intent. The button's current label picks the
 * action: finish, open the typed text as an address, or wrap it into a search URL. Both open paths
 * start MainActivity with the URL in a nested bundle and record the query in HistoryManager.
 */
package com.brivotor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.data.HistoryManager;
import com.brivotor.data.model.HistoryItem2;
import com.brivotor.utils.StatusBarUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

import java.util.List;

public class SearchActivity extends BaseActivity {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;

    @BindView(R.id.fragment_web_title_layout_url)
    public EditText mTitleLayoutAddress;

    @BindView(R.id.activity_search_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.activity_search_title_search)
    public TextView mTitleSearch;

    @BindView(R.id.activity_search_title_clear)
    public ImageView mTitleClear;

    @BindView(R.id.activity_search_banner_container_layout)
    public FrameLayout mBannerContainerLayout;

    private BannerView bannerView;
    /**
     * Created lazily by getHistoryAdapter and then reused.
     */
    private SearchHistoryAdapter historyAdapter;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    void launchMainWithUrl(String url) {
        Intent intent = new Intent(getActivityContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("main.argument.url", url);
        intent.putExtra("main.argument.bundle", bundle);
        startActivity(intent);
    }

    private void initViews() {
        mTitleLayoutAddress.addTextChangedListener(new SearchTextWatcher(this));
        this.bannerView = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        bannerView.setADListener(new SearchBannerListener(this));
        // 将广告条加入到界面容器中
        mBannerContainerLayout.addView(bannerView);
        // 设置广告轮播时间
        bannerView.setRefresh(30);
    }

    @OnClick(R.id.activity_search_title_search)
    public void searchOrClose(View v) {
        String action = mTitleSearch.getText().toString();
        String query = mTitleLayoutAddress.getText().toString();
        do {
            if ("取消".equals(action)) {
                finish();
            } else if ("前往".equals(action)) {
                launchMainWithUrl(mTitleLayoutAddress.getText().toString());
                HistoryManager.getInstance().addHistory(query, query, 1);
            } else if ("搜索".equals(action)) {
                // Uri.encode percent-escapes the query so it stays a single word parameter; for
                // example 'a b&c' becomes 'a%20b%26c'.
                String url = String.format("http://m.baidu.com/s?from=1019976c&bd_page_type=1&word=%s", Uri.encode(query));
                launchMainWithUrl(url);
                HistoryManager.getInstance().addHistory(query, query, 0);
            }
        } while (false);
    }

    @OnClick(R.id.activity_search_title_clear)
    public void clearInput(View v) {
        // Setting the text also fires the text watcher attached in initViews, as any setText does.
        mTitleLayoutAddress.setText("");
    }

    /**
     * History loads first in every case. A non-blank prefilled query breaks out of the
     * do/while(false) before scheduleFocusInput, so the keyboard is scheduled only when the intent
     * had no usable query. Example: a query of '  ' is blank after trim, so focus is still
     * scheduled.
     */
    private void loadIntentArguments() {
        loadHistory();

        Intent intent = getIntent();
        do {
            if (intent != null && intent.hasExtra("search.argument.bundle")) {
                Bundle bundle = intent.getBundleExtra("search.argument.bundle");
                if (bundle != null && bundle.containsKey("search.argument.url")) {
                    String query = bundle.getString("search.argument.url", null);
                    if (query != null && query.trim().length() > 0) {
                        mTitleLayoutAddress.setText(query);
                        // set cursor focus to the end.
                        Selection.setSelection(mTitleLayoutAddress.getText(), mTitleLayoutAddress.getText().length());
                        break;
                    }
                }
            }
            // schedule focus to input.
            scheduleFocusInput();
        } while (false);
    }

    /**
     * With null or empty history the RecyclerView gets no layout manager or adapter and shows
     * nothing. A non-empty list installs both and passes the items to the adapter.
     */
    private void loadHistory() {
        List<HistoryItem2> items = HistoryManager.getInstance().getHistory();
        if (items != null && items.size() > 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(
                    getActivityContext(), LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(getHistoryAdapter());
            getHistoryAdapter().replaceHistoryItems(items);
        }
    }

    /**
     * Built on first call with this activity and shared by every later caller.
     */
    final SearchHistoryAdapter getHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(this);
        }
        return historyAdapter;
    }

    /**
     * Runs SearchShowKeyboardRunnable 240 ms later on this thread's looper.
     */
    private void scheduleFocusInput() {
        new Handler().postDelayed(new SearchShowKeyboardRunnable(this), 240L);
    }

    /**
     * Lazily creates a single SearchQueryHandler bound to this activity; repeated calls return the
     * same instance.
     */
    final SearchQueryHandler getQueryHandler() {
        if (queryHandler == null) {
            queryHandler = new SearchQueryHandler(this);
        }
        return queryHandler;
    }

    private SearchQueryHandler queryHandler;
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Base Methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTranslucentStatusBar = setTranslucentStatusBar();
        setContentView(R.layout.activity_search);
        // bind views.
        ButterKnife.bind(this);

        // The holder is resized only when setTranslucentStatusBar returned true, before initViews
        // runs.
        if (isTranslucentStatusBar) {
            mStatusBarHolder.getLayoutParams().height =
                    StatusBarUtils.getStatusBarHeight(getActivityContext());
        }

        initViews();
        // Runs after initViews, so the text watcher is already attached when the query is
        // prefilled.
        loadIntentArguments();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's refresh, which would otherwise keep the finished activity.
        bannerView.destroy();
        super.onDestroy();
    }

    /**
     * Row holder for history items. Its constructor binds the five row views with the row view as
     * root and keeps a reference to the owning activity.
     */
    public static class InnerHistoryViewHolder extends RecyclerView.ViewHolder {
        ////////////////////////////////////////////////////////////////////////////////////////////////
        // Variables.
        ////////////////////////////////////////////////////////////////////////////////////////////////
        @BindView(R.id.item_activity_search_recycler_view_item_div_t)
        public View item_div_t;

        @BindView(R.id.item_activity_search_recycler_view_item_div_b)
        public View item_div_b;

        @BindView(R.id.item_activity_search_recycler_view_title)
        public TextView item_title;

        @BindView(R.id.item_activity_search_recycler_view_url)
        public TextView item_url;

        @BindView(R.id.item_activity_search_recycler_view_ic)
        public ImageView item_icon;

        final SearchActivity activity;

        public InnerHistoryViewHolder(SearchActivity activity, View view) {
            super(view);
            this.activity = activity;
            // bind views.
            ButterKnife.bind(this, view);
        }
    }
}
