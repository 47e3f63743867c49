package com.selvato.alarmtophonefree;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Screen shown while the alarm loops; tapping the alarm text stops it and ends the app.
 */
public class AlarmToPhone extends Activity {
	
	private MediaPlayer mp;
	private AudioManager mAudioManager;
	private TextView alarmText;

	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.alarm);

	    /* Gets the audio manager and plays the alarm sound file in a loop */
	    mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    mp = MediaPlayer.create(this, R.raw.alarm);	    
	    mp.setVolume(100,100);
	    mp.setLooping(true);

	    /* Create the onClickListener to the screen TextView for the Stop button */
	    alarmText = findViewById(R.id.alarm);
	    alarmText.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View view) {
	        	mp.stop();
	        	finish();
	        	// This ends the whole app process, not only this screen, so the player is stopped
	        	// first.
	        	android.os.Process.killProcess(android.os.Process.myPid());
	        }
	    });

	    /* Sets the music stream to max volume */
	    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_VIBRATE);

	    // Playback starts only after the music stream is set to its maximum, so the alarm is loud
	    // from the first sound.
	    mp.start();
	  }
  
	  public void onDestroy() {
		  super.onDestroy();
		  mp.stop();
		  android.os.Process.killProcess(android.os.Process.myPid());
	  }
}
