package com.brivotor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;

public final class TestSupport {
    /** Runs the main looper's work due in the next millis, animations and delayed posts included. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap, then enough idling for the slowest panel animation and ButterKnife's debounce. */
    public static void tap(View view) {
        view.performClick();
        idle(500);
    }

    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
