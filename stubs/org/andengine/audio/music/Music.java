// Stand-in for AndEngine GLES2 (headless, no GL): music played by android.media.MediaPlayer.
package org.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {
	private final MediaPlayer mediaPlayer;

	Music(final MediaPlayer pMediaPlayer) {
		this.mediaPlayer = pMediaPlayer;
	}

	public void play() {
		this.mediaPlayer.start();
	}

	public void pause() {
		this.mediaPlayer.pause();
	}

	public boolean isPlaying() {
		return this.mediaPlayer.isPlaying();
	}

	public void setLooping(final boolean pLooping) {
		this.mediaPlayer.setLooping(pLooping);
	}

	public void release() {
		this.mediaPlayer.release();
	}
}
