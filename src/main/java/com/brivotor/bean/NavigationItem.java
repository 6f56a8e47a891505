package com.brivotor.bean;

/**
 * One site of the home grid: its icon's address and its URL.
 */
public class NavigationItem {
    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
