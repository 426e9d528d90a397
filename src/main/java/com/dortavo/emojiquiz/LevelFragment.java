/*
 * Builds one level's page. onCreateView reads the level id that newInstance put in the arguments
 * and shows the level's name, while onResume and each PackPurchasedEvent rebuild the grid of
 * question buttons from Realm. The pack comes from the hosting activity's Pack.ID intent extra, so
 * the activity must be started with it, as LevelsActivity.getIntent does. The fragment listens on
 * the default EventBus only between onResume and onPause, and the rebuild on the next resume picks
 * up a purchase made while it was paused.
 */
package com.dortavo.emojiquiz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.dortavo.emojiquiz.event.PackPurchasedEvent;
import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.model.Image;
import com.dortavo.emojiquiz.model.Level;
import com.dortavo.emojiquiz.model.Pack;
import com.dortavo.emojiquiz.widget.FaceButton;
import com.dortavo.emojiquiz.widget.QuestionButton;
import com.dortavo.emojiquiz.widget.ShirtButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.realm.Realm;

/**
 * One level: a button per question in question number order. A shirt pack shows shirts with
 * their numbers, any other pack faces; a solved question shows its answered image.
 */
public class LevelFragment extends Fragment {

    /**
     * Compared with the pack's level type. equals is called on the constant, so a null type gets
     * face buttons.
     */
    private static final String SHIRT = "shirt";

    private GridLayout questionsLayout;

    /**
     * The id goes into the arguments rather than a field, so it is still there when the fragment
     * is recreated.
     */
    public static LevelFragment newInstance(String levelId) {
        Bundle arguments = new Bundle();
        arguments.putString(Level.ID, levelId);
        LevelFragment fragment = new LevelFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_level, container, false);
        questionsLayout = (GridLayout) view.findViewById(R.id.questions_layout);

        Realm realm = Realm.getDefaultInstance();
        // The name is copied into the view before the close below, because a Realm object can't be
        // read after its Realm is closed.
        Level level = Level.findById(realm, getArguments().getString(Level.ID));
        ((TextView) view.findViewById(R.id.level_name)).setText(level.getName());
        realm.close();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // Built on every resume, so a question solved meanwhile shows its answered image.
        addQuestionButtons();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onEvent(PackPurchasedEvent event) {
        addQuestionButtons();
    }

    private void addQuestionButtons() {
        // Cleared first, so a rebuild replaces the buttons instead of adding a second set.
        questionsLayout.removeAllViews();

        Realm realm = Realm.getDefaultInstance();
        Pack pack = Pack.findById(realm, getActivity().getIntent().getStringExtra(Pack.ID));
        Level level = Level.findById(realm, getArguments().getString(Level.ID));

        // Level.getSortedEmojiQuestions sets the order, and each question yields one button.
        for (EmojiQuestion question : Level.getSortedEmojiQuestions(level)) {
            QuestionButton button;
            if (SHIRT.equals(pack.getLevel_type())) {
                button = new ShirtButton(getActivity());
                button.setText(question.getShirt_number());
            } else {
                button = new FaceButton(getActivity());
            }
            // The title's extension is stripped, so "x.png" becomes "x".
            button.setImage(Image.getTitleWithoutExtension(
                    question.isSolved() ? question.getAnswered_image() : question.getUnanswered_image()));

            // Only the id is captured, and it must be final for the anonymous listener; the Realm
            // object itself is closed at the end of this method.
            final String questionId = question.getId();
            button.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // GameActivity receives only the question id. The fade pair replaces the
                    // default transition.
                    startActivity(GameActivity.getIntent(getActivity(), questionId));
                    getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
            questionsLayout.addView((View) button);
        }

        // Closed only after the loop, because questions are read while the buttons are built.
        realm.close();
    }
}
