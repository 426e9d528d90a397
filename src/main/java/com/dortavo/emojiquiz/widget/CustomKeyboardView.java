/*
 * KeyboardView subclass that adds nothing: its two constructors pass the context, XML attributes
 * and default style attribute straight to KeyboardView, so it can be inflated from layouts.
 */
package com.dortavo.emojiquiz.widget;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class CustomKeyboardView extends KeyboardView {
    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
