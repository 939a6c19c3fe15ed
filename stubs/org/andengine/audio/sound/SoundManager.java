// Stand-in for AndEngine GLES2 (headless, no GL): owns the android.media.SoundPool sounds play on.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	private SoundPool soundPool;

	SoundPool getSoundPool() {
		if (this.soundPool == null) {
			this.soundPool = new SoundPool.Builder().setMaxStreams(5).build();
		}
		return this.soundPool;
	}
}
