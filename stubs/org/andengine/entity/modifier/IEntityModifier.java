// Stand-in for AndEngine GLES2 (headless, no GL): something an entity runs every frame until it finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	// Returns the seconds used.
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	// Starts again from the beginning.
	void reset();
}
