/*
 * Package-private class that declares no fields or methods.
 */
package com.brivotor.fragments;

class PlaceholderMarker {

}
