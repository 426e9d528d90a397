package com.dortavo.emojiquiz.model;

import io.realm.RealmObject;

/**
 * Realm model for an image named by its file title, such as "shirt_answered.png".
 */
public class Image extends RealmObject {

    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * The title without its extension, which is the name of the matching drawable.
     */
    public static String getTitleWithoutExtension(Image image) {
        // A null title throws; "a.b.png" gives "a.b", and a title without a dot is returned
        // unchanged.
        String title = image.getTitle();
        int dot = title.lastIndexOf('.');
        return dot == -1 ? title : title.substring(0, dot);
    }
}
