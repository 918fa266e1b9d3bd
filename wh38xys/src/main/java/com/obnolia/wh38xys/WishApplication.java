package com.obnolia.wh38xys;

import android.app.Application;

import io.realm.Realm;

/**
 * The app's Application: starts Realm before any screen asks for its default instance.
 */
public class WishApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
