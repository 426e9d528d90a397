/*
 * Checks under Robolectric that Pack.getOrderedLevels and Level.getSortedEmojiQuestions return
 * levels and questions in order, while the lists stored on the models keep their own order. Both
 * tests read "pack_1" and "level_1_1" from the default Realm, so that Realm must already hold
 * them, with the levels stored as level_1_2 then level_1_1 and the questions numbered 3, 1, 2.
 */
package com.dortavo.emojiquiz.model;

import static org.junit.Assert.assertEquals;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

    @Test
    public void levelsComeOutByOrderAndStoredListIsLeftAsIs() {
        Pack pack = Pack.findById(Realm.getDefaultInstance(), "pack_1");
        assertEquals(Arrays.asList("level_1_1", "level_1_2"), levelIds(Pack.getOrderedLevels(pack)));
        // This is checked after the sort, so a getOrderedLevels that sorted the stored list in
        // place would fail here.
        assertEquals(Arrays.asList("level_1_2", "level_1_1"), levelIds(pack.getLevels()));
    }

    @Test
    public void questionsComeOutByNumberAndStoredListIsLeftAsIs() {
        Level level = Level.findById(Realm.getDefaultInstance(), "level_1_1");
        assertEquals(Arrays.asList(1, 2, 3), numbers(Level.getSortedEmojiQuestions(level)));
        assertEquals(Arrays.asList(3, 1, 2), numbers(level.getQuestions()));
    }

    /**
     * Reduces the levels to their ids so their order can be compared as plain strings.
     */
    private static List<String> levelIds(List<Level> levels) {
        List<String> ids = new ArrayList<>();
        for (Level level : levels) {
            ids.add(level.getId());
        }
        return ids;
    }

    private static List<Integer> numbers(List<EmojiQuestion> questions) {
        List<Integer> numbers = new ArrayList<>();
        for (EmojiQuestion question : questions) {
            numbers.add(question.getQuestion_number());
        }
        return numbers;
    }
}
