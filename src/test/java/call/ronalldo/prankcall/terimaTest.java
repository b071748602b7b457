/*
 * Checks the answered screen, reached through Device.answer, with the picked media. Time is
 * advanced by idling the main looper, which drives the elapsed timer in waktu and the 2-second mp3
 * in mp. The speaker toggle and the end button are tested with and without an mp3 extra.
 */
package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import call.ronalldo.prankcall.set.SettingManager;

import static java.util.concurrent.TimeUnit.SECONDS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The answered call with its 2-second mp3. */
@RunWith(RobolectricTestRunner.class)
public class terimaTest {

	@Before
	public void setUp() {
		Device.setUp();
	}

	@Test
	public void showsCallerPlaysMp3AndCountsTime() {
		terima call = Device.answer(Device.PICTURE, Device.MP3);

		assertEquals("Mum", call.textView1.getText().toString());
		assertEquals(R.drawable.answer, shadowOf(call.ivPreview.getDrawable()).getCreatedFromResId());
		assertTrue(call.mp.isPlaying());
		assertTrue(call.tglbtn.isChecked());
		// The timer starts at 00:00 and, after 3 s of looper time, reads 00:03, so it shows
		// minutes and seconds of looper time.
		assertEquals("00:00", call.waktu.getText().toString());
		ShadowLooper.idleMainLooper(3, SECONDS);
		assertEquals("00:03", call.waktu.getText().toString());
	}

	@Test
	public void speakerStopsAndReplaysMp3() {
		terima call = Device.answer(null, Device.MP3);
		ShadowLooper.idleMainLooper(1, SECONDS);
		MediaPlayer first = call.mp;
		// The first click stops the player. The second is expected to create a new MediaPlayer
		// that starts again at position 0 instead of resuming the old one.
		call.tglbtn.performClick();
		assertFalse(first.isPlaying());
		call.tglbtn.performClick();
		assertNotSame(first, call.mp);
		assertTrue(call.mp.isPlaying());
		assertEquals(0, call.mp.getCurrentPosition());

		// Five seconds is past the 2000 ms mp3, so the player has finished, yet stopping and
		// replaying must still leave it playing.
		ShadowLooper.idleMainLooper(5, SECONDS);
		call.tglbtn.performClick();
		call.tglbtn.performClick();
		assertTrue(call.mp.isPlaying());

		terima silent = Device.answer(null, null);
		silent.tglbtn.performClick();
		silent.tglbtn.performClick();
		// Without an "mp3" extra, toggling the speaker never creates a player.
		assertNull(silent.mp);
	}

	@Test
	public void endGoesBackToLauncher() {
		terima call = Device.answer(null, Device.MP3);
		ShadowLooper.idleMainLooper(5, SECONDS);
		call.endButton.performClick();
		// Over one placed, answered and ended call, the stored count is expected to reach 4.
		assertEquals(4, SettingManager.getNavOpen(call));
		Intent back = shadowOf(call).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// Ending is expected to return to the launcher even when no mp3 was ever playing.
		terima silent = Device.answer(null, null);
		silent.endButton.performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(silent).getNextStartedActivity().getComponent().getClassName());
	}
}
