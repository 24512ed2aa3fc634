package com.dorverel.Rosary.Session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.dorverel.Rosary.Intro.IntroManager;
import com.dorverel.Rosary.R;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private ActivityController<? extends GenericSession> controller;
    private GenericSession session;

    @Before
    public void describeMedia() {
        // The host's part: every track lasts one second and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the session that the intro's mystery button starts. */
    private void open(int buttonId) throws Exception {
        IntroManager intro = Robolectric.setupActivity(IntroManager.class);
        intro.findViewById(buttonId).performClick();
        Intent started = shadowOf(intro).getNextStartedActivity();
        controller = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(GenericSession.class), started).setup();
        session = controller.get();
    }

    private static DataSource track(int rawId) {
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
        assertEquals(drawableId, shadowOf(session.rosaryImage.getBackground()).getCreatedFromResId());
        assertEquals(track(rawId), shadowOf(session.mediaPlayer).getDataSource());
        assertEquals(state, shadowOf(session.mediaPlayer).getState());
    }

    private boolean screenOnWhilePlaying() {
        return ReflectionHelpers.getField(session.mediaPlayer, "mScreenOnWhilePlaying");
    }

    private void assertRestarted() {
        assertStep(0, R.drawable.rosary_base, R.raw.fshs_amen, State.PREPARED);
        assertEquals("Begin", action());
    }

    @Test
    public void eachMysteryOpensWithItsTitleAndOwnSteps() throws Exception {
        int[][] mysteries = {
                {R.id.joyfulMysteryButton, R.drawable.joyful1, R.raw.joyful1},
                {R.id.sorrowfulMysteryButton, R.drawable.sorrowful1, R.raw.sorrowful1},
                {R.id.gloriousMysteryButton, R.drawable.glorious1, R.raw.glorious1},
                {R.id.luminousMysteryButton, R.drawable.luminous1, R.raw.luminous1}};
        Class<?>[] types = {JoyfulSession.class, SorrowfulSession.class, GloriousSession.class, LuminousSession.class};
        String[] titles = {"Joyful", "Sorrowful", "Glorious", "Luminous"};
        for (int m = 0; m < mysteries.length; m++) {
            open(mysteries[m][0]);
            assertEquals(types[m], session.getClass());
            assertEquals(titles[m], ((TextView) session.findViewById(R.id.sessionText)).getText().toString());
            assertStep(0, R.drawable.rosary_base, R.raw.fshs_amen, State.PREPARED);
            assertEquals("Begin", action());
            click(R.id.nextButton, 7);
            assertStep(7, mysteries[m][1], mysteries[m][2], State.STARTED);
        }
    }

    @Test
    public void actionButtonBeginsPausesAndResumes() throws Exception {
        open(R.id.joyfulMysteryButton);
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
    public void nextAndPreviousStopTheTrackAndPlayTheirStep() throws Exception {
        open(R.id.sorrowfulMysteryButton);
        click(R.id.actionButton, 1);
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
    public void previousBeforeFirstAndNextPastLastRestart() throws Exception {
        open(R.id.gloriousMysteryButton);
        click(R.id.actionButton, 1);
        click(R.id.previousButton, 1);
        assertRestarted();
        click(R.id.nextButton, 79);
        assertStep(79, R.drawable.rosary_base, R.raw.fshs_amen, State.STARTED);
        click(R.id.nextButton, 1);
        assertRestarted();
    }

    @Test
    public void finishedTrackAdvancesByItself() throws Exception {
        open(R.id.luminousMysteryButton);
        click(R.id.actionButton, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertStep(1, R.drawable.rosary1, R.raw.creed, State.STARTED);
    }

    @Test
    public void leavingStopsAndReturningReloadsTheStep() throws Exception {
        open(R.id.joyfulMysteryButton);
        click(R.id.nextButton, 2);
        MediaPlayer left = session.mediaPlayer;
        controller.pause().stop();
        assertEquals(State.STOPPED, shadowOf(left).getState());
        assertEquals("Resume", action());
        controller.restart().resume();
        assertStep(2, R.drawable.rosary2, R.raw.our_father, State.PREPARED);
        click(R.id.actionButton, 1);
        assertEquals("Pause", action());
        MediaPlayer last = session.mediaPlayer;
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(last).getState());
    }

    @Test
    public void everyPlayerFollowsStoredPreventSleep() throws Exception {
        for (boolean preventSleep : new boolean[] {true, false}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("RosaryPrefs", 0)
                    .edit().putBoolean("preventSleep", preventSleep).commit();
            open(R.id.gloriousMysteryButton);
            assertEquals(preventSleep, screenOnWhilePlaying());
            click(R.id.nextButton, 1);
            assertEquals(preventSleep, screenOnWhilePlaying());
            click(R.id.previousButton, 2);
            assertRestarted();
            assertEquals(preventSleep, screenOnWhilePlaying());
        }
    }

    @Test
    public void trackThatFailsRestartsAndASecondFailureEndsTheSession() throws Exception {
        open(R.id.sorrowfulMysteryButton);
        ShadowMediaPlayer.addException(track(R.raw.creed), new IOException("unreadable"));
        click(R.id.nextButton, 1);
        assertEquals("Ooopps,Sorry for the hiccup..\nIll notify the developer..", ShadowToast.getTextOfLatestToast());
        assertRestarted();
        assertFalse(session.isFinishing());

        ShadowMediaPlayer.addException(track(R.raw.fshs_amen), new IOException("unreadable"));
        click(R.id.nextButton, 1);
        assertTrue(session.isFinishing());
        controller.pause().stop().destroy();
    }
}
