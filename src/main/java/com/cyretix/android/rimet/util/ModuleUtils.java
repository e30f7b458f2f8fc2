package com.cyretix.android.rimet.util;

/**
 * Stand-in for the module framework's check. The framework that loads this app as a module (the
 * host, which is not part of this project) hooks isActive() to report true; on its own the app
 * always sees false.
 */
public final class ModuleUtils {

    public static boolean isActive() {
        return false;
    }
}
