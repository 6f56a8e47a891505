package com.brivotor.interfaces;

/**
 * A page that can name itself: the title and the subtitle (the URL, for a web page).
 */
public interface TitleProvider {
    String getTitle();

    String getSubtitle();
}
