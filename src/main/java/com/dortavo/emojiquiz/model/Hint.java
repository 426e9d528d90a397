package com.dortavo.emojiquiz.model;

import io.realm.RealmObject;

/**
 * Realm model for one hint of a question: its text and its picture.
 */
public class Hint extends RealmObject {

    /**
     * Both fields are read-only here; image links another Realm object.
     */
    private String title;
    private Image image;

    public String getTitle() {
        return title;
    }

    public Image getImage() {
        return image;
    }
}
