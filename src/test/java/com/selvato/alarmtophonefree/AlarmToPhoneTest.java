/*
 * Robolectric test that launches the AlarmToPhone activity and checks that the music stream is at
 * maximum volume with a looping player running, then clicks the alarm view and expects playback
 * stopped, the activity finishing and the process killed.
 */
package com.selvato.alarmtophonefree;

import static org.junit.Assert.*;

import android.media.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlarmToPhoneTest {
	@Test
	public void alarmLoopsLoudUntilTheTextIsTapped() {
		// Gives every data source empty media info, so the shadow player accepts whatever source
		// the activity sets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		AlarmToPhone screen = Robolectric.buildActivity(AlarmToPhone.class).setup().get();
		AudioManager audio = screen.getSystemService(AudioManager.class);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		MediaPlayer mp = ReflectionHelpers.getField(screen, "mp");
		assertTrue(mp.isPlaying() && mp.isLooping());
		screen.findViewById(R.id.alarm).performClick();
		assertFalse(mp.isPlaying());
		assertTrue(screen.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
