/*
 * The two resting states DragCallback reports once a row's drag settles.
 */
package com.brivotor.views;

public enum DragState {
    STATE_OPEN,
    STATE_CLOSE
}
