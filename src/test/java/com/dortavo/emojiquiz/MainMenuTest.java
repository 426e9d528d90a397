/*
 * Walks from the main menu to the pack list. The menu shows its how-to-play label, Play opens a
 * list with a button for each pack (KITS, then FACES), and tapping a pack starts the levels screen
 * with that pack's id.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavo.emojiquiz.model.Pack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void playListsThePacksAndOpensTheLevelsOfTheOneTapped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("HOW TO PLAY", ((TextView) main.findViewById(R.id.how_to_play)).getText().toString());
        main.findViewById(R.id.play).performClick();

        PacksActivity packs = Screens.next(main, PacksActivity.class).get();
        ViewGroup buttons = (ViewGroup) packs.findViewById(R.id.buttons_layout);
        assertEquals(2, buttons.getChildCount());
        assertEquals("KITS", ((TextView) buttons.getChildAt(0)).getText().toString());
        assertEquals("FACES", ((TextView) buttons.getChildAt(1)).getText().toString());

        buttons.getChildAt(1).performClick();
        // The second button, at position 1, carries the id pack_2 under the Pack.ID extra key.
        Intent levels = shadowOf(packs).getNextStartedActivity();
        assertEquals(LevelsActivity.class.getName(), levels.getComponent().getClassName());
        assertEquals("pack_2", levels.getStringExtra(Pack.ID));
    }
}
