package com.brivotor;

import com.js.movie.R;

/**
 * Styleables read by the custom views.
 */
public final class StyleAttrs {
    /**
     * Index 0 is the layout of a DragItemLayout row's item container.
     */
    public static final int[] DragMenuView = R.styleable.DragMenuView;
}
