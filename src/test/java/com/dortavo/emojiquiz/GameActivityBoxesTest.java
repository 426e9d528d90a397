/*
 * Checks how the game screen lays out its answer boxes. A dash in the answer gets a pre-filled box
 * that typing skips over. A word too wide for the screen has its boxes narrowed, while shorter
 * words keep the standard box size.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavo.emojiquiz.model.EmojiQuestion;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameActivityBoxesTest {

    @Test
    public void dashBoxIsPrefilledAndSkippedSoTypingTheLettersSolves() throws Exception {
        GameActivity activity = start("question_1_1_2");
        // Before any typing the only text in the boxes is the pre-filled dash; the eight typed
        // letters then fill the boxes around it.
        assertEquals("-", GameTest.boxes(activity));

        Screens.type(activity, "HATTRICK");
        assertEquals("HAT-TRICK", GameTest.boxes(activity));
        assertTrue(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_2").isSolved());
    }

    @Test
    public void onlyAWordTooLongForTheScreenShrinksItsBoxes() {
        GameActivity longAnswer = start("question_2_1_1");
        int size = longAnswer.getResources().getDimensionPixelSize(R.dimen.answer_text_view_size);
        int margin = longAnswer.getResources().getDimensionPixelSize(R.dimen.answer_text_view_margin);
        int screen = longAnswer.getResources().getDisplayMetrics().widthPixels;
        List<TextView> boxes = GameTest.boxViews(longAnswer);
        assertEquals(10, boxes.size());
        int width = boxes.get(0).getLayoutParams().width;
        assertTrue(width < size);
        // Ten boxes plus a margin on each side must fit the screen width. For example, with a
        // 320-pixel screen and 2-pixel margins a box may be at most 28 pixels wide, since 10 × (28
        // + 4) = 320.
        assertTrue(10 * (width + 2 * margin) <= screen);

        GameActivity shortAnswer = start("question_1_2_1");
        ViewGroup rows = (ViewGroup) shortAnswer.findViewById(R.id.answer_row_placeholder);
        assertEquals(2, rows.getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(4, ((ViewGroup) rows.getChildAt(1)).getChildCount());
        for (TextView box : GameTest.boxViews(shortAnswer)) {
            assertEquals(size, box.getLayoutParams().width);
        }
    }

    /**
     * Opens the game straight from its intent, skipping the menus, then idles the main looper so
     * that work the screen posted during setup has run.
     */
    private static GameActivity start(String questionId) {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class,
                GameActivity.getIntent(RuntimeEnvironment.getApplication(), questionId)).setup().get();
        Screens.idle();
        return activity;
    }
}
