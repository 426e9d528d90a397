/*
 * Realm-persisted quiz level that owns a RealmList of EmojiQuestion along with a name, a
 * background, an order and a required_correct count. findById fetches a level by its primary key.
 * getSortedEmojiQuestions copies the question list into a plain ArrayList sorted by
 * question_number and leaves the stored list as it is.
 */
package com.dortavo.emojiquiz.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Level extends RealmObject {

    public static final String ID = "LEVEL_ID";
    @PrimaryKey
    private String id;
    /**
     * Boxed Integer; Pack.getOrderedLevels unboxes it, so each level in a sorted pack needs a
     * non-null order.
     */
    private Integer order;
    private String name;
    private String background;
    private Integer required_correct;
    private RealmList<EmojiQuestion> questions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Integer getRequired_correct() {
        return required_correct;
    }

    public void setRequired_correct(Integer required_correct) {
        this.required_correct = required_correct;
    }

    public RealmList<EmojiQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(RealmList<EmojiQuestion> questions) {
        this.questions = questions;
    }

    /**
     * Yields the level whose id matches, or null when there is none.
     */
    public static Level findById(Realm realm, String id) {
        return realm.where(Level.class)
                .equalTo("id", id)
                .findFirst();
    }

    /**
     * Copies into an ArrayList first so sorting never reorders the stored RealmList.
     */
    public static List<EmojiQuestion> getSortedEmojiQuestions(Level level) {
        List<EmojiQuestion> questions = new ArrayList<>();
        for (EmojiQuestion question : level.getQuestions()) {
            questions.add(question);
        }

        Collections.sort(questions, new Comparator<EmojiQuestion>() {
            @Override
            public int compare(EmojiQuestion lhs, EmojiQuestion rhs) {
                // Ascending by question_number: numbers 3, 1, 2 come back as 1, 2, 3, since
                // compare(3, 1) gives 2, a positive value that places 3 after 1.
                return lhs.getQuestion_number() - rhs.getQuestion_number();
            }
        });

        return questions;
    }
}
