package com.brivotor;

import android.app.Application;

import io.realm.Realm;

public class BrowserApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Opens the store that favorites and histories are kept in.
        Realm.init(this);
    }
}
