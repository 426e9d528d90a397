/*
 * Button subclass with no behaviour of its own: its three constructors, for code, for XML
 * inflation and with a default style, only call the matching Button constructor.
 */
package com.dortavo.emojiquiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PoppingButton extends Button {
    public PoppingButton(Context context) {
        super(context);
    }

    public PoppingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoppingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
