/*
 * Application subclass that stores its own instance in a static field when the platform creates
 * it.
 */
package com.cyretix.android.rimet;

import android.app.Application;

final public class SmartisanApplication extends Application {
    /**
     * Null until onCreate runs, then holds this process's Application instance.
     */
    public static SmartisanApplication currentApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        currentApplication = this;
    }
}
