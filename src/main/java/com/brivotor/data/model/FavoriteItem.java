package com.brivotor.data.model;

/**
 * A saved favorite. time is when it was saved, in milliseconds since the epoch.
 */
public class FavoriteItem {
    private String title;
    private String url;
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
