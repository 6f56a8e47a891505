/*
 * Hosts the browser shell: StackHoldFragment pages kept by the StackController singleton in
 * activity_main_container, a bottom toolbar, a slide-out scroll menu, a stack manager overlay and
 * a banner ad. Toolbar taps and the system back key first close whichever overlay is showing,
 * checking the stack manager before the menu, and act on the top page only when neither was open.
 * PageLoadingHelper calls back into updateToolBarState and updateStackSize, which update the
 * arrows, the banner and the stack badge. A URL delivered by a new intent opens in the top page.
 */
package com.brivotor.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.PageLoadingHelper;
import com.brivotor.data.FavoriteDao;
import com.brivotor.fragments.StackHoldFragment;
import com.brivotor.listeners.StackSizeListener;
import com.brivotor.listeners.ToolBarStateListener;
import com.brivotor.stack.StackController;
import com.brivotor.utils.UrlUtils;
import com.brivotor.views.ScrollMenuLayout;
import com.brivotor.views.StackManagerLayout;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;

public class MainActivity extends BaseActivity implements StackSizeListener, ToolBarStateListener {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String ARGUMENT_BUNDLE_KEY = "main.argument.bundle";
    public static final String ARGUMENT_URL_KEY = "main.argument.url";

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.activity_main_tool_bar_back)
    public ImageView mToolBarBack;

    @BindView(R.id.activity_main_tool_bar_forward)
    public ImageView mToolBarForward;

    @BindView(R.id.activity_main_tool_bar_stack)
    public RelativeLayout mToolBarStack;

    @BindView(R.id.activity_main_tool_bar_stack_size)
    public TextView mToolBarStackSize;

    @BindView(R.id.activity_main_scroll_menu_layout)
    public ScrollMenuLayout mScrollMenuLayout;

    @BindView(R.id.activity_main_stack_manager_layout)
    public StackManagerLayout mStackManagerLayout;

    @BindView(R.id.activity_main_banner_container_layout)
    public FrameLayout mBannerContainerLayout;

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private BannerView bannerView;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void handleArgumentIntent(Intent intent) {
        if (intent != null && intent.hasExtra(ARGUMENT_BUNDLE_KEY)) {
            Bundle bundle = intent.getBundleExtra(ARGUMENT_BUNDLE_KEY);
            if (bundle != null && bundle.containsKey(ARGUMENT_URL_KEY)) {
                String url = bundle.getString(ARGUMENT_URL_KEY, null);
                if (url != null) {
                    openUrl(url);
                }
            }
        }
    }

    /**
     * Returns true only when the menu was showing and has now been told to hide, so the caller can
     * treat the tap as used up.
     */
    private boolean closeScrollMenuIfOpen() {
        boolean flag = false;
        if (mScrollMenuLayout.isMenuShowing()) {
            mScrollMenuLayout.hide();
            flag = true;
        }
        return flag;
    }

    private boolean closeStackManagerIfOpen() {
        boolean flag = false;
        if (mStackManagerLayout.isMenuShowing()) {
            mStackManagerLayout.hide();
            flag = true;
        }
        return flag;
    }

    /**
     * The do/while(false) lets each check break out early, so a tap that closes an overlay does
     * nothing else. Example: with the scroll menu open, the first tap only hides it and the second
     * tap goes back in the top page.
     */
    @OnClick(R.id.activity_main_tool_bar_back)
    public void goBack(View v) {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }

            StackHoldFragment fragment = StackController.getInstance().getTopFragment();
            if (fragment != null) {
                fragment.goBack();
            }

        } while (false);
    }

    /**
     * Same overlay-first rule as goBack; forward navigation reaches the top page only when both
     * overlays were already closed.
     */
    @OnClick(R.id.activity_main_tool_bar_forward)
    public void goForward(View v) {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }

            StackHoldFragment fragment = StackController.getInstance().getTopFragment();
            if (fragment != null) {
                fragment.goForward();
            }

        } while (false);
    }

    /**
     * Overlay-first like goBack; with no top fragment the tap does nothing.
     */
    @OnClick(R.id.activity_main_tool_bar_home)
    public void turnHome(View v) {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }
            StackHoldFragment fragment = StackController.getInstance().getTopFragment();
            if (fragment != null) {
                fragment.showHome();
            }
        } while (false);
    }

    /**
     * A tap while either overlay is showing only closes that overlay, and the manager opens only
     * when both were closed. The button therefore toggles the manager, and with the menu open it
     * takes two taps to reach it.
     */
    @OnClick(R.id.activity_main_tool_bar_stack)
    public void turnStack(View v) {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }
            mStackManagerLayout.show();
        } while (false);
    }

    /**
     * Mirrors turnStack for the scroll menu: an open stack manager or menu is closed first, and
     * the menu opens only on a tap made with both closed.
     */
    @OnClick(R.id.activity_main_tool_bar_menu)
    public void turnMenu(View v) {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }
            mScrollMenuLayout.show();
        } while (false);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a thread that
     * has one, normally the main thread. OpenCollectionRunnable runs 240 ms later.
     */
    final void openCollectionsDelayed() {
        new Handler().postDelayed(new OpenCollectionRunnable(this), 240);
    }

    /**
     * The top page's subtitle is used as the URL and its title as the name. Nothing is saved when
     * there is no top page or when the subtitle is empty or not a URL. A URL already in
     * FavoriteDao only shows a toast and is not inserted a second time.
     */
    final void addCurrentToFavorites() {
        StackHoldFragment fragment = StackController.getInstance().getTopFragment();
        if (fragment != null) {
            String url = fragment.getSubtitle();
            if (!UrlUtils.isEmpty(url) && UrlUtils.isUrl(url)) {
                if (FavoriteDao.getInstance(getActivityContext()).findByUrl(url) != null) {
                    // the url is already in the favorites.
                    Toast.makeText(getActivityContext(),
                            "该网址已经在收藏夹中存在", Toast.LENGTH_SHORT).show();
                } else {
                    FavoriteDao.getInstance(getActivityContext())
                            .insert(fragment.getTitle(), fragment.getSubtitle());
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Class extends BaseActivity.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same overlay-first rule as the toolbar. When no top page exists or it is not showing web
     * content, the default back handling runs and then StackController drops its top entry, in
     * that order.
     */
    @Override
    public void onBackPressed() {
        do {
            if (closeStackManagerIfOpen()) {
                break;
            }
            if (closeScrollMenuIfOpen()) {
                break;
            }

            StackHoldFragment fragment = StackController.getInstance().getTopFragment();
            if (fragment != null && fragment.isWebShown()) {
                fragment.goBack();
            } else {
                super.onBackPressed();
                StackController.getInstance().removeTop();
            }

        } while (false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before the listener registrations, because the callbacks
        // registered there write to bound views. StackController is attached to the fragment
        // manager and container before the first push so that push has a place to show the
        // fragment.
        super.onCreate(savedInstanceState);
        setTranslucentStatusBar();
        setContentView(R.layout.activity_main);
        // bind views.
        ButterKnife.bind(this);
        // The casts choose which listener role is registered in each call, since this activity
        // implements both interfaces.
        PageLoadingHelper.getInstance().addListener((ToolBarStateListener) this);
        PageLoadingHelper.getInstance().addListener((StackSizeListener) this);

        StackController.getInstance().attach(getSupportFragmentManager(), R.id.activity_main_container);
        // add a default stack holder fragment.
        StackController.getInstance().push(StackHoldFragment.newInstance());

        mScrollMenuLayout.setItemClickListener(new MainMenuClickListener(this));

        this.bannerView = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        bannerView.setADListener(new MainBannerListener(this));
        // 将广告条加入到界面容器中
        mBannerContainerLayout.addView(bannerView);
        // 设置广告轮播时间
        bannerView.setRefresh(30);
        // Runs MainInterstitialRunnable 3600 ms after creation on this thread's looper.
        new Handler().postDelayed(new MainInterstitialRunnable(this), 3600L);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's refresh, which would otherwise keep the finished activity.
        bannerView.destroy();
        super.onDestroy();
    }

    /**
     * The banner is hidden whenever back is enabled, so it shows only while the top page cannot go
     * back. Both arrows use drawable level 2 when enabled and 1 when disabled. Example:
     * backEnabled=true and forwardEnabled=false give back level 2, forward level 1 and a GONE
     * banner.
     */
    @Override
    public void updateToolBarState(boolean backEnabled, boolean forwardEnabled) {
        mBannerContainerLayout.setVisibility(backEnabled ? View.GONE : View.VISIBLE);
        // forward
        mToolBarForward.getDrawable().setLevel(forwardEnabled ? 2 : 1);
        // backward
        mToolBarBack.getDrawable().setLevel(!backEnabled ? 1 : 2);
        // reset the enabled states.
        mToolBarForward.setEnabled(forwardEnabled);
        mToolBarBack.setEnabled(backEnabled);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads a URL from each intent delivered to this running instance and opens it through
        // openUrl.
        handleArgumentIntent(intent);
    }

    @Override
    public void updateStackSize(int size) {
        // The badge text changes at once. The set scales the stack button to 1.3 in both axes and
        // then back to 1: growY runs with growX, shrinkX starts after growX, and shrinkY runs with
        // shrinkX. setDuration(120) applies to every child, so the two phases last about 240 ms in
        // all.
        mToolBarStackSize.setText(String.valueOf(size));
        ObjectAnimator growX = ObjectAnimator.ofFloat(mToolBarStack, "scaleX", 1f, 1.3f);
        ObjectAnimator growY = ObjectAnimator.ofFloat(mToolBarStack, "scaleY", 1f, 1.3f);
        ObjectAnimator shrinkX = ObjectAnimator.ofFloat(mToolBarStack, "scaleX", 1.3f, 1f);
        ObjectAnimator shrinkY = ObjectAnimator.ofFloat(mToolBarStack, "scaleY", 1.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(growX).with(growY);
        set.play(growX).before(shrinkX);
        set.play(shrinkX).with(shrinkY);
        set.setDuration(120);
        set.start();
        // MainRefreshRunnable is posted 320 ms later, after the roughly 240 ms animation has
        // ended.
        new Handler().postDelayed(new MainRefreshRunnable(this), 320L);
    }

    // open the url in the top stack, or in a new one if there is none.
    public void openUrl(String url) {
        StackHoldFragment fragment = StackController.getInstance().getTopFragment();
        if (fragment != null) {
            fragment.showWebPage(url);
        } else {
            // With an empty stack a fresh page is pushed first, so showWebPage is called on a
            // fragment that StackController already holds.
            fragment = StackHoldFragment.newInstance();
            StackController.getInstance().push(fragment);
            fragment.showWebPage(url);
        }
    }

    @Override
    public void refresh() {
        if (mStackManagerLayout.isMenuShowing()) {
            mStackManagerLayout.refreshAdapter();
        }
    }

    InterstitialAD interstitialAd;
}
