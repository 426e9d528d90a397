/*
 * Opens the how-to-play screen from the main menu and reads its two sample emoji rows back as
 * text. It checks that each emoji picture is actually drawn and that an EmojiView filled before
 * any layout still draws its emojis. It also checks that the close button finishes the screen.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.dortavo.emojiquiz.widget.EmojiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes bitmaps hold real drawn pixels, which the centre-pixel check in row
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowToPlayTest {

    /**
     * The row as text: "E" for an emoji whose picture is drawn, "_" for a space, brackets as shown.
     */
    private static String row(View emojiView) {
        StringBuilder row = new StringBuilder();
        ViewGroup views = (ViewGroup) emojiView;
        for (int i = 0; i < views.getChildCount(); i++) {
            View view = views.getChildAt(i);
            if (view instanceof ImageView) {
                Bitmap picture = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
                // A centre pixel of 0 is fully transparent, which is taken here as an emoji that
                // was never drawn.
                assertNotEquals(0, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
                row.append('E');
            } else if (view instanceof Space) {
                row.append('_');
            } else {
                // Any other child is taken to be a TextView, so its text, such as a bracket, is
                // copied as is.
                row.append(((TextView) view).getText());
            }
        }
        return row.toString();
    }

    @Test
    public void showsTheSampleRowsAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.how_to_play).performClick();
        HowToPlayActivity howToPlay = Screens.next(main, HowToPlayActivity.class).get();

        assertEquals("EE_EE", row(howToPlay.findViewById(R.id.emoji_view_1)));
        assertEquals("E(E)", row(howToPlay.findViewById(R.id.emoji_view_2)));

        // Created in code and never attached or measured; ":dog::notes:" still gives two drawn
        // pictures.
        EmojiView beforeLayout = new EmojiView(howToPlay);
        beforeLayout.setEmojiText(":dog::notes:");
        assertEquals("EE", row(beforeLayout));

        howToPlay.findViewById(R.id.close).performClick();
        assertTrue(howToPlay.isFinishing());
    }
}
