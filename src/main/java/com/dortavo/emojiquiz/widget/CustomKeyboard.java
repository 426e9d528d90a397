/*
 * Turns a KeyboardView on the host screen into a letter keyboard. It loads the given layout into
 * the view and hides the key preview popup. Each key then goes to a MyKeyListener, either as a
 * delete or as a one-character string, while swipes, text input and press or release events are
 * ignored.
 */
package com.dortavo.emojiquiz.widget;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;

/**
 * On-screen A-Z keyboard: the keyboard xml gives each letter key its upper-case character code,
 * and the delete key Keyboard.KEYCODE_DELETE.
 */
public class CustomKeyboard {

    public interface MyKeyListener {
        void onKeyPressed(String text);

        void onKeyDelete();
    }

    /**
     * Must run after the host has set its content view, because the view is looked up by id and a
     * missing view makes the next line throw.
     */
    public CustomKeyboard(Activity host, int viewId, int layoutId, final MyKeyListener listener) {
        KeyboardView keyboardView = (KeyboardView) host.findViewById(viewId);
        keyboardView.setKeyboard(new Keyboard(host, layoutId));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    listener.onKeyDelete();
                } else {
                    // Each code other than delete is cast to a char, so a key coded 71 is passed
                    // on as "G".
                    listener.onKeyPressed(String.valueOf((char) primaryCode));
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }
}
