/*
 * Shows one button per pack stored in Realm, dropping the buttons in from above the screen when
 * the screen opens and sliding them out below before it finishes on back. onCreate reads every
 * Pack and inflates a button for each into buttonsLayout. Each click opens LevelsActivity with
 * that pack's id. onBackPressed passes a finish-without-transition Runnable to animateOffScreen,
 * which runs it once the exit animation ends. The window height read in onCreate is the distance
 * both animations travel.
 */
package com.dortavo.emojiquiz;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import com.dortavo.emojiquiz.databinding.ActivityPacksBinding;
import com.dortavo.emojiquiz.databinding.ViewPacksButtonBinding;
import com.dortavo.emojiquiz.model.Pack;

import io.realm.Realm;
import io.realm.RealmResults;

public class PacksActivity extends AppCompatActivity {
    private ActivityPacksBinding binding;

    private int windowWidth;
    private int windowHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_packs);

        // The height is the offset used to place buttons out of view for the entry and exit
        // animations.
        windowWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        windowHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();

        Realm realm = Realm.getDefaultInstance();

        RealmResults<Pack> all = Pack.findAll(realm);

        int count = 0;

        for (Pack pack : all) {
            ViewPacksButtonBinding buttonBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.view_packs_button, binding.buttonsLayout, false);

            buttonBinding.button.setText(pack.getTitle());

            binding.buttonsLayout.addView(buttonBinding.getRoot());

            // The id is copied into a final local so the listener holds only a string, not the
            // Realm object, whose instance is closed at the end of onCreate.
            final String packId = pack.getId();
            buttonBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PacksActivity.this.startActivity(LevelsActivity.getIntent(PacksActivity.this, packId));
                    PacksActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });

            // Starts each button one window height above its slot so the animation drops it into
            // place.
            buttonBinding.button.setTranslationY(-windowHeight);

            // Reversed stagger: with 3 packs the buttons get delays of 200, 100 and 0 ms, so the
            // last one added starts falling first.
            long delay = (all.size() - count - 1) * 100;
            buttonBinding.button.animate().translationY(0).setStartDelay(delay)
                    .setInterpolator(new AccelerateInterpolator());

            count++;
        }

        realm.close();
    }

    /**
     * Slides every child of buttonsLayout down by the window height, using the same reversed
     * stagger as onCreate, then runs onEndAction. With no buttons, onEndAction runs straight away.
     */
    private void animateOffScreen(final Runnable onEndAction) {
        final int numButtons = binding.buttonsLayout.getChildCount();

        ViewPropertyAnimator finalAnimator = null;
        for (int i = 0; i < numButtons; i++) {
            View view = binding.buttonsLayout.getChildAt(i);

            // With 4 buttons, child 0 waits 300 ms and child 3 starts at once.
            long delay = (numButtons - i - 1) * 100;
            finalAnimator = view.animate().translationY(windowHeight).setStartDelay(delay)
                    .setInterpolator(new AccelerateInterpolator());
        }

        final ViewPropertyAnimator finalAnimator1 = finalAnimator;
        if (finalAnimator != null) {
            // The end listener goes only on the animator from the last loop pass, which is the one
            // for the last child.
            finalAnimator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // A view's ViewPropertyAnimator is reused, so the listener is removed to keep
                    // it from firing again on later animations of that view.
                    finalAnimator1.setListener(null);
                    onEndAction.run();
                }
            });
        } else {
            onEndAction.run();
        }
    }

    @Override
    public void onBackPressed() {
        animateOffScreen(new Runnable() {
            @Override
            public void run() {
                PacksActivity.this.finish();
                // Passing 0, 0 turns off the window transition, since the buttons have already
                // animated out.
                PacksActivity.this.overridePendingTransition(0, 0);
            }
        });
    }
}
