/*
 * Drives the app the way a user would under Robolectric and returns the intents it starts, so each
 * test can build the next screen from them. setUp registers fake media with ShadowMediaPlayer,
 * sets the ring volume and makes players assert on calls in an invalid state. It must run before
 * any player is created, because the create listener only reaches players made afterwards.
 * placeCall and answer chain launcher, call screen and answered screen by passing each started
 * intent to start.
 */
package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.ASSERT;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/** The device under the tests: its default ringtone, a picture and a 2-second mp3 to pick. */
class Device {

	/**
	 * Points at the app's own drawable, so tests can compare the shown image's resource id with
	 * R.drawable.answer.
	 */
	static final String PICTURE = "android.resource://call.ronalldo.prankcall/" + R.drawable.answer;
	static final String MP3 = "content://media/external/audio/media/7";

	static void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		// The ringtone is given 30000 ms so it keeps ringing through any test. The mp3 gets 2000
		// ms, so tests that advance the clock 5 s go past its end.
		addMedia(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), 30000);
		addMedia(context, Uri.parse(MP3), 2000);
		((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
				.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		// A device throws on a call in the wrong state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ASSERT));
	}

	private static void addMedia(Context context, Uri uri, int duration) {
		// Registering a duration for a data source lets ShadowMediaPlayer prepare players on that
		// URI and sets how long they play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new MediaInfo(duration, 0));
	}

	/** Types a caller on the launcher, picks what is given (null: nothing) and presses Call. */
	static Intent placeCall(String picture, String mp3) {
		// A new launcher per call means no earlier pick is carried over.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((EditText) main.findViewById(R.id.etNama)).setText("Mum");
		((EditText) main.findViewById(R.id.etNomor)).setText("0812345");
		ShadowActivity launcher = shadowOf(main);
		if (picture != null) {
			pick(launcher, main.findViewById(R.id.btnImage), picture, "image/*");
		}
		if (mp3 != null) {
			pick(launcher, main.findViewById(R.id.btnMp3), mp3, "audio/*");
		}
		main.findViewById(R.id.btnCall).performClick();
		// Returns the intent for Incall2 without starting it, so the caller decides how to build
		// that screen.
		return launcher.getNextStartedActivity();
	}

	private static void pick(ShadowActivity launcher, View button, String uri, String type) {
		button.performClick();
		// Takes the request the button just started and checks that it asks the picker for content
		// of the expected type, before feeding the chosen URI back as a successful result.
		Intent request = launcher.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals(type, request.getType());
		// receiveResult delivers the result to onActivityResult with the request code the button
		// used.
		launcher.receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
	}

	/** Places the call from the launcher and answers it. */
	static terima answer(String picture, String mp3) {
		// button1 answers the call, and the intent it starts is used to build the answered screen.
		Incall2 call = start(Incall2.class, placeCall(picture, mp3));
		call.button1.performClick();
		return start(terima.class, shadowOf(call).getNextStartedActivity());
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Counts log entries whose tag and message match exactly. It is used to tell how many times a
	 * logging ad method ran.
	 */
	static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				count++;
			}
		}
		return count;
	}
}
