package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the support library's MultiDexApplication (Google's repository is not reachable):
 * a plain Application.
 */
public class MultiDexApplication extends Application {
}
