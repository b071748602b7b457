/*
 * Incoming-call screen that reads the caller name, a second line of text, and optional image and
 * mp3 URIs from the launching intent, then plays the device's default ringtone. Answering stops
 * the ringtone and starts terima, passing on the name and any image or mp3. Declining stops the
 * ringtone and returns to MainActivity. Opening the screen and answering each add to the shared ad
 * counter.
 */
package call.ronalldo.prankcall;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import de.hdodenhof.circleimageview.CircleImageView;

public class Incall2 extends DBActivity {

	private AdRequest adRequest;

	public ImageView button1, button2;
	public String mp3 = "";

	public TextView textView1, textView2;

	public CircleImageView ivPreview;

	public String images = "";

	/**
	 * Default ringtone; started in onCreate and stopped by either button or by onDestroy.
	 */
	public Ringtone r;
	RelativeLayout mLayoutBackground;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These flags let the screen show over the lock screen, dismiss the keyguard, turn the
		// display on and keep it on while ringing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		setContentView(R.layout.masuk);
		initStartApp();
		// Counts this screen toward the shared ad counter, so opening it may show an ad.
		CountInterstitial();

		button1 = findViewById(R.id.StartButton);
		button2 = findViewById(R.id.endButton);

		ivPreview = findViewById(R.id.ivPreview);
		textView1 = findViewById(R.id.tvNama);
		textView2 = findViewById(R.id.textView2);
		final Intent intent = getIntent();
		// Precondition: the launching intent must carry extras with Caller and CallerN.
		textView1.setText(intent.getExtras().getString("Caller"));
		textView2.setText(intent.getExtras().getString("CallerN"));

		if (getIntent().getExtras().containsKey("images")) {

			images = intent.getExtras().getString("images");
			try {

				// Decoding a large image can exhaust memory; the error is caught and a toast is
				// shown, and the preview keeps its layout image.
				ivPreview.setImageURI(Uri.parse(images));

			} catch (OutOfMemoryError e) {
				Toast.makeText(this, "Picture is too large", Toast.LENGTH_SHORT)
						.show();

			}

		}
		if (getIntent().getExtras().containsKey("mp3")) {

			mp3 = intent.getExtras().getString("mp3");

		}

		Uri notification = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		r = RingtoneManager.getRingtone(getApplicationContext(), notification);
		r.play();

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Answering counts toward the ad counter again before moving to the answered-call
				// screen.
				CountInterstitial();

				r.stop();
				Intent mainIntent = new Intent(Incall2.this, terima.class);

				mainIntent.putExtra("Caller", textView1.getText().toString());

				if (mp3 != "") {
					mainIntent.putExtra("mp3", mp3);

				}

				if (images != "") {
					mainIntent.putExtra("images", images);

				}

				Incall2.this.startActivity(mainIntent);

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				r.stop();
				Intent intent2 = new Intent(getApplicationContext(),
						MainActivity.class);
				// CLEAR_TOP returns to an existing MainActivity in the task and finishes the
				// activities above it.
				intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Incall2.this.startActivity(intent2);

			}
		});

	}

	@Override
	protected void onDestroy() {
		// Stops the ringtone when the screen is destroyed without a button press.
		r.stop();
		super.onDestroy();
	}

}
