/*
 * Robolectric tests that walk the intro, options and questions screens as a user would, starting
 * from the manifest's launcher intent. launch() resolves and starts the first screen, and follow()
 * turns each button click into the next built activity, so tests chain follow calls to reach
 * deeper screens. The prefs field opens the same preferences file the options screen saves to.
 * Tests seed it before launching and read it back after leaving, relying on the runner giving each
 * test empty preferences.
 */
package com.dorverel.Rosary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorverel.Rosary.Intro.IntroManager;
import com.dorverel.Rosary.Options.OptionsManager;
import com.dorverel.Rosary.Questions.QuestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Tests write here before building a screen so that screen reads the seeded value when it is
     * created.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("RosaryPrefs", Context.MODE_PRIVATE);

    public static IntroManager launch() {
        // Resolves through the manifest's launcher filter; it returns null when none exists, and
        // the next line then throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorverel.Rosary");
        assertEquals(IntroManager.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the returned intro is
        // fully shown.
        return Robolectric.buildActivity(IntroManager.class, launch).setup().get();
    }

    /** Clicks a button and builds the activity that the click started. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, int buttonId, Class<T> expected) {
        from.findViewById(buttonId).performClick();
        // This pops the intent the click recorded on the shadow; if the click started nothing it
        // is null and the next line throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building from the recorded intent keeps its extras, and returning the controller lets
        // callers drive later lifecycle steps.
        return Robolectric.buildActivity(expected, started).setup();
    }

    @Test
    public void launcherShowsIntroWithItsButtons() {
        IntroManager intro = launch();
        // ids and words are parallel arrays: index i pairs a button with its expected label.
        int[] ids = {R.id.joyfulMysteryButton, R.id.sorrowfulMysteryButton, R.id.gloriousMysteryButton,
                R.id.luminousMysteryButton, R.id.intro_optionsButton, R.id.quitButton};
        String[] words = {"Joyful Mysteries", "Sorrowful Mysteries", "Glorious Mysteries",
                "Luminous Mysteries", "Options", "Quit"};
        for (int i = 0; i < ids.length; i++) {
            Button button = intro.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            // isShown is true only if the button and all its ancestors are visible.
            assertTrue(button.isShown());
        }
    }

    @Test
    public void quitFinishesIntro() {
        IntroManager intro = launch();
        intro.findViewById(R.id.quitButton).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void optionsShowsStoredSettingAndBackSavesIt() {
        // commit writes synchronously, so the value is stored before the options screen reads it.
        prefs.edit().putBoolean("preventSleep", true).commit();
        OptionsManager options = follow(launch(), R.id.intro_optionsButton, OptionsManager.class).get();
        CheckBox check = options.findViewById(R.id.sleep_CheckBox);
        assertTrue(check.isChecked());
        // Toggles the seeded true to false.
        check.performClick();
        options.findViewById(R.id.options_backButton).performClick();
        // The default is true, so only a stored false passes, which proves back saved the toggle.
        assertFalse(prefs.getBoolean("preventSleep", true));
        assertTrue(options.isFinishing());
    }

    @Test
    public void optionsLeftWithoutBackKeepsOldValue() {
        ActivityController<OptionsManager> options = follow(launch(), R.id.intro_optionsButton, OptionsManager.class);
        options.get().findViewById(R.id.sleep_CheckBox).performClick();
        // Leaves without back; since preferences start empty, a missing key shows that neither
        // stopping nor destroying saved anything.
        options.pause().stop().destroy();
        assertFalse(prefs.contains("preventSleep"));
    }

    @Test
    public void questionsShowsLinkedEmailAndLogs() {
        OptionsManager options = follow(launch(), R.id.intro_optionsButton, OptionsManager.class).get();
        QuestionsActivity questions = follow(options, R.id.options_questionButton, QuestionsActivity.class).get();
        assertEquals(questions.getString(R.string.question_text),
                ((TextView) questions.findViewById(R.id.questionsText)).getText().toString());
        TextView email = questions.findViewById(R.id.my_email);
        // getUrls returns the link spans on the text, and the first must be mailto plus the email
        // resource.
        assertEquals("mailto:" + questions.getString(R.string.my_email), email.getUrls()[0].getURL());
        // ShadowLog captures android.util.Log calls, so this checks the message the questions
        // screen logged under its tag.
        assertTrue(ShadowLog.getLogsForTag("RosaryApp").stream().anyMatch(l -> l.msg.equals("starting questions")));
        questions.findViewById(R.id.questions_backButton).performClick();
        assertTrue(questions.isFinishing());
    }
}
