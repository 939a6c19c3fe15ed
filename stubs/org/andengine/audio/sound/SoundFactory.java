// Stand-in for AndEngine GLES2 (headless, no GL): sounds loaded from assets into the SoundPool.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	private SoundFactory() {
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final int soundID = pSoundManager.getSoundPool().load(pContext.getAssets().openFd(pAssetPath), 1);
		return new Sound(pSoundManager.getSoundPool(), soundID);
	}
}
