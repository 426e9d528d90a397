/*
 * Contract shared by quiz answer buttons: a click listener, label text with a dark or light
 * colour, and a drawable image chosen by name.
 */
package com.dortavo.emojiquiz.widget;

import android.view.View;

public interface QuestionButton {
    public void setClickListener(View.OnClickListener listener);
    public void setText(String text);
    public void setText(String text, boolean dark);
    public void setImage(String imageResourceName);
}
