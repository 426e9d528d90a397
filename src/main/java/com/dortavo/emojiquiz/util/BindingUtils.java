package com.dortavo.emojiquiz.util;

import android.graphics.Typeface;
import android.widget.TextView;

public class BindingUtils {
    /**
     * Sets the typeface of the font file at the given asset path.
     */
    public static void customFont(TextView textView, String fontPath) {
        // Loads the font anew on every call; nothing is cached.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), fontPath));
    }
}
