/*
 * Answer button that draws a shirt image with a number label over it. It inflates its layout into
 * itself and keeps the text and image views. Clicks are taken only on the image, not on the label.
 * Text colour follows the dark flag, and the image is looked up by drawable name.
 */
package com.dortavo.emojiquiz.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavo.emojiquiz.R;

public class ShirtButton extends PercentRelativeLayout implements QuestionButton {

    private ImageView shirtImage;
    private TextView shirtText;

    /**
     * Constructors chain to the three-argument form, so the layout is inflated once.
     */
    public ShirtButton(Context context) {
        this(context, null);
    }

    public ShirtButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShirtButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_shirt_button, this);

        shirtText = (TextView) findViewById(R.id.shirt_number);
        shirtImage = (ImageView) findViewById(R.id.shirt_image);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        shirtImage.setOnClickListener(listener);
    }

    @Override
    public void setText(String text) {
        // Without a flag the label defaults to white text.
        setText(text, false);
    }

    @Override
    public void setText(String text, boolean dark){
        shirtText.setText(text);
        // dark true gives black text, false gives white, so callers choose contrast against the
        // shirt colour.
        if(dark){
            shirtText.setTextColor(Color.BLACK);
        }else {
            shirtText.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void setImage(String imageResourceName) {
        // Finds the drawable by name at runtime; getIdentifier returns 0 when no such drawable
        // exists.
        shirtImage.setImageResource(getContext().getResources().getIdentifier(imageResourceName , "drawable", getContext().getPackageName()));
    }
}
