/*
 * Answered-call screen that shows the caller name and optional image, plays the optional mp3
 * through a MediaPlayer and shows the elapsed time, updated once per second. The intent, the
 * player mp and the seconds counter are shared between onCreate, the button handlers, the timer
 * and onDestroy. The speaker toggle stops the clip or restarts it, and the end button stops it and
 * returns to MainActivity.
 */
package call.ronalldo.prankcall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;

import de.hdodenhof.circleimageview.CircleImageView;

public class terima extends DBActivity {

	private AdRequest adRequest;
	
	public ImageView endButton;
	public MediaPlayer mp;
	public CircleImageView ivPreview;
	public Button button1;
	public TextView textView1, textView2, waktu;
	public Intent intent;
	public ToggleButton tglbtn;
	private long startTime = 0L;
	private Handler myHandler = new Handler();
	long timeInMillies = 0L;
	long timeSwap = 0L;
	long finalTime = 0L;
		
	public String images = "";	
	public String mp3 = "";

	/**
	 * Elapsed seconds; each timer tick shows it and then increments it.
	 */
	int totalSecs = 0;
	CountDownTimer timer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		setContentView(R.layout.terima);
		initStartApp();
		CountInterstitial();
		totalSecs = 0;	

		endButton = findViewById(R.id.endButton1);
		ivPreview = findViewById(R.id.ivPreview);
		intent = getIntent();

		textView1 = findViewById(R.id.textView1);

		tglbtn = findViewById(R.id.speakerButton1);
				
		// Text is cleared so only the my_toggle background shows; starting checked matches the
		// clip starting in onCreate.
		tglbtn.setText(null);
		tglbtn.setTextOn(null);
		tglbtn.setTextOff(null);
		tglbtn.setBackgroundResource(R.drawable.my_toggle);
		tglbtn.setChecked(true);
		
		tglbtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// These branches assume mp exists, which holds exactly when the mp3 extra is
					// present, because onCreate creates the player only in that case.
					if (!tglbtn.isChecked()) {

						if (intent.getExtras().containsKey("mp3")) {
							
							 mp.stop();
						 
						}

					} else {
						
						
						if (intent.getExtras().containsKey("mp3")) {
							
							// The old player is stopped and released before its reference is
							// replaced by a new one.
							mp.stop();
							mp.release();
							// A new player restarts the clip from its beginning rather than
							// resuming where it stopped.
							mp = MediaPlayer.create(terima.this, Uri.parse(intent.getExtras().getString("mp3")));

							mp.start();
						 
						}
						
					}
				};
				
			});


		// Precondition: the launching intent must carry extras with a Caller entry.
		textView1.setText(intent.getExtras().getString("Caller"));

		if (getIntent().getExtras().containsKey("images")) {

			
			try{
			images = intent.getExtras().getString("images");			
				// A large image can exhaust memory while decoding; the error is caught and a toast
				// is shown.
				ivPreview.setImageURI(Uri.parse(images));
				
			
				}catch(OutOfMemoryError e){
					Toast.makeText(this, "Picture is too large",
							Toast.LENGTH_SHORT).show();	
					
				}

		}
		if (getIntent().getExtras().containsKey("mp3")) {
			
			mp3 = "Yes";

				// MediaPlayer.create prepares the player from the URI before returning, so start
				// can follow immediately.
				mp = MediaPlayer.create(this, Uri.parse(intent.getExtras().getString("mp3")));

				mp.start();
			 
			}
		

		timers();

		endButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ending the call counts toward the shared ad counter.
				CountInterstitial();
				
				if (intent.getExtras().containsKey("mp3")) {
					 mp.stop();
				 		     
				}
						
				Intent intent2 = new Intent(getApplicationContext(),
						MainActivity.class);
				// CLEAR_TOP returns to an existing MainActivity and finishes the call screens
				// above it.
				intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				terima.this.startActivity(intent2);

			}
		});

	}

	@Override
	protected void onDestroy() {
		// Stops the ticks from updating this activity's views and frees the player if one was
		// created.
		timer.cancel();
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}
	

		
	
	/**
	 * A 1,000,000 ms countdown with 1,000 ms ticks gives about 1,000 updates, so the display stops
	 * advancing near 16:40.
	 */
	public void timers() {		
		
		// Call duration display, updated once per second
		timer = new CountDownTimer(1000000, 1000) {
		    int minutes;
		    int seconds;		       
		 
		    @Override
		    public void onTick(long millis) {

		         // The first tick runs right after start with totalSecs at 0, so the display
		         // begins at 00:00; at 125 seconds it shows 2 minutes and 5 seconds as 02:05.
		         minutes = (totalSecs % 3600) / 60;
		         seconds = totalSecs % 60;

		        String timeString = String.format("%02d:%02d", minutes, seconds);

		        // The view is looked up again on every tick rather than held from onCreate.
		        waktu = findViewById(R.id.tvTime);
		        waktu.setText(timeString);  
		        totalSecs++;
		    }

		    @Override
		    public void onFinish() {
		    }
		}.start();   

		
	}

	

}
