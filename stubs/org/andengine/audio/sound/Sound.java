// Stand-in for AndEngine GLES2 (headless, no GL): a sound on android.media.SoundPool; the rate
// set last applies to later plays.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool soundPool;
	private final int soundID;
	private int streamID;
	private float rate = 1;

	Sound(final SoundPool pSoundPool, final int pSoundID) {
		this.soundPool = pSoundPool;
		this.soundID = pSoundID;
	}

	public void play() {
		this.streamID = this.soundPool.play(this.soundID, 1, 1, 1, 0, this.rate);
	}

	public void setRate(final float pRate) {
		this.rate = pRate;
		if (this.streamID != 0) {
			this.soundPool.setRate(this.streamID, pRate);
		}
	}

	public void release() {
		this.soundPool.unload(this.soundID);
	}
}
