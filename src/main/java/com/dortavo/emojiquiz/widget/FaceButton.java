/*
 * Answer button that shows only a face image. It inflates its layout into itself and keeps the
 * face_image view, which takes both the click listener and the image chosen by drawable name.
 * Calls to set text are accepted but do nothing.
 */
package com.dortavo.emojiquiz.widget;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.dortavo.emojiquiz.R;

public class FaceButton extends PercentRelativeLayout implements QuestionButton {
    private ImageView faceImage;

    /**
     * Constructors chain to the three-argument form, so init runs exactly once.
     */
    public FaceButton(Context context) {
        this(context, null);
    }

    public FaceButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_face_button, this);

        faceImage = (ImageView) findViewById(R.id.face_image);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        faceImage.setOnClickListener(listener);
    }

    /**
     * Both text methods are empty because this button shows no label.
     */
    @Override
    public void setText(String text) {

    }

    @Override
    public void setText(String text, boolean dark) {

    }

    @Override
    public void setImage(String imageResourceName) {
        // Finds the drawable by name at runtime; getIdentifier returns 0 when no such drawable
        // exists.
        faceImage.setImageResource(getContext().getResources().getIdentifier(imageResourceName , "drawable", getContext().getPackageName()));
    }


}
