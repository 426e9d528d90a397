/*
 * Checks the hint dialog of the game screen. A hint takes coins once and later views of it are
 * free. Buying the answer or watching an advert fills in the answer. Without enough coins, or on
 * buy coins, the store screen is started and nothing is spent.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortavo.emojiquiz.model.CoinsBank;
import com.dortavo.emojiquiz.model.EmojiQuestion;

import com.vungle.publisher.VunglePub;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HintsTest {

    /**
     * Each test is a new run of the app: no game screen of an earlier test is still listening.
     */
    @Before
    public void clearAdvertListeners() {
        VunglePub.getInstance().clearEventListeners();
    }

    /**
     * Opens the hint dialog, taps the given button in it and returns the newest dialog, which is
     * the one that button opened if it opened any. The main looper is idled after each tap so
     * dialogs are showing before they are looked up.
     */
    private static Dialog tap(GameActivity game, int buttonId) {
        game.findViewById(R.id.hint).performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void hintsAreBoughtOnceAndTheAnswerCostsFifty() {
        GameActivity game = GameTest.openFirstQuestion();
        Dialog hint = tap(game, R.id.hint1);
        assertEquals("Four letters", text(hint, R.id.hint_text));
        // The first hint takes 20 of the starting 250 coins and is recorded on the question.
        assertEquals(230, CoinsBank.getBalance(game));
        assertTrue(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_1").isHintOnePurchased());
        hint.findViewById(R.id.close).performClick();

        game.findViewById(R.id.hint).performClick();
        assertEquals("HINT 1 - VIEW", text(ShadowDialog.getLatestDialog(), R.id.hint1));
        ShadowDialog.getLatestDialog().findViewById(R.id.hint1).performClick();
        assertEquals(230, CoinsBank.getBalance(game));

        tap(game, R.id.answer);
        // 188 is 230 less 50 for the answer, plus the 8 coins paid for solving.
        assertEquals(188, CoinsBank.getBalance(game));
        assertEquals("GOAL", GameTest.boxes(game));
        assertTrue(EmojiQuestion.getQuestion(Realm.getDefaultInstance(), "question_1_1_1").isSolved());
    }

    @Test
    public void theAdvertRevealsTheAnswerOnceInThreeHours() {
        GameActivity game = GameTest.openFirstQuestion();
        tap(game, R.id.answer_with_advert);
        assertEquals("GOAL", GameTest.boxes(game));
        // 258 is the starting 250 plus the 8 for solving, so the advert costs nothing. Once used,
        // the advert option is hidden in the next hint dialog.
        assertEquals(258, CoinsBank.getBalance(game));

        game.findViewById(R.id.hint).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.answer_with_advert).getVisibility());
    }

    @Test
    public void shortOfCoinsOrBuyingCoinsOpensTheStoreAndSpendsNothing() throws Throwable {
        GameActivity game = GameTest.openFirstQuestion();
        // Leaves 10 coins. Both buy taps below then start the store, and the unchanged balance and
        // empty boxes show that nothing was bought.
        CoinsBank.spendCoins(game, 240);
        tap(game, R.id.hint2);
        assertEquals(StoreActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        tap(game, R.id.answer);
        assertEquals(StoreActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, CoinsBank.getBalance(game));
        assertEquals("", GameTest.boxes(game));

        tap(game, R.id.buy_coins);
        assertEquals(StoreActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so null here shows the buy coins
        // tap started only one screen.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
