/*
 * Places one call with both a picture and an mp3 picked. It checks that the intent targets Incall2
 * and carries the typed name and number and both URIs unchanged.
 */
package call.ronalldo.prankcall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher places the call; README's start command runs this class alone. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void placesCallWithPickedPictureAndMp3() {
		Intent call = Device.placeCall(Device.PICTURE, Device.MP3);

		assertEquals(Incall2.class.getName(), call.getComponent().getClassName());
		assertEquals("Mum", call.getStringExtra("Caller"));
		assertEquals("0812345", call.getStringExtra("CallerN"));
		assertEquals(Device.PICTURE, call.getStringExtra("images"));
		assertEquals(Device.MP3, call.getStringExtra("mp3"));
	}
}
