package javax.microedition.khronos.egl;

/**
 * Stand-in for the device's EGL 1.0 interface, with the members that the app calls: the real one
 * makes its "no context" and "no surface" values through native code that the Robolectric host
 * lacks. See EGLContext.
 */
public interface EGL10 extends EGL {
    /**
     * Null in this stub; Android's EGL10 makes these three non-null objects.
     */
    Object EGL_DEFAULT_DISPLAY = null;
    EGLContext EGL_NO_CONTEXT = null;
    EGLSurface EGL_NO_SURFACE = null;

    int EGL_PBUFFER_BIT = 1;
    int EGL_LEVEL = 12329;
    int EGL_SURFACE_TYPE = 12339;
    int EGL_NONE = 12344;
    int EGL_COLOR_BUFFER_TYPE = 12351;
    int EGL_HEIGHT = 12374;
    int EGL_WIDTH = 12375;
    int EGL_RGB_BUFFER = 12430;

    EGLDisplay eglGetDisplay(Object nativeDisplay);

    boolean eglInitialize(EGLDisplay display, int[] majorMinor);

    boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig);

    EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList);

    EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList);

    boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context);

    boolean eglDestroySurface(EGLDisplay display, EGLSurface surface);

    boolean eglDestroyContext(EGLDisplay display, EGLContext context);

    boolean eglTerminate(EGLDisplay display);
}
