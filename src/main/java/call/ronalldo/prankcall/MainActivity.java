/*
 * Collects a caller name and number, lets the user optionally choose an image and an audio file
 * with the system content picker, and starts Incall2 with these as string extras. The chosen
 * content URIs live in two fields. onActivityResult writes them and the Call button reads them.
 * While a field is still empty, its extra is left out of the intent.
 */
package call.ronalldo.prankcall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Launcher: the user sets the caller's name and number, may pick a picture and an mp3, then
 * places the fake call.
 */
public class MainActivity extends DBActivity {

	/**
	 * Request codes that tell onActivityResult which picker has returned, so each URI lands in the
	 * right field.
	 */
	static final int PICK_IMAGE = 1, PICK_MP3 = 2;

	public EditText etNama, etNomor;

	/**
	 * Holds the chosen URI as a string. The empty value means nothing was picked yet, and a later
	 * pick replaces an earlier one.
	 */
	public String images = "";
	public String mp3 = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		initStartApp();
		banners();

		etNama = findViewById(R.id.etNama);
		etNomor = findViewById(R.id.etNomor);

		findViewById(R.id.btnImage).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pick("image/*", PICK_IMAGE);
			}
		});

		findViewById(R.id.btnMp3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pick("audio/*", PICK_MP3);
			}
		});

		findViewById(R.id.btnCall).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(MainActivity.this, Incall2.class);
				mainIntent.putExtra("Caller", etNama.getText().toString());
				mainIntent.putExtra("CallerN", etNomor.getText().toString());
				// Leaving the extra out, rather than sending an empty string, means the call
				// screen finds no "images" or "mp3" key when nothing was picked.
				if (!images.isEmpty()) {
					mainIntent.putExtra("images", images);
				}
				if (!mp3.isEmpty()) {
					mainIntent.putExtra("mp3", mp3);
				}
				startActivity(mainIntent);
			}
		});
	}

	/**
	 * ACTION_GET_CONTENT with a wildcard MIME type lets any app that serves that kind of content
	 * answer. Its result comes back to onActivityResult carrying the same request code.
	 */
	private void pick(String type, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType(type);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or a result without data leaves any earlier choice in place.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (requestCode == PICK_IMAGE) {
			images = data.getData().toString();
		} else if (requestCode == PICK_MP3) {
			mp3 = data.getData().toString();
		}
	}
}
