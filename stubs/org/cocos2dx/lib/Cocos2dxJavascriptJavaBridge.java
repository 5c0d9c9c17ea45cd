/*
 * Stand-in for the Cocos2d-x engine's Java-to-JS bridge. There is no JS engine here: the script
 * that the game would run is written to the log, so what the game would be told can be read.
 */
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
