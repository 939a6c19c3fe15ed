// Stand-in for AndEngine GLES2 (headless, no GL): entity type; Entity is its only implementation.
package org.andengine.entity;

/**
 * Declares no methods here, unlike AndEngine's IEntity.
 */
public interface IEntity {
}
