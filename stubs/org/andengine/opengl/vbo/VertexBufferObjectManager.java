// Stand-in for AndEngine GLES2 (headless, no GL): vertex buffer manager; holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
