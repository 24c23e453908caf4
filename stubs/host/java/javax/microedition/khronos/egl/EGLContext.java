/*
 * Host stand-in for the device's javax.microedition.khronos.egl.EGLContext. Robolectric never
 * sandboxes javax.*, and android-all's copy calls natives the JVM lacks. getEGL() hands out an
 * EGL10 that reports one matching config (libGDX's AndroidGraphics.checkGL20 asks for it) and
 * answers false, 0 or null to everything else: there is no GPU here.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    // Counts one config but never fills the configs array, whose slots stay null;
                    // a real driver fills them.
                    int[] numConfig = (int[]) args[4];
                    if (numConfig != null) numConfig[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                return null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
