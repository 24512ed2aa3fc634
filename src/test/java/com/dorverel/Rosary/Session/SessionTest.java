/*
 * Robolectric tests of the four mystery sessions, with ShadowMediaPlayer playing audio in place of
 * a device. open() reaches a session through ScreensTest's launch and follow, then keeps its
 * controller and activity in fields that every helper reads. Tests click the action, next and
 * previous buttons, or drive the lifecycle, and then check the step state with assertStep. That
 * state is the current item, the image's resource, the player's track and the player's shadow
 * state. Step 0 is the restart state: base image, fshs_amen prepared but not playing, and a Begin
 * label.
 */
package com.dorverel.Rosary.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.dorverel.Rosary.R;
import com.dorverel.Rosary.ScreensTest;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Kept so tests can pause, stop, restart and destroy the session that open() created.
     */
    private ActivityController<? extends GenericSession> controller;
    private GenericSession session;

    /**
     * Runs before each test so every player a session creates gets this info;
     * finishedTrackAdvancesByItself idles exactly this one-second length.
     */
    @Before
    public void describeMedia() {
        // The host's part: every track lasts one second and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the session that the intro's mystery button starts, and checks that it is of the given type. */
    private void open(int buttonId, Class<? extends GenericSession> type) {
        // Overwrites both fields, so after a second open the helpers act on the new session only.
        controller = ScreensTest.follow(ScreensTest.launch(), buttonId, type);
        session = controller.get();
    }

    private static DataSource track(int rawId) {
        // assertStep compares data sources by equality, so the session's source must equal this
        // resource URI of package and numeric id.
        return DataSource.toDataSource("android.resource://com.dorverel.Rosary/" + rawId);
    }

    private void click(int buttonId, int times) {
        for (int i = 0; i < times; i++) {
            session.findViewById(buttonId).performClick();
        }
    }

    private String action() {
        return ((Button) session.findViewById(R.id.actionButton)).getText().toString();
    }

    /** Asserts the step, its image, its track and the player's state. */
    private void assertStep(int item, int drawableId, int rawId, State state) {
        assertEquals(item, session.currentItem);
        // getCreatedFromResId yields the resource id the background drawable was loaded from.
        assertEquals(drawableId, shadowOf(session.rosaryImage.getBackground()).getCreatedFromResId());
        assertEquals(track(rawId), shadowOf(session.mediaPlayer).getDataSource());
        assertEquals(state, shadowOf(session.mediaPlayer).getState());
    }

    private boolean screenOnWhilePlaying() {
        // MediaPlayer has no getter for the flag that setScreenOnWhilePlaying sets, so the private
        // field is read by reflection.
        return ReflectionHelpers.getField(session.mediaPlayer, "mScreenOnWhilePlaying");
    }

    private void assertRestarted() {
        assertStep(0, R.drawable.rosary_base, R.raw.fshs_amen, State.PREPARED);
        assertEquals("Begin", action());
    }

    @Test
    public void eachMysteryOpensWithItsTitleAndOwnSteps() {
        // Each row holds a mystery's intro button, then the image and track expected at step 7.
        int[][] mysteries = {
                {R.id.joyfulMysteryButton, R.drawable.joyful1, R.raw.joyful1},
                {R.id.sorrowfulMysteryButton, R.drawable.sorrowful1, R.raw.sorrowful1},
                {R.id.gloriousMysteryButton, R.drawable.glorious1, R.raw.glorious1},
                {R.id.luminousMysteryButton, R.drawable.luminous1, R.raw.luminous1}};
        List<Class<? extends GenericSession>> types =
                List.of(JoyfulSession.class, SorrowfulSession.class, GloriousSession.class, LuminousSession.class);
        String[] titles = {"Joyful", "Sorrowful", "Glorious", "Luminous"};
        for (int m = 0; m < mysteries.length; m++) {
            open(mysteries[m][0], types.get(m));
            // Exact class equality, so a subclass of the expected type would fail.
            assertEquals(types.get(m), session.getClass());
            assertEquals(titles[m], ((TextView) session.findViewById(R.id.sessionText)).getText().toString());
            assertStep(0, R.drawable.rosary_base, R.raw.fshs_amen, State.PREPARED);
            assertEquals("Begin", action());
            // Seven clicks move from 0 to 7, the first step with the mystery's own image and
            // track; next plays it even though Begin was never pressed.
            click(R.id.nextButton, 7);
            assertStep(7, mysteries[m][1], mysteries[m][2], State.STARTED);
        }
    }

    @Test
    public void actionButtonBeginsPausesAndResumes() {
        open(R.id.joyfulMysteryButton, JoyfulSession.class);
        click(R.id.actionButton, 1);
        assertEquals("Pause", action());
        assertTrue(session.mediaPlayer.isPlaying());
        click(R.id.actionButton, 1);
        assertEquals("Resume", action());
        assertEquals(State.PAUSED, shadowOf(session.mediaPlayer).getState());
        click(R.id.actionButton, 1);
        assertEquals("Pause", action());
        assertTrue(session.mediaPlayer.isPlaying());
    }

    @Test
    public void nextAndPreviousStopTheTrackAndPlayTheirStep() {
        open(R.id.sorrowfulMysteryButton, SorrowfulSession.class);
        click(R.id.actionButton, 1);
        // Kept because next replaces session.mediaPlayer; END below shows the old player was
        // released, not just stopped.
        MediaPlayer first = session.mediaPlayer;
        click(R.id.nextButton, 1);
        assertEquals(State.END, shadowOf(first).getState());
        assertStep(1, R.drawable.rosary1, R.raw.creed, State.STARTED);
        click(R.id.nextButton, 1);
        assertStep(2, R.drawable.rosary2, R.raw.our_father, State.STARTED);
        click(R.id.previousButton, 1);
        assertStep(1, R.drawable.rosary1, R.raw.creed, State.STARTED);
    }

    @Test
    public void previousBeforeFirstAndNextPastLastRestart() {
        open(R.id.gloriousMysteryButton, GloriousSession.class);
        click(R.id.actionButton, 1);
        // Previous at step 0 restarts: the player is prepared but not started, and the label is
        // back to Begin.
        click(R.id.previousButton, 1);
        assertRestarted();
        // 79 clicks from 0 reach the last step, 79, which reuses the base image and fshs_amen but
        // plays; one more wraps to the restart state.
        click(R.id.nextButton, 79);
        assertStep(79, R.drawable.rosary_base, R.raw.fshs_amen, State.STARTED);
        click(R.id.nextButton, 1);
        assertRestarted();
    }

    @Test
    public void finishedTrackAdvancesByItself() {
        open(R.id.luminousMysteryButton, LuminousSession.class);
        click(R.id.actionButton, 1);
        // Advancing the main looper by the one-second track length completes it, and completion
        // moves to step 1 and plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertStep(1, R.drawable.rosary1, R.raw.creed, State.STARTED);
    }

    @Test
    public void leavingStopsAndReturningReloadsTheStep() {
        open(R.id.joyfulMysteryButton, JoyfulSession.class);
        click(R.id.nextButton, 2);
        MediaPlayer left = session.mediaPlayer;
        // Stopping the activity stops the player and labels the action Resume.
        controller.pause().stop();
        assertEquals(State.STOPPED, shadowOf(left).getState());
        assertEquals("Resume", action());
        // Coming back releases the stopped player and loads a fresh one for the same step,
        // prepared but not playing.
        controller.restart().resume();
        assertEquals(State.END, shadowOf(left).getState());
        assertStep(2, R.drawable.rosary2, R.raw.our_father, State.PREPARED);
        click(R.id.actionButton, 1);
        assertEquals("Pause", action());
        MediaPlayer last = session.mediaPlayer;
        // Destroying releases the player that was current at the end.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(last).getState());
    }

    @Test
    public void everyPlayerFollowsStoredPreventSleep() {
        for (boolean preventSleep : new boolean[] {true, false}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("RosaryPrefs", Context.MODE_PRIVATE)
                    .edit().putBoolean("preventSleep", preventSleep).commit();
            open(R.id.gloriousMysteryButton, GloriousSession.class);
            assertEquals(preventSleep, screenOnWhilePlaying());
            click(R.id.nextButton, 1);
            assertEquals(preventSleep, screenOnWhilePlaying());
            // From step 1, two previous clicks go to 0 and then restart, so the restart's new
            // player is checked too.
            click(R.id.previousButton, 2);
            assertRestarted();
            assertEquals(preventSleep, screenOnWhilePlaying());
        }
    }

    @Test
    public void trackThatFailsRestartsAndASecondFailureEndsTheSession() {
        open(R.id.sorrowfulMysteryButton, SorrowfulSession.class);
        // addException makes setDataSource throw for this source, so moving to step 1 fails.
        ShadowMediaPlayer.addException(track(R.raw.creed), new IOException("unreadable"));
        click(R.id.nextButton, 1);
        assertEquals("Ooopps,Sorry for the hiccup..\nIll notify the developer..", ShadowToast.getTextOfLatestToast());
        assertRestarted();
        // One failure only restarts; the session stays open.
        assertFalse(session.isFinishing());

        // The creed exception is still registered, so next fails again, and now the restart's own
        // track fails too, so the session finishes.
        ShadowMediaPlayer.addException(track(R.raw.fshs_amen), new IOException("unreadable"));
        click(R.id.nextButton, 1);
        assertTrue(session.isFinishing());
        // Drives the lifecycle to its end so the session releases its player.
        controller.pause().stop().destroy();
    }
}
