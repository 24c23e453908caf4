/*
 * Host stand-in for the device's GPU driver behind android.opengl.GLES20 (a Robolectric shadow,
 * registered in robolectric.properties). Every shader compiles and every program links; every other
 * query answers 0 and glGetString answers "". No pixels are drawn.
 */
package com.ixtarix.naturalsoccer;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class HostGles20Shadow extends ShadowGLES20 {

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // Any shader id, even one never created, reads as compiled; a real driver flags
        // GL_INVALID_VALUE instead.
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}
