/*
 * Plays a question through the real screens. One helper walks from the main menu to the first
 * question of the first pack, and others read the answer boxes back as views, text or colours. The
 * test types through the keyboard listener to check box colours, the payment of coins and score,
 * the delayed close of a solved question and how that question looks when reopened.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavo.emojiquiz.model.CoinsBank;
import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.model.ScoreBank;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Main menu -> Play -> KITS -> LEVEL 1 -> its first question, "Goal".
     */
    static GameActivity openFirstQuestion() {
        LevelsActivity levels = LevelsTest.openPack(0).get();
        // Page 0 of the level pager is LEVEL 1; tapping the shirt image of its first question
        // button starts the game screen.
        ViewGroup page = (ViewGroup) ((ViewGroup) levels.findViewById(R.id.view_pager)).getChildAt(0);
        ((ViewGroup) page.findViewById(R.id.questions_layout)).getChildAt(0)
                .findViewById(R.id.shirt_image).performClick();
        return Screens.next(levels, GameActivity.class).get();
    }

    /**
     * The answer boxes, row after row.
     */
    static List<TextView> boxViews(Activity game) {
        List<TextView> boxes = new ArrayList<>();
        ViewGroup rows = (ViewGroup) game.findViewById(R.id.answer_row_placeholder);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                boxes.add((TextView) row.getChildAt(i));
            }
        }
        return boxes;
    }

    static String boxes(Activity game) {
        StringBuilder text = new StringBuilder();
        for (TextView box : boxViews(game)) {
            text.append(box.getText());
        }
        return text.toString();
    }

    /**
     * Assumes each box background is a plain ColorDrawable; any other drawable makes the cast
     * fail.
     */
    private static int colourOfBox(Activity game, int index) {
        return ((ColorDrawable) boxViews(game).get(index).getBackground()).getColor();
    }

    @Test
    public void typingTheAnswerChecksItPaysAndClosesTheScreen() throws Exception {
        GameActivity game = openFirstQuestion();
        assertEquals(2, ((ViewGroup) game.findViewById(R.id.emoji_view)).getChildCount());
        // Deleting on an empty answer changes no text and leaves the first box in the selected
        // colour.
        Screens.type(game, "<");
        assertEquals(game.getResources().getColor(R.color.letter_selected), colourOfBox(game, 0));

        Screens.type(game, "GOAX");
        assertEquals("GOAX", boxes(game));
        // The A in the third box matches GOAL and gets the correct colour, while the X in the
        // fourth does not. A full but wrong answer pays nothing, so the balance stays at the
        // starting 250.
        assertEquals(game.getResources().getColor(R.color.letter_correct), colourOfBox(game, 2));
        assertEquals(game.getResources().getColor(R.color.letter_incorrect), colourOfBox(game, 3));
        assertEquals(250, CoinsBank.getBalance(game));

        Screens.type(game, "<");
        assertEquals("GOA", boxes(game));
        assertEquals(game.getResources().getColor(R.color.letter_selected), colourOfBox(game, 3));
        // Completing GOAL pays 8 coins and 10 points. The extra A typed next changes neither, so a
        // solved question pays only once.
        Screens.type(game, "L");
        assertEquals(258, CoinsBank.getBalance(game));
        assertEquals(10, ScoreBank.getScore(game));
        Screens.type(game, "A");
        assertEquals(258, CoinsBank.getBalance(game));
        assertEquals(10, ScoreBank.getScore(game));
        assertTrue(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_1").isSolved());
        // The screen is not closed at once but after a delay, so it is still open until the main
        // looper is run one second forward.
        assertFalse(game.isFinishing());
        shadowOf(game.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(game.isFinishing());

        GameActivity again = openFirstQuestion();
        // When reopened, the solved question shows its answer and hides both the keyboard and the
        // hint button.
        assertEquals("GOAL", boxes(again));
        assertEquals(View.GONE, again.findViewById(R.id.keyboard_view).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.hint).getVisibility());
    }
}
