package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/**
 * Moves through the app as the user does: each screen is started from the intent the previous one
 * sent.
 */
class Screens {
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // Reading the intent removes it from the queue. The call fails unless the last started
        // screen is of the expected type.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume. idle then runs the work they posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Runs what is already due on the main thread. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types through the game keyboard's own listener; '<' is the delete key.
     */
    static void type(Activity game, String keys) throws Exception {
        // The listener getter is protected, so it is reached by reflection.
        Method getListener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        getListener.setAccessible(true);
        KeyboardView.OnKeyboardActionListener listener = (KeyboardView.OnKeyboardActionListener)
                getListener.invoke(game.findViewById(R.id.keyboard_view));
        for (char key : keys.toCharArray()) {
            // -5 is Keyboard.KEYCODE_DELETE; letters pass their own char code.
            listener.onKey(key == '<' ? -5 : key, null);
        }
        idle();
    }
}
