package android.support.multidex;

import android.content.Context;

/**
 * Stand-in for the support library's MultiDex (Google's repository is not reachable): the Android
 * versions Robolectric runs load every dex file themselves, so install has nothing to do.
 */
public final class MultiDex {

    public static void install(Context context) {
    }
}
