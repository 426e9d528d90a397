/*
 * Shows the how-to-play screen. The close button finishes it with a slide-down exit, and each of
 * two emoji views gets an example emoji string once it has been laid out.
 */
package com.dortavo.emojiquiz;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dortavo.emojiquiz.databinding.ActivityHowToPlayBinding;

public class HowToPlayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityHowToPlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_how_to_play);

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // 0 means the screen underneath gets no enter animation; only this screen slides
                // down.
                overridePendingTransition(0, R.anim.animation_down_to_bottom);
            }
        });

        binding.emojiView1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed first so the text is set only once, after the first layout pass. The
                // older removal name is used on every API level.
                binding.emojiView1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Codes in colons name emoji; ":space:" and the bracket codes are drawn by the
                // emoji view as a gap and bracket glyphs.
                binding.emojiView1.setEmojiText(":rowboat::bee::space::chicken::ambulance:");
            }
        });

        binding.emojiView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                binding.emojiView2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The same once-only pattern, showing an example that uses bracket codes around a
                // group of emoji.
                binding.emojiView2.setEmojiText(":dog::open_bracket::notes::close_bracket:");
            }
        });
    }
}
