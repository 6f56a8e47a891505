package com.brivotor.data.model;

/**
 * A page visited, shown in the history tab. DataManager gives each one its id.
 */
public class HistoryItem {
    private long id;
    private String title;
    private String url;
    private long time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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
