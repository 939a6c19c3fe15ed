/*
 * A draggable handle that the user slides onto a target sprite to open the options scene. Touch
 * down plays a sound, stops the fade-out and shows the target and pulse sprites fully. Each move
 * places the handle under the finger, clamped at the target's y, and flips the target's frame as
 * the handle enters or leaves it. Release over the target switches to the options scene and resets
 * everything; release elsewhere snaps the handle back to bottomY and fades both sprites out. All
 * state lives on the shared scene.
 */
package com.privanex.stungun;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HandleSprite extends Sprite
{
	final BaseScene scene;
	
	HandleSprite(final BaseScene game, final float x, final float y, final float width, 
			final float height, final TextureRegion texture,
			final VertexBufferObjectManager vertex)
	{
		super(x, y, width, height, texture, vertex);
		this.scene = game;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY)
	{
		final boolean actionDown = pSceneTouchEvent.isActionDown();
		final BaseScene game = this.scene;
		Sound touchSound;
		if (actionDown)
		{
			touchSound = game.activity.touchSound;
			if (touchSound != null) touchSound.play();
			//stop the fading and show both sprites fully
			game.animatedSprite.unregisterEntityModifier(game.alphaModifier2);
			game.pulseSprite.unregisterEntityModifier(game.alphaModifier1);
			game.animatedSprite.setAlpha(1);
			game.pulseSprite.setAlpha(1);
		}
		if (pSceneTouchEvent.isActionMove())
		{
			//move the handle sprite with the touch, no higher than the target sprite
			game.angle = pSceneTouchEvent.getY() - game.spriteSize / 2f;
			if (game.angle < game.animatedSprite.getY())
			{
				game.angle = game.animatedSprite.getY();
			}
			game.progressSprite.setY(game.angle);
			// soundOn records whether the handle currently overlaps the target, so the frame
			// change and sound happen once on entry and once on exit, not on every move event.
			if (!game.soundOn && game.progressSprite.collidesWith(game.animatedSprite))
			{
				//handle entered the target sprite
				game.soundOn = true;
				game.animatedSprite.setCurrentTileIndex(1);
				touchSound = game.activity.touchSound;
				if (touchSound != null) touchSound.play();
			}
			else
			{
				//handle left the target sprite
				if (game.soundOn && !game.progressSprite.collidesWith(game.animatedSprite))
				{
					game.soundOn = false;
					game.animatedSprite.setCurrentTileIndex(0);
					touchSound = game.activity.touchSound;
					if (touchSound != null) touchSound.play();
				}
			}
		}
		if (pSceneTouchEvent.isActionUp())
		{
			// A release is judged only by overlap at that moment, not by how far the finger
			// travelled.
			if (game.progressSprite.collidesWith(game.animatedSprite))
			{
				// If a call in this block throws, the exception is swallowed and the reset steps
				// after that call do not run.
				try
				{
					//stop scene operations and show options scene
					game.hideScene();
					game.activity.showOptionsScene();
					final Sound optionsSound = game.activity.optionsSound;
					if (optionsSound != null) optionsSound.play();
					//reset handle sprite
					game.progressSprite.setY(game.bottomY);
					game.soundOn = false;
					game.animatedSprite.setCurrentTileIndex(0);
					game.animatedSprite.unregisterEntityModifier(game.alphaModifier2);
					game.pulseSprite.unregisterEntityModifier(game.alphaModifier1);
					// Alpha 0 keeps both sprites hidden until the next touch down sets them back
					// to 1.
					game.animatedSprite.setAlpha(0);
					game.pulseSprite.setAlpha(0);
				}
				catch (Exception e) { }	
			}
			else
			{
				game.progressSprite.setY(game.bottomY);
				game.animatedSprite.unregisterEntityModifier(game.alphaModifier2);
				// The fade starts from the sprite's current alpha rather than from 1, so a partly
				// faded sprite goes on to 0 over 0.8 seconds; unregistering first keeps the same
				// modifier instance from being registered twice.
				game.alphaModifier2.reset(0.8f, game.animatedSprite.getAlpha(), 0);
				game.animatedSprite.registerEntityModifier(game.alphaModifier2);
				game.pulseSprite.unregisterEntityModifier(game.alphaModifier1);
				game.alphaModifier1.reset(0.8f, game.pulseSprite.getAlpha(), 0);
				game.pulseSprite.registerEntityModifier(game.alphaModifier1);
			}
		}
		// Every event, whatever its phase, is reported as handled.
		return true;
	}
}
