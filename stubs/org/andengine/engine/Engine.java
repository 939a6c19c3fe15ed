// Stand-in for AndEngine GLES2 (headless, no GL): runs a frame every 16 ms on the main looper while
// started (engine update handlers, then the current scene); only the current scene updates and gets touches.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions options;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			Engine.this.onFrame();
		}
	};
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<>();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager = new SoundManager();
	private final MusicManager musicManager = new MusicManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene scene;
	private boolean running;
	private long lastFrameMillis;

	public Engine(final EngineOptions pEngineOptions) {
		this.options = pEngineOptions;
	}

	public void start() {
		if (!this.running) {
			this.running = true;
			this.lastFrameMillis = SystemClock.uptimeMillis();
			this.handler.postDelayed(this.frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.running = false;
		this.handler.removeCallbacks(this.frame);
	}

	/**
	 * Elapsed seconds are measured from the previous frame, so one running 40 ms after it passes
	 * 0.04; AndEngine ticks on its own update thread, which a busy main thread does not delay.
	 */
	private void onFrame() {
		if (!this.running) {
			return;
		}
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.lastFrameMillis) / 1000f;
		this.lastFrameMillis = now;
		this.handler.postDelayed(this.frame, FRAME_MILLIS);
		// Unlike AndEngine, no camera update or update-thread runnables run per frame.
		for (final IUpdateHandler updateHandler : new ArrayList<>(this.updateHandlers)) {
			updateHandler.onUpdate(secondsElapsed);
		}
		final Scene currentScene = this.scene;
		if (currentScene != null) {
			currentScene.onUpdate(secondsElapsed);
		}
	}

	public void setScene(final Scene pScene) {
		this.scene = pScene;
	}

	public Scene getScene() {
		return this.scene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.updateHandlers.remove(pUpdateHandler);
	}

	public Camera getCamera() {
		return this.options.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.textureManager;
	}

	public FontManager getFontManager() {
		return this.fontManager;
	}

	public SoundManager getSoundManager() {
		return this.soundManager;
	}

	public MusicManager getMusicManager() {
		return this.musicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.vertexBufferObjectManager;
	}
}
