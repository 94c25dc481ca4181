package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the device's EGL, which the Robolectric host can't load (its native part is
 * missing there). It answers as a device without a GPU display: every call fails, so callers take
 * their own fallbacks.
 */
public abstract class EGLContext {
    private static final EGL EGL_WITHOUT_DISPLAY = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) ->
                    method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? 0 : null);

    /**
     * Unlike Android's EGL, every call here returns false or null.
     */
    public static EGL getEGL() {
        return EGL_WITHOUT_DISPLAY;
    }

    public abstract GL getGL();
}
