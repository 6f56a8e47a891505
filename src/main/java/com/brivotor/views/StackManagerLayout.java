/*
 * Provides a slide-up panel listing the open stack fragments. The container rises by 279dp over a
 * fading-in background in 320ms and drops back in 240ms, after which the layout is GONE. Show and
 * hide start their sets directly, without cancelling one still running. The create button pushes a
 * new fragment; the remove button clears the stack and pushes a fresh one, so it never leaves the
 * stack empty. Owners call refreshAdapter when the stack changes, because the adapter is otherwise
 * not notified.
 */
package com.brivotor.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.stack.StackController;
import com.brivotor.fragments.StackHoldFragment;

public class StackManagerLayout extends RelativeLayout {
    @BindView(R.id.view_stack_manager_layout_container)
    public LinearLayout mContainerLayout;
    @BindView(R.id.view_stack_manager_layout_background)
    public View mBackgroundLayout;
    @BindView(R.id.view_stack_manager_btn_create)
    public LinearLayout mBtnCreate;
    @BindView(R.id.view_stack_manager_btn_remove)
    public LinearLayout mBtnRemove;
    @BindView(R.id.view_stack_manager_recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * 279dp in pixels, e.g. 837 px at density 3.
     */
    int slideDistance;
    /**
     * Created lazily by getAdapter.
     */
    private StackManagerAdapter adapter;

    public StackManagerLayout(Context context) {
        super(context);
        init();
    }

    public StackManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StackManagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slideDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 279,
                getResources().getDisplayMetrics());
        //init view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_stack_manager_layout, this);
        // Must precede setupRecyclerView, which reads mRecyclerView.
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        // Registered through super, and the panel starts hidden.
        super.setOnClickListener(new StackManagerToggleListener(this));
        super.setVisibility(GONE);
    }

    /**
     * Lazily creates one adapter and returns the same instance afterwards, so refreshAdapter
     * notifies the one attached to the list.
     */
    final StackManagerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new StackManagerAdapter(this);
        }
        return adapter;
    }

    public void refreshAdapter() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Slides from the current offset to minus slideDistance. The background alpha restarts at 0
     * and fades in.
     */
    public void show() {
        ObjectAnimator y = ObjectAnimator.ofFloat(mContainerLayout, "translationY",
                mContainerLayout.getTranslationY(), 0 - slideDistance);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 0, 1);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(alpha);
        set.addListener(new StackManagerShowListener(this));
        set.setDuration(320);
        set.start();
    }

    /**
     * Slides from the current offset back to 0. StackManagerHideListener sets GONE once the set
     * ends.
     */
    public void hide() {
        ObjectAnimator y = ObjectAnimator.ofFloat(mContainerLayout, "translationY",
                mContainerLayout.getTranslationY(), 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBackgroundLayout, "alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(y).with(alpha);
        set.addListener(new StackManagerHideListener(this));
        set.setDuration(240);
        set.start();
    }

    public boolean isMenuShowing() {
        // Is true whenever the container is offset, including part-way through either animation.
        return mContainerLayout.getTranslationY() != 0;
    }

    @OnClick(R.id.view_stack_manager_btn_create)
    public void onCreate(View v) {
        // Pushes before hiding; the list is not refreshed here.
        StackController.getInstance().push(StackHoldFragment.newInstance());
        hide();
    }

    @OnClick(R.id.view_stack_manager_btn_remove)
    public void onRemove(View v) {
        // Clear runs before push, so the stack ends with a new fragment rather than empty.
        StackController.getInstance().clear();
        StackController.getInstance().push(StackHoldFragment.newInstance());
        hide();
    }

    /**
     * Holds one row's views. They are bound by ButterKnife through
     * StackManagerLayout$InnerViewHolder_ViewBinding, and the enclosing layout is kept alongside
     * them.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_stack_manager_recycler_view_btn_remove)
        public ImageView item_btn_remove;
        @BindView(R.id.item_stack_manager_recycler_view_container)
        public RelativeLayout item_container_layout;
        @BindView(R.id.item_stack_manager_recycler_view_title)
        public TextView item_title;
        @BindView(R.id.item_stack_manager_recycler_view_url)
        public TextView item_url;
        final StackManagerLayout outerLayout;

        public InnerViewHolder(StackManagerLayout layout, View v) {
            super(v);
            outerLayout = layout;
            // Binding runs after super(v), looking the fields up inside this row's view.
            ButterKnife.bind(this, v);
        }
    }
}
