/*
 * Realm-persisted quiz question keyed by a String id. It holds the emoji clue, the answer, two
 * Hint objects, a shirt_number string, two Image references, and progress flags for whether it is
 * solved and whether each hint was bought. Accessors are plain get/set pairs, and getQuestion
 * looks a question up by id.
 */
package com.dortavo.emojiquiz.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EmojiQuestion extends RealmObject {

    /**
     * ID matches the name of the id field and is the key getQuestion queries on.
     */
    public static final String ID = "id";
    public static final String QUESTION_NUMBER = "question_number";
    public static final String EMOJI = "emoji";
    public static final String ANSWER = "answer";
    public static final String HINT1 = "hint1";
    public static final String HINT2 = "hint2";
    /**
     * As the primary key, id allows at most one stored question per value.
     */
    @PrimaryKey
    private String id;
    private int question_number;
    private String emoji;
    private String answer;
    /**
     * References to other Realm objects; either may be null when unset.
     */
    private Hint hintOne;
    private Hint hintTwo;
    private String shirt_number;
    private Image unanswered_image;
    private Image answered_image;
    /**
     * Progress flags that are false on a new object until set.
     */
    private boolean solved;
    private boolean hintOnePurchased;
    private boolean hintTwoPurchased;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuestion_number() {
        return question_number;
    }

    public void setQuestion_number(int question_number) {
        this.question_number = question_number;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Hint getHintTwo() {
        return hintTwo;
    }

    public void setHintTwo(Hint hintTwo) {
        this.hintTwo = hintTwo;
    }

    public Hint getHintOne() {
        return hintOne;
    }

    public void setHintOne(Hint hintOne) {
        this.hintOne = hintOne;
    }

    public String getShirt_number() {
        return shirt_number;
    }

    public void setShirt_number(String shirt_number) {
        this.shirt_number = shirt_number;
    }

    public Image getUnanswered_image() {
        return unanswered_image;
    }

    public void setUnanswered_image(Image unanswered_image) {
        this.unanswered_image = unanswered_image;
    }

    public Image getAnswered_image() {
        return answered_image;
    }

    public void setAnswered_image(Image answered_image) {
        this.answered_image = answered_image;
    }

    public boolean isSolved() {
        return solved;
    }

    public void setSolved(boolean solved) {
        this.solved = solved;
    }

    public boolean isHintOnePurchased() {
        return hintOnePurchased;
    }

    public void setHintOnePurchased(boolean hintOnePurchased) {
        this.hintOnePurchased = hintOnePurchased;
    }

    public boolean isHintTwoPurchased() {
        return hintTwoPurchased;
    }

    public void setHintTwoPurchased(boolean hintTwoPurchased) {
        this.hintTwoPurchased = hintTwoPurchased;
    }

    /**
     * Returns the first question whose id equals the argument, or null when none matches; because
     * id is the primary key there is at most one match.
     */
    public static EmojiQuestion getQuestion(Realm realm, String id) {
        return realm.where(EmojiQuestion.class)
                .equalTo(EmojiQuestion.ID, id)
                .findFirst();
    }

}
