/*
 * Checks the import of the bundled packs that BaseApplication runs at start-up. On a first start
 * both packs and their questions are stored in Realm, and DataManager records the import and its
 * version. A later start reimports only when the recorded version is older than the build's,
 * restoring question data while keeping the player's progress.
 */
package com.dortavo.emojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortavo.emojiquiz.model.EmojiQuestion;
import com.dortavo.emojiquiz.model.Pack;
import com.dortavo.emojiquiz.util.DataManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    /**
     * Robolectric has already run the application's onCreate before the test body starts, so this
     * sees the state left by a first start.
     */
    @Test
    public void firstStartImportsTheBundledPacksAndRecordsIt() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Realm realm = Realm.getDefaultInstance();
        List<String> titles = new ArrayList<>();
        for (Pack pack : Pack.findAll(realm)) {
            titles.add(pack.getTitle());
        }
        assertEquals(Arrays.asList("KITS", "FACES"), titles);
        assertEquals("Goal", EmojiQuestion.getQuestion(realm, "question_1_1_1").getAnswer());
        assertTrue(DataManager.isJsonParsed(app));
        assertEquals(BuildConfig.VERSION_CODE, DataManager.getJsonVersion(app));
    }

    @Test
    public void laterStartsImportOnlyOverAnOlderVersionAndKeepProgress() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Realm realm = Realm.getDefaultInstance();
        EmojiQuestion question = EmojiQuestion.getQuestion(realm, "question_1_1_1");
        realm.beginTransaction();
        question.setAnswer("Changed");
        question.setSolved(true);
        question.setHintOnePurchased(true);
        realm.commitTransaction();

        // With the recorded version equal to the build's, the edited answer survives, so nothing
        // was reimported.
        app.onCreate();
        assertEquals("Changed", EmojiQuestion.getQuestion(realm, "question_1_1_1").getAnswer());

        // Recording an older version makes the next onCreate reimport. The answer returns to
        // "Goal", the solved and hint flags stay set, and the pack count stays at 2, so packs are
        // replaced rather than added.
        DataManager.setJsonVersion(app, BuildConfig.VERSION_CODE - 1);
        app.onCreate();
        question = EmojiQuestion.getQuestion(realm, "question_1_1_1");
        assertEquals("Goal", question.getAnswer());
        assertTrue(question.isSolved());
        assertTrue(question.isHintOnePurchased());
        assertEquals(2, Pack.findAll(realm).size());
        assertEquals(BuildConfig.VERSION_CODE, DataManager.getJsonVersion(app));
    }
}
