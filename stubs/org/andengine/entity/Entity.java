// Stand-in for AndEngine GLES2 (headless, no GL): scene-graph node with position, scale, rotation,
// colour, visibility, z order, entity modifiers and children. Nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private Entity parent;
	private final ArrayList<Entity> children = new ArrayList<>();
	private final ArrayList<IEntityModifier> entityModifiers = new ArrayList<>();
	private float x;
	private float y;
	private int zIndex;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private float alpha = 1;
	private float scaleX = 1;
	private float scaleY = 1;
	private float scaleCenterX;
	private float scaleCenterY;
	private float rotation;
	private float rotationCenterX;
	private float rotationCenterY;

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.x = pX;
		this.y = pY;
	}

	// Tree

	public int getChildCount() {
		return this.children.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.children.get(pIndex);
	}

	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.parent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		this.children.add(child);
		child.parent = this;
	}

	public boolean detachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.parent != this || !this.children.remove(child)) {
			return false;
		}
		child.parent = null;
		return true;
	}

	public boolean detachSelf() {
		return this.parent != null && this.parent.detachChild(this);
	}

	public void setZIndex(final int pZIndex) {
		this.zIndex = pZIndex;
	}

	// Stable: children with equal z keep their attach order.
	public void sortChildren() {
		this.children.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
	}

	// Visibility and update

	public boolean isVisible() {
		return this.visible;
	}

	public void setVisible(final boolean pVisible) {
		this.visible = pVisible;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.ignoreUpdate = pIgnoreUpdate;
	}

	// Position

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public void setX(final float pX) {
		this.x = pX;
	}

	public void setY(final float pY) {
		this.y = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.x = pX;
		this.y = pY;
	}

	// Colour and alpha

	public Color getColor() {
		// Returns a new Color on each call, so changing the result leaves this entity's colour as
		// it was; AndEngine returns the entity's own colour object.
		return new Color(this.red, this.green, this.blue, this.alpha);
	}

	public void setColor(final Color pColor) {
		this.red = pColor.getRed();
		this.green = pColor.getGreen();
		this.blue = pColor.getBlue();
		this.alpha = pColor.getAlpha();
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	public float getAlpha() {
		return this.alpha;
	}

	public void setAlpha(final float pAlpha) {
		this.alpha = pAlpha;
	}

	// Scale, rotation, skew (the skew itself is never set, so its centre changes nothing)

	public float getScaleX() {
		return this.scaleX;
	}

	public float getScaleY() {
		return this.scaleY;
	}

	public void setScale(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	public void setScale(final float pScaleX, final float pScaleY) {
		this.scaleX = pScaleX;
		this.scaleY = pScaleY;
	}

	public void setScaleX(final float pScaleX) {
		this.scaleX = pScaleX;
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.scaleCenterX = pScaleCenterX;
		this.scaleCenterY = pScaleCenterY;
	}

	public void setRotation(final float pRotation) {
		this.rotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.rotationCenterX = pRotationCenterX;
		this.rotationCenterY = pRotationCenterY;
	}

	/**
	 * Ignores both arguments here, while AndEngine stores the skew centre for its transformation.
	 */
	public void setSkewCenter(final float pSkewCenterX, final float pSkewCenterY) {
	}

	// Modifiers

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.entityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
		return this.entityModifiers.remove(pEntityModifier);
	}

	// Frames

	public final void onUpdate(final float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			this.onManagedUpdate(pSecondsElapsed);
		}
	}

	// Runs for invisible entities too. A modifier's finish callback may register modifiers: they
	// start on the next frame. Finished modifiers are removed.
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final IEntityModifier[] modifiers = this.entityModifiers.toArray(new IEntityModifier[0]);
		for (int i = modifiers.length - 1; i >= 0; i--) {
			final IEntityModifier modifier = modifiers[i];
			if (this.entityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					this.entityModifiers.remove(modifier);
				}
			}
		}
		for (final Entity child : this.children.toArray(new Entity[0])) {
			if (child.parent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	// Coordinates (GLES2 order: scale about the scale centre, rotate about the rotation centre, translate)

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		// Fills and returns a new array on each call; AndEngine's two-argument form reuses one
		// shared static array, which the next conversion overwrites.
		final float[] point = { pX, pY };
		for (Entity entity = this; entity != null; entity = entity.parent) {
			entity.localToParent(point);
		}
		return point;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final ArrayList<Entity> chain = new ArrayList<>();
		for (Entity entity = this; entity != null; entity = entity.parent) {
			chain.add(0, entity);
		}
		// A new array on each call here, where AndEngine's two-argument form returns a shared
		// static array.
		final float[] point = { pX, pY };
		for (final Entity entity : chain) {
			entity.parentToLocal(point);
		}
		return point;
	}

	private void localToParent(final float[] pPoint) {
		float px = pPoint[0];
		float py = pPoint[1];
		if (this.scaleX != 1 || this.scaleY != 1) {
			px = this.scaleCenterX + (px - this.scaleCenterX) * this.scaleX;
			py = this.scaleCenterY + (py - this.scaleCenterY) * this.scaleY;
		}
		if (this.rotation != 0) {
			final double radians = Math.toRadians(this.rotation);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float dx = px - this.rotationCenterX;
			final float dy = py - this.rotationCenterY;
			px = this.rotationCenterX + dx * cos - dy * sin;
			py = this.rotationCenterY + dx * sin + dy * cos;
		}
		pPoint[0] = px + this.x;
		pPoint[1] = py + this.y;
	}

	private void parentToLocal(final float[] pPoint) {
		float px = pPoint[0] - this.x;
		float py = pPoint[1] - this.y;
		if (this.rotation != 0) {
			final double radians = Math.toRadians(-this.rotation);
			final float cos = (float) Math.cos(radians);
			final float sin = (float) Math.sin(radians);
			final float dx = px - this.rotationCenterX;
			final float dy = py - this.rotationCenterY;
			px = this.rotationCenterX + dx * cos - dy * sin;
			py = this.rotationCenterY + dx * sin + dy * cos;
		}
		if (this.scaleX != 1 || this.scaleY != 1) {
			px = this.scaleCenterX + (px - this.scaleCenterX) / this.scaleX;
			py = this.scaleCenterY + (py - this.scaleCenterY) / this.scaleY;
		}
		pPoint[0] = px;
		pPoint[1] = py;
	}
}
