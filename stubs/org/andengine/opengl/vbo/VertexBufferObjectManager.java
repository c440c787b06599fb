/* Stand-in for AndEngine's vertex buffer manager: no GPU here, so it holds no buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
