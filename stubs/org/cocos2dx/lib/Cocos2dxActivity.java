/*
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here. In place of the
 * engine's GL view it shows a plain full-screen view that, like that view, holds the focus and
 * takes the keys the game handles. There is no GL thread: runOnGLThread runs the task at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameView gameView = new GameView(this);
        setContentView(gameView);
        gameView.requestFocus();
    }

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }

    /** The game's view: the keys that the game handles stop here. */
    private static class GameView extends View {

        GameView(Context context) {
            super(context);
            setBackgroundColor(Color.DKGRAY);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return isGameKey(keyCode) || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return isGameKey(keyCode) || super.onKeyUp(keyCode, event);
        }

        private static boolean isGameKey(int keyCode) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    return true;
                default:
                    return false;
            }
        }
    }
}
