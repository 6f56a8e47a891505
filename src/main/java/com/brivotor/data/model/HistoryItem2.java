package com.brivotor.data.model;

/**
 * An entry of the search screen's history. type 0 is a search for the title, type 1 a URL.
 */
public class HistoryItem2 {
    private String title;
    private String url;
    private int type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
