/*
 * Horizontal, centred row that turns a text string into a sequence of child views: spaces, bracket
 * labels and emoji images drawn from SVG assets. setEmojiText rebuilds the children and can slide
 * the old row off to the left before the new one slides in from the right. Emoji images are sized
 * from a dimension resource and shrunk evenly when the row would be wider than the view.
 */
package com.dortavo.emojiquiz.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.dortavo.emojiquiz.R;
import com.dortavo.emojiquiz.util.EmojiParser;

import java.io.IOException;
import java.util.List;

public class EmojiView extends LinearLayout {
    public EmojiView(Context context) {
        super(context);
        init();
    }

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
    }

    public void setEmojiText(String emojiText){
        actuallySetText(emojiText);
    }
    /**
     * With animateOffFirst the rebuild waits until the exit animation ends, so the old content
     * stays visible while it slides away.
     */
    public void setEmojiText(final String emojiText, boolean animateOffFirst){
        if(animateOffFirst) {
            animateOffScreen(new Runnable() {
                @Override
                public void run() {
                    actuallySetText(emojiText);
                    animateOnScreen();
                }
            });
        }else{
            actuallySetText(emojiText);
            animateOnScreen();
        }
    }

    /**
     * Removes every existing child and rebuilds the row from the parsed token list, one view per
     * token.
     */
    private void actuallySetText(String emojiText){
        List<String> emojizedString = EmojiParser.demojizedTextToArray(emojiText);

        int emojiWidth = getResources().getDimensionPixelSize(R.dimen.emoji_view_width);
        // Example: 5 tokens at 60 px need 300 px; in a 240 px view each shrinks to 48 px.
        // getWidth() is 0 before layout: there is nothing to fit yet, so the standard size stays.
        // An empty list never shrinks, as its width 0 never exceeds getWidth().
        int actualWidth = emojizedString.size() * emojiWidth;
        if(getWidth() > 0 && actualWidth > getWidth()){
            //shrink emojis
            emojiWidth = getWidth() / emojizedString.size();
        }

        removeAllViews();
        // Three tokens map to inflated layouts, and any other token is treated as the name of an
        // SVG asset.
        for(String thisEmojiString : emojizedString){
            if (thisEmojiString.equals("[ ]")) {
                Space space = (Space) LayoutInflater.from(getContext()).inflate(R.layout.view_space, this, false);
                addView(space);
                continue;
            }

            if (thisEmojiString.equals("[(]")) {
                TextView openBracket = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_open_bracket, this, false);
                addView(openBracket);
                continue;
            }

            if (thisEmojiString.equals("[)]")) {
                TextView closeBracket = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_close_bracket, this, false);
                addView(closeBracket);
                continue;
            }

            // Strips the first and last characters of the token, so "[abc]" loads "emoji/abc.svg".
            String filename = "emoji/" + thisEmojiString.substring(1, thisEmojiString.length() - 1) + ".svg";
            // Can return null if the asset is missing or invalid, and the image is then added with
            // no drawable.
            BitmapDrawable bd = svgToBitmapDrawable(getContext(), filename, emojiWidth);

            ImageView image = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_emoji, this, false);
            // Each emoji image is drawn with a software layer.
            image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            image.setImageDrawable(bd);
            addView(image);
        }
    }

    private void animateOffScreen(final Runnable onEndAction){
        // Both animate() calls return the view's single ViewPropertyAnimator, so the fade and the
        // slide run together and share one listener.
        final ViewPropertyAnimator animator = animate().translationX(-getWidth());
        animate().alpha(0f);

        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener must be cleared before running the action, because animateOnScreen
                // reuses the same animator and would otherwise fire onEndAction again when it
                // finishes.
                animator.setListener(null);
                onEndAction.run();
            }
        });
    }
    private void animateOnScreen(){
        // Jumps to the right edge at one view width, then slides back to 0 while fading to full
        // opacity.
        setTranslationX(getWidth());
        animate().translationX(0);
        animate().alpha(1f);
    }

    /**
     * Renders the SVG asset into a square ARGB_8888 bitmap of size by size pixels; on a parse or
     * read error it prints the stack trace and returns null.
     */
    public static BitmapDrawable svgToBitmapDrawable(Context context, String filename, int size){
        SVG svg;
        Bitmap bmp;
        Canvas canvas;

        BitmapDrawable drawable = null;
        try {
            svg = SVG.getFromAsset(context.getAssets(), filename);
            bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            svg.renderToCanvas(canvas);
            drawable = new BitmapDrawable(context.getResources(), bmp);
        } catch (SVGParseException | IOException e) {
            e.printStackTrace();
        }

        return drawable;
    }
}
