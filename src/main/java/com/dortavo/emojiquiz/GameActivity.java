/*
 * Runs one quiz question: onCreate loads the question from Realm by the id in the launching
 * intent, and setupUI builds one row of letter boxes per word plus a custom keyboard. Keys write
 * into the box at currentPosition, and every key press calls checkAnswer, which colours the boxes
 * once all are filled and pays coins and score on the first correct solve. The hint dialog spends
 * coins on hints or the full answer, or plays an advert whose end callback fills in the answer.
 * textViews, totalSpaces and answerWithoutSpacesOrNonLetters are shared by index and exist only
 * after setupUI runs. The Realm opened in onCreate is closed in onDestroy.
 */
package com.dortavo.emojiquiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.dortavo.emojiquiz.databinding.ActivityGameBinding;
import com.dortavo.emojiquiz.databinding.DialogBuyHintBinding;
import com.dortavo.emojiquiz.databinding.DialogShowHintBinding;
import com.dortavo.emojiquiz.databinding.ViewAnswerTextViewBinding;
import com.dortavo.emojiquiz.event.CoinBankBalanceUpdatedEvent;
import com.dortavo.emojiquiz.model.CoinsBank;
import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.model.Hint;
import com.dortavo.emojiquiz.model.Image;
import com.dortavo.emojiquiz.model.ScoreBank;
import com.dortavo.emojiquiz.model.WouldNeedOverdraftException;
import com.dortavo.emojiquiz.util.PrefsDump;
import com.dortavo.emojiquiz.widget.CustomKeyboard;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseGameActivity {

    /**
     * Intent extra key shared by getIntent, which writes the question id, and onCreate, which
     * reads it.
     */
    private static final String QUESTION_ID = "question_id";

    /**
     * Index into textViews of the box the next typed letter goes to. It reaches totalSpaces after
     * the last box is filled; at that point no box is highlighted and typing writes nothing.
     */
    private int currentPosition = 0;
    private String answer;
    /**
     * Upper-cased answer keeping only ASCII letters; character i is the expected letter for
     * textViews box i. For example, "AB-C D" gives "ABCD".
     */
    private String answerWithoutSpacesOrNonLetters;
    /**
     * Count of letter boxes, equal to textViews.size() after setupUI. It is zero until setupUI
     * runs, so filling or checking before then does nothing.
     */
    private int totalSpaces = 0;
    private EmojiQuestion question;
    /**
     * Only letter boxes, in answer order across all rows. Boxes for non-letters such as '-' are
     * left out and stay pre-filled.
     */
    private List<TextView> textViews = new ArrayList<>();
    int windowWidth;
    int windowHeight;
    private ActivityGameBinding binding;

    private Realm realm;

    /**
     * The question id put here is the one onCreate looks up in Realm.
     */
    public static Intent getIntent(Context context, String questionId) {
        Intent startGameIntent = new Intent(context, GameActivity.class);
        startGameIntent.putExtra(QUESTION_ID, questionId);
        return startGameIntent;
    }

    public void onBackPressed() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The instance stays open for the whole activity because question is read and changed
        // through it; onDestroy closes it.
        this.realm = Realm.getDefaultInstance();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);

        question = EmojiQuestion.getQuestion(realm, getIntent().getStringExtra(QUESTION_ID));

        // Upper-casing here means the box checks compare against capital letters. setupUI needs
        // this set before it runs.
        answer = question.getAnswer().toUpperCase();

        binding.hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBuyHintDialog();
            }
        });

        // Must run before the solved check below, which reads the boxes and letters that setupUI
        // builds.
        setupUI();

        // The listener's ad-end callback fills in the answer; onDestroy clears it.
        vunglePub.addEventListeners(adEventListener);

        // With zero automatic attempts, this screen doesn't start a games-service sign-in on its
        // own.
        getGameHelper().setMaxAutoSignInAttempts(0);

        // A question solved earlier is shown filled and checked, so every box turns correct.
        // checkEachBoxForCorrectAnswer is called directly rather than checkAnswer, so no reward is
        // paid again.
        if (question.isSolved()) {
            addCorrectAnswerToBoxes();
            checkEachBoxForCorrectAnswer();

            for (TextView textView : textViews) {
                textView.setEnabled(false);
                binding.hint.setVisibility(View.GONE);
                binding.keyboardView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The dialog can't be dismissed with back or an outside touch; every button except buy coins
     * dismisses it first. Labels switch to VIEW for hints already bought. The advert option
     * appears only when PrefsDump allows an advert and an ad is playable.
     */
    private void showBuyHintDialog() {
        final DialogBuyHintBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_buy_hint, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();
        // Transparent window so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        if (question.isHintOnePurchased()) {
            dialogBinding.hint1.setText("HINT 1 - VIEW");
        }
        dialogBinding.hint1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showHintDialog(1);
            }
        });

        if (question.isHintTwoPurchased()) {
            dialogBinding.hint2.setText("HINT 2 - VIEW");
        }
        dialogBinding.hint2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showHintDialog(2);
            }
        });

        dialogBinding.answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                buyFullAnswer();
            }
        });

        if (PrefsDump.isTimeToAllowAdvert(this) && vunglePub.isAdPlayable()) {
            dialogBinding.answerWithAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    watchAdvert();
                }
            });
        } else {
            dialogBinding.answerWithAdvert.setVisibility(View.GONE);
        }

        dialogBinding.buyCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so it is still showing when the user returns
                // from the store.
                startStoreActivity();
            }
        });

        dialogBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void startStoreActivity() {
        Intent intent = new Intent(this, StoreActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Costs 50 coins. On overdraft the store opens and the boxes stay as they are. Otherwise the
     * filled boxes go through checkAnswer, which pays the solve reward if the question wasn't
     * solved before.
     */
    private void buyFullAnswer() {
        try {
            CoinsBank.spendCoins(this, 50);
        } catch (WouldNeedOverdraftException wno) {
            startStoreActivity();
            return;
        }
        addCorrectAnswerToBoxes();
        checkAnswer();
    }

    /**
     * Writes the expected letter into each letter box by index. Depends on setupUI having filled
     * textViews and answerWithoutSpacesOrNonLetters.
     */
    private void addCorrectAnswerToBoxes() {
        for (int i = 0; i < totalSpaces; i++) {
            textViews.get(i).setText(answerWithoutSpacesOrNonLetters.substring(i, i + 1));
        }
    }

    /**
     * Shared ad instance; its listener, resume, pause and clear calls follow this activity's
     * lifecycle.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    private EventListener adEventListener = new EventListener() {

        @Override
        public void onAdUnavailable(String reason) {
        }

        @Override
        public void onAdStart() {
        }

        // Posted to the UI thread so the box updates run there, whatever thread the callback
        // arrives on.
        @Override
        public void onAdEnd(final boolean wasSuccessfulView) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addCorrectAnswerToBoxes();
                    checkAnswer();
                }
            });
        }

        @Override
        public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
        }

        @Override
        public void onAdPlayableChanged(boolean isAdPlayable) {
        }
    };

    /**
     * Saves the show time in PrefsDump, which showBuyHintDialog consults through
     * isTimeToAllowAdvert. The answer itself is filled in by onAdEnd.
     */
    private void watchAdvert() {
        vunglePub.playAd();

        PrefsDump.saveAdvertShownTime(this);
    }

    /**
     * The first view of each hint costs 20 coins, and a purchase flag stored on the question makes
     * later views free. On overdraft the store opens and no hint is shown. Any number other than 1
     * means hint two.
     */
    private void showHintDialog(final int hintNumber) {
        if (hintNumber == 1) {
            if (!question.isHintOnePurchased()) {
                try {
                    CoinsBank.spendCoins(this, 20);
                } catch (WouldNeedOverdraftException wno) {
                    startStoreActivity();
                    return;
                }
                // Realm objects can only be changed inside a transaction. The stored flag also
                // makes the buy dialog label the hint VIEW next time.
                realm.beginTransaction();
                question.setHintOnePurchased(true);
                realm.commitTransaction();
            }
        } else {
            if (!question.isHintTwoPurchased()) {
                try {
                    CoinsBank.spendCoins(this, 20);
                } catch (WouldNeedOverdraftException wno) {
                    startStoreActivity();
                    return;
                }
                realm.beginTransaction();
                question.setHintTwoPurchased(true);
                realm.commitTransaction();
            }
        }

        Hint thisHint;
        if (hintNumber == 1) {
            thisHint = question.getHintOne();
        } else {
            thisHint = question.getHintTwo();
        }

        final DialogShowHintBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_show_hint, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        String imagePath = Image.getTitleWithoutExtension(thisHint.getImage());
        // The drawable is looked up by the image title without its extension, so a drawable with
        // that exact name must exist.
        dialogBinding.hintImage.setImageResource(getResources().getIdentifier(imagePath, "drawable", getPackageName()));

        dialogBinding.hintText.setText(hintNumber == 1 ? question.getHintOne().getTitle() : question.getHintTwo().getTitle());
        dialogBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the keyboard, the emoji text and the answer grid. It also fills the state that the
     * fill and check methods read by index: textViews, totalSpaces and
     * answerWithoutSpacesOrNonLetters.
     */
    private void setupUI() {

        windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        windowHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        CustomKeyboard mCustomKeyboard = new CustomKeyboard(this, R.id.keyboard_view, R.xml.hexkbd, new CustomKeyboard.MyKeyListener() {

            @Override
            public void onKeyPressed(String text) {
                // Past the last box the letter is dropped, but checkAnswer still runs. Its
                // empty-box scan moves the cursor to the first empty box, so typing after skipping
                // a box jumps back to that box.
                if (currentPosition >= 0 && currentPosition < totalSpaces) {
                    textViews.get(currentPosition).setText(text);
                    currentPosition++;
                }
                setCurrentCursorBackground();
                checkAnswer();
            }

            @Override
            public void onKeyDelete() {
                // Clears the box before the cursor and moves onto it; at box 0 nothing happens.
                if (currentPosition > 0) {
                    currentPosition--;
                    textViews.get(currentPosition).setText("");
                    setCurrentCursorBackground();
                }
            }
        });

        binding.getRoot().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16, so older devices
                        // use the older name. Removing the listener first means the emoji text is
                        // set once, after the first layout pass.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            binding.getRoot().getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        } else {
                            binding.getRoot().getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                        binding.emojiView.setEmojiText(question.getEmoji());

                    }
                });

        // Splitting on single spaces gives one row per word. Two spaces in a row would produce an
        // empty row; trailing spaces produce none.
        String[] splitAnswer = answer.split(" ");
        answerWithoutSpacesOrNonLetters = "";

        int maximumNumberOfLettersInPart, thisTextViewPosition = 0;
        maximumNumberOfLettersInPart = 0;
        // The longest word decides whether boxes must shrink, and its length includes non-letters.
        for (String splitPart : splitAnswer) {
            int noOfLetters = splitPart.length();
            maximumNumberOfLettersInPart = Math.max(maximumNumberOfLettersInPart, noOfLetters);
        }

        int width = getResources().getDisplayMetrics().widthPixels;
        int textViewWidth = getResources().getDimensionPixelSize(R.dimen.answer_text_view_size)
                + 2 * getResources().getDimensionPixelSize(R.dimen.answer_text_view_margin);
        // Example: a 1080 px screen with 100 px boxes and 10 px margins gives 120 px per box, so
        // canFit is 9. A 12-character word is then too wide, and each box gets 1080 / 12 - 20 = 70
        // px.
        int canFit = width / textViewWidth;

        boolean tooWide = maximumNumberOfLettersInPart > canFit;
        int widthOfATextViewIfTooWide = 0;
        if (tooWide) {
            widthOfATextViewIfTooWide = width / maximumNumberOfLettersInPart
                    - 2 * getResources().getDimensionPixelSize(R.dimen.answer_text_view_margin);
        }

        for (String part : splitAnswer) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.view_answer_row, null);
            int partLength = part.length();
            for (int i = 0; i < partLength; i++) {
                ViewAnswerTextViewBinding textViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_answer_text_view, row, false);

                TextView textView = (TextView) textViewBinding.getRoot();
                if (tooWide) {
                    // Inflating with row as parent but not attached gives LinearLayout params,
                    // which can be resized before addView.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    lp.width = widthOfATextViewIfTooWide;
                }
                row.addView(textView);
                final String thisCharacter = part
                        .substring(i, i + 1);
                // Non-letters such as digits, '-' or an apostrophe are shown pre-filled in the
                // correct colour. They get no click listener, no textViews entry and no place in
                // the expected letters.
                if (!isLetter(part.charAt(i))) {
                    textView.setText(thisCharacter);
                    textView.setBackgroundColor(getResources().getColor(R.color.letter_correct));
                } else {
                    // Copied into a final local for the listener to capture. It is the box's index
                    // in textViews across all rows, not its place in this row.
                    final int finalTextViewPosition = thisTextViewPosition;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setCurrentCursorPosition(finalTextViewPosition);
                        }
                    });
                    textViews.add(textView);
                    totalSpaces++;
                    answerWithoutSpacesOrNonLetters += thisCharacter;
                    thisTextViewPosition++;
                }

            }
            binding.answerRowPlaceholder.addView(row);
        }
        // currentPosition is still 0 here, so the first letter box is highlighted.
        setCurrentCursorBackground();

        // Loads the banner ad 500 ms later, after the grid has been added.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        binding.adView.loadAd(adRequest);
                    }
                });
            }
        }, 500);
    }

    /**
     * While any box is empty, this only moves the cursor to the first empty one. When all boxes
     * are filled, every box is coloured, and the reward runs only if all letters match and the
     * question isn't already marked solved.
     */
    private void checkAnswer() {
        if (!checkForUnfilledBoxes()) {
            boolean correct = checkEachBoxForCorrectAnswer();
            if (correct && !question.isSolved()) {
                // Solving adds 8 coins and 10 score once, then closes the screen after one second;
                // a re-check of the solved row pays nothing more.
                CoinsBank.addCoins(this, 8);
                ScoreBank.increaseScore(this, getApiClient(), 10);

                // The stored solved flag stops a second payout and makes onCreate show the
                // question finished next time.
                realm.beginTransaction();
                question.setSolved(true);
                realm.commitTransaction();

                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void onSignInFailed() {
        // Nothing
    }

    @Override
    public void onSignInSucceeded() {
        // Nothing
    }

    /**
     * ASCII letters only, so accented letters and digits count as fixed characters.
     */
    private boolean isLetter(char character) {
        return character >= 'a' && character <= 'z'
                || character >= 'A' && character <= 'Z';
    }

    /**
     * Compares each box's first character with the expected letter. An empty box counts as a
     * space, which never matches a letter. Example: expected "ABCD" with boxes A, B, X, D colours
     * box 2 incorrect and returns false. The loop doesn't stop at the first miss, so every box
     * gets a colour.
     */
    private boolean checkEachBoxForCorrectAnswer() {
        boolean correct = true;
        for (int i = 0; i < totalSpaces; i++) {

            char chosenCharacter;
            if (!TextUtils.isEmpty(textViews.get(i).getText())) {
                chosenCharacter = textViews.get(i).getText().charAt(0);
            } else {
                chosenCharacter = ' ';
            }

            if (answerWithoutSpacesOrNonLetters.charAt(i) != chosenCharacter) {
                textViews.get(i).setBackgroundColor(getResources().getColor(R.color.letter_incorrect));
                correct = false;
            } else {
                textViews.get(i).setBackgroundColor(getResources().getColor(R.color.letter_correct));
            }
        }
        return correct;
    }

    /**
     * Has a side effect: it moves the cursor to the first empty box it finds.
     */
    private boolean checkForUnfilledBoxes() {
        for (int i = 0; i < totalSpaces; i++) {

            if (TextUtils.isEmpty(textViews.get(i).getText())) {
                setCurrentCursorPosition(i);
                return true;
            }
        }
        return false;
    }

    private void setCurrentCursorPosition(int position) {
        currentPosition = position;
        setCurrentCursorBackground();
    }

    /**
     * Resets every letter box to white, which also clears the correct and incorrect colours from a
     * check. Non-letter boxes aren't in textViews, so they keep their colour.
     */
    private void setCurrentCursorBackground() {
        for (TextView view : textViews) {
            view.setBackgroundColor(Color.WHITE);
        }
        if (currentPosition >= 0 && currentPosition < totalSpaces)
            textViews.get(currentPosition).setBackgroundColor(getResources().getColor(R.color.letter_selected));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only while resumed, so balance events update the label only on the visible
        // screen. showCoinBalance below catches changes made while paused, such as in the store.
        EventBus.getDefault().register(this);
        binding.adView.resume();

        showCoinBalance();

        vunglePub.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        binding.adView.pause();

        super.onPause();
        vunglePub.onPause();
    }

    /**
     * The Realm closes here, so question can't be used afterwards. clearEventListeners undoes the
     * addEventListeners call from onCreate.
     */
    @Override
    public void onDestroy() {
        binding.adView.destroy();
        realm.close();
        vunglePub.clearEventListeners();

        super.onDestroy();
    }

    /**
     * EventBus delivers this only between onResume and onPause, while the activity is registered.
     */
    @Subscribe
    public void onEvent(CoinBankBalanceUpdatedEvent event) {
        // Show the new balance
        showCoinBalance();
    }

    private void showCoinBalance() {
        binding.coins.setText(String.format("COINS: %d", CoinsBank.getBalance(this)));
    }

    private void animateLayoutOnScreen() {
        // Both views start one window height above their rest position and slide back to it.
        binding.emojiView.setTranslationY(-windowHeight);
        binding.emojiViewBackground.setTranslationY(-windowHeight);
        binding.emojiView.animate().translationY(0);
        binding.emojiViewBackground.animate().translationY(0);
    }

    /**
     * The listener is cleared before onEndAction runs, so a later animation through the same
     * view's animator doesn't call the action again.
     */
    private void animateLayoutOffScreen(final Runnable onEndAction) {
        final ViewPropertyAnimator animator = binding.emojiView.animate().translationY(-windowHeight);
        binding.emojiViewBackground.animate().translationY(-windowHeight);
        animator.setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animator.setListener(null);
                onEndAction.run();
            }
        });
    }

}
