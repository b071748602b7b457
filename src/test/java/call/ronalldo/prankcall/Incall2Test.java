/*
 * Builds Incall2 from an intent placed through the launcher, then checks the caller shown, the
 * preview image and the ringtone player r. It also checks what answering, declining and Back do.
 * Device.setUp runs before each test so the ringtone's media is registered. The stored counter is
 * read through SettingManager to follow how many counted steps have happened.
 */
package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import call.ronalldo.prankcall.set.SettingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The incoming call, answered or declined. */
@RunWith(RobolectricTestRunner.class)
public class Incall2Test {

	@Before
	public void setUp() {
		Device.setUp();
	}

	@Test
	public void ringsWithCallerShown() {
		Incall2 call = Device.start(Incall2.class, Device.placeCall(Device.PICTURE, Device.MP3));

		assertEquals("Mum", call.textView1.getText().toString());
		assertEquals("0812345", call.textView2.getText().toString());
		assertEquals(R.drawable.answer, shadowOf(call.ivPreview.getDrawable()).getCreatedFromResId());
		assertTrue(call.r.isPlaying());
		// After placing the call and showing the ringing screen, the stored count is expected to
		// be 1.
		assertEquals(1, SettingManager.getNavOpen(call));
	}

	@Test
	public void ringsWithNothingPicked() {
		Incall2 call = Device.start(Incall2.class, Device.placeCall(null, null));

		assertFalse(call.getIntent().hasExtra("images") || call.getIntent().hasExtra("mp3"));
		// With no "images" extra, the preview is expected to fall back to R.drawable.caller.
		assertEquals(R.drawable.caller, shadowOf(call.ivPreview.getDrawable()).getCreatedFromResId());
		assertTrue(call.r.isPlaying());
	}

	@Test
	public void answerOpensTerimaWithPickedMedia() {
		Incall2 call = Device.start(Incall2.class, Device.placeCall(Device.PICTURE, Device.MP3));
		// Answering is expected to stop the ringtone, raise the count to 2 and forward the caller
		// name and both picked URIs to terima.
		call.button1.performClick();

		assertFalse(call.r.isPlaying());
		assertEquals(2, SettingManager.getNavOpen(call));
		Intent answered = shadowOf(call).getNextStartedActivity();
		assertEquals(terima.class.getName(), answered.getComponent().getClassName());
		assertEquals("Mum", answered.getStringExtra("Caller"));
		assertEquals(Device.PICTURE, answered.getStringExtra("images"));
		assertEquals(Device.MP3, answered.getStringExtra("mp3"));
	}

	@Test
	public void declineGoesBackToLauncher() {
		Incall2 call = Device.start(Incall2.class, Device.placeCall(null, null));
		// button2 declines. The test expects ringing to stop and a return to the launcher with
		// FLAG_ACTIVITY_CLEAR_TOP.
		call.button2.performClick();

		assertFalse(call.r.isPlaying());
		Intent back = shadowOf(call).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void backKeyStopsRinging() {
		ActivityController<Incall2> screen = Robolectric.buildActivity(Incall2.class,
				Device.placeCall(null, null)).setup();
		// Back only has to finish the screen. The ringtone is checked after pause, stop and
		// destroy, so it must be stopped by destroy at the latest.
		screen.get().onBackPressed();
		assertTrue(screen.get().isFinishing());
		screen.pause().stop().destroy();
		assertFalse(screen.get().r.isPlaying());
	}
}
