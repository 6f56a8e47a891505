/*
 * An empty package-private class that holds no members at all.
 */
package com.brivotor.views;

class DragLayoutStub {
}
