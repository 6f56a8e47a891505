package com.brivotor.bean;

import java.util.List;

/**
 * The home grid's sites, as read from the asset config/navigation.json.
 */
public class NavigationObject {
    private List<NavigationItem> navigationSet;

    public List<NavigationItem> getNavigationSet() {
        return navigationSet;
    }
}
