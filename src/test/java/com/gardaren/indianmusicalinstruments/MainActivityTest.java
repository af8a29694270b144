/*
 * Robolectric tests drive MainActivity through its lifecycle and its next, previous and pause
 * buttons, then check which instrument image is shown and which of its twenty MediaPlayer fields
 * is playing. Each test gets a fresh activity from launch, so no playback state carries between
 * tests. The helpers read the activity's fields directly and compare the resource ids that
 * Robolectric shadows record.
 */
package com.gardaren.indianmusicalinstruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch() {
		// Host set-up: Robolectric's MediaPlayer only prepares media it has been told about.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// setup() runs the activity through create, start and resume, so the first track is
		// already playing when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	MediaPlayer[] songs() {
		MainActivity a = activity;
		return new MediaPlayer[] { a.song1, a.song2, a.song3, a.song4, a.song5, a.song6,
				a.song7, a.song8, a.song9, a.song10, a.song11, a.song12, a.song13, a.song14,
				a.song15, a.song16, a.song17, a.song18, a.song19, a.song20 };
	}

	/** Asserts that the screen shows the given instrument and that only its track plays. */
	void assertShowsAndPlays(int image, int track) {
		// The check compares the drawable resource id the image was created from, not pixels.
		assertEquals(image, shadowOf(activity.ivinstrument.getDrawable()).getCreatedFromResId());
		int playing = 0;
		for (MediaPlayer song : songs()) {
			if (song.isPlaying()) {
				playing++;
				assertEquals(track, shadowOf(song).getSourceResId());
			}
		}
		// Exactly one player must be playing: silence and overlapping tracks both fail.
		assertEquals(1, playing);
		assertToggleShows(R.drawable.pause);
	}

	void assertToggleShows(int image) {
		assertEquals(image, shadowOf(activity.imgbtnPause.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void launchShowsTheFirstInstrumentAndPlaysItsTrack() {
		assertShowsAndPlays(R.drawable.bansuri, R.raw.s1);
	}

	@Test
	public void closingTheScreenReleasesEveryTrack() {
		controller.pause().stop().destroy();
		for (MediaPlayer song : songs())
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
	}

	int track(int number) {
		// The id is looked up by the name "s" plus the number, so track(3) resolves the raw
		// resource s3.
		return activity.getResources().getIdentifier("s" + number, "raw", activity.getPackageName());
	}

	@Test
	public void nextPairsEveryInstrumentWithItsTrackAndWrapsFromTheLastToTheFirst() {
		for (int step = 1; step <= 20; step++) {
			activity.imgbtnNext.performClick();
			// Index 0 starts on screen, so step 1 expects index 1 with track s2, and step 20 gives
			// index 0 with s1, proving the wrap.
			int index = step % 20;
			assertShowsAndPlays(activity.ImageArray[index], track(index + 1));
		}
	}

	@Test
	public void previousWrapsFromTheFirstToTheLastAndStepsBack() {
		activity.imgbtnPre.performClick();
		assertShowsAndPlays(R.drawable.tumbi, R.raw.s20);
		activity.imgbtnPre.performClick();
		assertShowsAndPlays(R.drawable.taus, R.raw.s19);
	}

	@Test
	public void pauseStopsTheTrackAndPlayResumesIt() {
		activity.imgbtnPause.performClick();
		for (MediaPlayer song : songs())
			assertFalse(song.isPlaying());
		assertToggleShows(R.drawable.play);
		activity.imgbtnPause.performClick();
		assertShowsAndPlays(R.drawable.bansuri, R.raw.s1);
	}

	@Test
	public void nextAfterAStopPlaysAgainSoTheToggleStopsNext() {
		activity.imgbtnPause.performClick();
		activity.imgbtnNext.performClick();
		assertShowsAndPlays(R.drawable.ghatam, R.raw.s2);
		activity.imgbtnPause.performClick();
		// The next button restarted playback, so this toggle click pauses rather than resumes.
		assertFalse(activity.song2.isPlaying());
		assertToggleShows(R.drawable.play);
	}
}
