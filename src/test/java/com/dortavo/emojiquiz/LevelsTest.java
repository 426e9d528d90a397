/*
 * Checks the levels screen of a pack. Each level is a pager page with its name and a row of
 * question buttons: shirt buttons for the first pack and face buttons for the second. Their images
 * switch from unanswered to answered. A question's state is changed directly in Realm, and the
 * screen is refreshed either by pausing and resuming it or by posting a PackPurchasedEvent.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavo.emojiquiz.event.PackPurchasedEvent;
import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.widget.FaceButton;
import com.dortavo.emojiquiz.widget.ShirtButton;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Main menu -> Play -> the pack at the given position -> its levels.
     */
    static ActivityController<LevelsActivity> openPack(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.play).performClick();
        Activity packs = Screens.next(main, PacksActivity.class).get();
        ((ViewGroup) packs.findViewById(R.id.buttons_layout)).getChildAt(position).performClick();
        return Screens.next(packs, LevelsActivity.class);
    }

    /**
     * Finds the pager page at the position, asserts its level name and returns the layout that
     * holds its question buttons.
     */
    private static ViewGroup page(Activity levels, int position, String name) {
        ViewGroup page = (ViewGroup) ((ViewGroup) levels.findViewById(R.id.view_pager)).getChildAt(position);
        assertEquals(name, ((TextView) page.findViewById(R.id.level_name)).getText().toString());
        return (ViewGroup) page.findViewById(R.id.questions_layout);
    }

    private static int imageOf(ViewGroup button, int imageId) {
        // Robolectric records which drawable resource an image was loaded from, so the checks
        // compare resource ids rather than pixels.
        return shadowOf(((ImageView) button.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    private static void solve(String questionId) {
        // Writes straight to Realm inside a transaction, bypassing the game screen; the levels
        // screen shows the change only after a refresh.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        EmojiQuestion.getQuestion(realm, questionId).setSolved(true);
        realm.commitTransaction();
    }

    @Test
    public void shirtPackShowsLevelsAndNumberedQuestionsInOrderAndOpensTheTappedOne() {
        ActivityController<LevelsActivity> controller = openPack(0);
        LevelsActivity levels = controller.get();
        // LEVEL 2 is checked first, which shows the pager has built a second page as well.
        page(levels, 1, "LEVEL 2");
        ViewGroup questions = page(levels, 0, "LEVEL 1");
        String[] numbers = {"10", "11", "7"};
        assertEquals(numbers.length, questions.getChildCount());
        for (int i = 0; i < numbers.length; i++) {
            ViewGroup button = (ViewGroup) questions.getChildAt(i);
            assertTrue(button instanceof ShirtButton);
            assertEquals(numbers[i], ((TextView) button.findViewById(R.id.shirt_number)).getText().toString());
            assertEquals(R.drawable.shirt_unanswered, imageOf(button, R.id.shirt_image));
        }

        questions.getChildAt(0).findViewById(R.id.shirt_image).performClick();
        Intent game = shadowOf(levels).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // Tapping the first shirt sends that question's id as the question_id extra.
        assertEquals("question_1_1_1", game.getStringExtra("question_id"));

        solve("question_1_1_1");
        // Pausing and resuming makes the screen redraw its buttons from Realm.
        controller.pause().resume();
        Screens.idle();
        assertEquals(R.drawable.shirt_answered, imageOf((ViewGroup) page(levels, 0, "LEVEL 1").getChildAt(0), R.id.shirt_image));

        solve("question_1_1_2");
        // The check runs straight after post with no idling, so the buttons are redrawn during the
        // post itself.
        EventBus.getDefault().post(new PackPurchasedEvent());
        assertEquals(R.drawable.shirt_answered, imageOf((ViewGroup) page(levels, 0, "LEVEL 1").getChildAt(1), R.id.shirt_image));
    }

    @Test
    public void facePackShowsFaceButtons() {
        ViewGroup questions = page(openPack(1).get(), 0, "LEVEL 1");
        assertEquals(3, questions.getChildCount());
        ViewGroup button = (ViewGroup) questions.getChildAt(0);
        assertTrue(button instanceof FaceButton);
        assertEquals(R.drawable.face_unanswered, imageOf(button, R.id.face_image));
    }
}
