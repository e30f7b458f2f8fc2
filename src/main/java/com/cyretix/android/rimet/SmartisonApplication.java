package com.cyretix.android.rimet;

import android.app.Application;

final public class SmartisonApplication extends Application {
    @Override
    public void onCreate() {
        // Runs the framework's base setup first; add app setup below it.
        super.onCreate();
    }
}
