package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavo.emojiquiz.model.CoinsBank;
import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.model.ScoreBank;

import io.realm.Realm;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityBoxesTest {

    private final List<ActivityController<GameActivity>> started = new ArrayList<>();

    @After
    public void closeActivities() {
        for (ActivityController<GameActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void dashBoxIsPrefilledAndSkippedSoTypingTheLettersSolves() throws Exception {
        GameActivity activity = start("question_1_1_2");
        List<TextView> boxes = boxes(activity);
        assertEquals(9, boxes.size());
        assertEquals("-", boxes.get(3).getText().toString());

        type(activity, "HATTRICK");

        StringBuilder shown = new StringBuilder();
        for (TextView box : boxes) {
            shown.append(box.getText());
        }
        assertEquals("HAT-TRICK", shown.toString());
        assertEquals(258, CoinsBank.getBalance(activity));
        assertEquals(10, ScoreBank.getScore(activity));
        assertTrue(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_2").isSolved());
    }

    @Test
    public void wrongFullRowTurnsRedPaysNothingAndDeleteGoesBack() throws Exception {
        GameActivity activity = start("question_1_1_1");
        List<TextView> boxes = boxes(activity);
        press(activity, Keyboard.KEYCODE_DELETE);
        assertEquals(color(activity, R.color.letter_selected), background(boxes.get(0)));

        type(activity, "GOAX");
        assertEquals(color(activity, R.color.letter_correct), background(boxes.get(0)));
        assertEquals(color(activity, R.color.letter_incorrect), background(boxes.get(3)));
        assertEquals(250, CoinsBank.getBalance(activity));
        assertFalse(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_1").isSolved());

        press(activity, Keyboard.KEYCODE_DELETE);
        assertEquals("", boxes.get(3).getText().toString());
        assertEquals("A", boxes.get(2).getText().toString());
        assertEquals(color(activity, R.color.letter_selected), background(boxes.get(3)));
    }

    @Test
    public void onlyAWordTooLongForTheScreenShrinksItsBoxes() {
        GameActivity longAnswer = start("question_2_1_1");
        int size = longAnswer.getResources().getDimensionPixelSize(R.dimen.answer_text_view_size);
        int margin = longAnswer.getResources().getDimensionPixelSize(R.dimen.answer_text_view_margin);
        int screen = longAnswer.getResources().getDisplayMetrics().widthPixels;
        List<TextView> boxes = boxes(longAnswer);
        assertEquals(10, boxes.size());
        int width = boxes.get(0).getLayoutParams().width;
        assertTrue(width < size);
        assertTrue(10 * (width + 2 * margin) <= screen);

        GameActivity shortAnswer = start("question_1_2_1");
        ViewGroup rows = (ViewGroup) shortAnswer.findViewById(R.id.answer_row_placeholder);
        assertEquals(2, rows.getChildCount());
        assertEquals(3, ((ViewGroup) rows.getChildAt(0)).getChildCount());
        assertEquals(4, ((ViewGroup) rows.getChildAt(1)).getChildCount());
        for (TextView box : boxes(shortAnswer)) {
            assertEquals(size, box.getLayoutParams().width);
        }
    }

    private GameActivity start(String questionId) {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class,
                GameActivity.getIntent(RuntimeEnvironment.getApplication(), questionId)).setup();
        started.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static List<TextView> boxes(GameActivity activity) {
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.answer_row_placeholder);
        List<TextView> boxes = new ArrayList<>();
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                boxes.add((TextView) row.getChildAt(i));
            }
        }
        return boxes;
    }

    private static void type(GameActivity activity, String letters) throws Exception {
        for (char letter : letters.toCharArray()) {
            press(activity, letter);
        }
    }

    private static void press(GameActivity activity, int code) throws Exception {
        Method getter = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        getter.setAccessible(true);
        KeyboardView keyboard = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        ((KeyboardView.OnKeyboardActionListener) getter.invoke(keyboard)).onKey(code, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int color(GameActivity activity, int id) {
        return activity.getResources().getColor(id);
    }

    private static int background(TextView box) {
        return ((ColorDrawable) box.getBackground()).getColor();
    }
}
