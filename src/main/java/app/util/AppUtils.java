/*
 * Stateless static helpers used across the app. readAssetText loads a .json asset as one string,
 * and parsePicBeans turns that text into PicBean objects with Gson. loadAssetBitmap decodes asset
 * images, as PicAdapter does for its rows, and the texture-size queries give the largest GL
 * texture edge, which can serve as a limit for the scaling helpers. The remaining methods format
 * counts, size a view to the screen notch, convert dp to pixels and add a press-shrink effect.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES10;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.cookbook.bean.PicBean;

import app.notch.NotchHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class AppUtils {
    /**
     * ".json" is appended to the name. On an IOException the text read so far (possibly empty) is
     * returned.
     */
    public static String readAssetText(String strName, Context context) {
        // readLine strips line terminators, so the lines are joined without breaks; JSON tolerates
        // this because breaks between its tokens are only whitespace.
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = context.getAssets().open(strName+".json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    /**
     * Creates a throwaway EGL display, a 64x64 pbuffer surface and a GLES 1 context, makes them
     * current so glGetIntegerv has a context to query, then unbinds and frees everything.
     */
    public static int queryMaxTextureSizeViaEgl() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        egl.eglInitialize(dpy, version);

        int[] configAttribs = {
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfig = new int[1];
        // Asks for a single matching config and uses the first one returned.
        egl.eglChooseConfig(dpy, configAttribs, configs, 1, numConfig);
        EGLConfig config = configs[0];

        int[] surfAttribs = {
                EGL10.EGL_WIDTH, 64,
                EGL10.EGL_HEIGHT, 64,
                EGL10.EGL_NONE
        };

        EGLSurface surf = egl.eglCreatePbufferSurface(dpy, config, surfAttribs);

        // EGL10 does not define this attribute; the value 1 requests an OpenGL ES 1.x context,
        // matching the GLES10 query.
        final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
        int[] ctxAttrib = {
                EGL_CONTEXT_CLIENT_VERSION, 1,
                EGL10.EGL_NONE
        };
        EGLContext ctx = egl.eglCreateContext(dpy, config, EGL10.EGL_NO_CONTEXT, ctxAttrib);

        egl.eglMakeCurrent(dpy, surf, surf, ctx);

        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        // Unbinding first lets EGL free the surface and context at once rather than deferring
        // their destruction while they are current.
        egl.eglMakeCurrent(dpy, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(dpy, surf);
        egl.eglDestroyContext(dpy, ctx);
        egl.eglTerminate(dpy);

        // Stays 0 if the query wrote nothing, since new int arrays start zeroed.
        return maxSize[0];
    }

    /**
     * On API 21 and above the EGL route is used. Below that, the direct query reports a value only
     * when the calling thread already has a current GL context. A result of 0 from either route
     * falls back to 4096.
     */
    public static int getMaxTextureSize() {
        int size;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            size = queryMaxTextureSizeViaEgl();
        } else {
            size = queryMaxTextureSize();
        }
        return size == 0 ? 4096 : size;
    }
    public static ArrayList<PicBean> parsePicBeans(String json){
        // The TypeToken keeps the generic List<PicBean> type for Gson; empty input text yields
        // null.
        return new Gson().fromJson(json, new TypeToken<List<PicBean>>(){}.getType());
    }
    public static Bitmap loadAssetBitmap(Context context,String path){
        // Returns null when the asset can't be opened or the stream can't be decoded as an image.
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            InputStream is = am.open(path);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;

    }
    public static int queryMaxTextureSize() {
        int[] maxSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0);

        return maxSize[0];
    }
    public static Bitmap scaleAndRotateBitmap(Bitmap bitmap, final int newWidth, final int newHeight,
                                              int rotation) throws OutOfMemoryError {
        final int srcWidth = bitmap.getWidth();
        final int srcHeight = bitmap.getHeight();
        int newWidthTemp = newWidth;
        int newHeightTemp = newHeight;
        // A quarter turn swaps the output's width and height, so the target box is swapped before
        // fitting. For example, a 1000x2000 source with an 800x600 target at 90 degrees fits into
        // a 600x800 box. widthByHeight is 400, which fits, so the source scales to 400x800 and the
        // rotated result is 800x400.
        if (rotation == 90 || rotation == 270) {
            newWidthTemp = newHeight;
            newHeightTemp = newWidth;
        }

        // Shrinks only, never enlarges, keeping aspect ratio: by the height unless the width would
        // still overflow. A 2000x1000 source into 1000x1000 becomes 1000x500.
        if (srcWidth > newWidthTemp || srcHeight > newHeightTemp) {
            int widthByHeight = (int) (srcWidth * ((float) newHeightTemp / srcHeight));
            if (widthByHeight > newWidthTemp) {
                newHeightTemp = (int) (srcHeight * ((float) newWidthTemp / srcWidth));
            } else {
                newWidthTemp = widthByHeight;
            }
        } else {
            newWidthTemp = srcWidth;
            newHeightTemp = srcHeight;
        }

        // Without rotation a plain scaled copy is enough; otherwise one matrix scales first and
        // then rotates, in a single createBitmap call.
        if (rotation == 0) {
            bitmap =
                    Bitmap.createScaledBitmap(bitmap, newWidthTemp, newHeightTemp, true);
        } else {
            Matrix matrix = new Matrix();
            matrix.postScale((float) newWidthTemp / srcWidth, (float) newHeightTemp / srcHeight);
            matrix.postRotate(rotation);
            bitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        }

        return bitmap;
    }
    public static Bitmap scaleBitmap(Bitmap bitmap, final int newWidth,
                                     final int newHeight) throws OutOfMemoryError {

        // Same fitting rule, with no rotation.
        return scaleAndRotateBitmap(bitmap, newWidth, newHeight, 0);
    }
    public static String formatCount(int count){
        // Integer division truncates rather than rounds, so 12345 gives 1.2万 and 19999 gives 1.9万;
        // anything below 1000 shows as 0.0万.
        return count / 10000 + "." + (count % 10000) / 1000 + "万";
    }

    /**
     * The view must already have layout params, such as from being in a parent, because the
     * callback edits them in place. The height becomes the bottom edge of the first notch
     * rectangle, or 10dp when there is no notch.
     */
    public static void adjustHeightToBanner(Activity activity, View view){
        NotchHelper.getInstance().setDisplayInNotch(activity);
        NotchHelper.getInstance().getNotchInfo(activity, notchInfo -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (notchInfo.hasNotch && notchInfo.notchRects.size() > 0) {
                layoutParams.height = notchInfo.notchRects.get(0).bottom;
            } else {
                layoutParams.height = dpToPx(10);
            }
            // Setting the params again triggers a new layout; only changing the height field would
            // not.
            view.setLayoutParams(layoutParams); // 重新设置布局参数
        });

    }
    /**
     * Uses the system density, so no Context is needed; at a density of 2.75, 10dp is 27.5 and
     * rounds to 28.
     */
    public static int dpToPx(float dp) {
        // 获取屏幕密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // 计算像素
        float px = dp * density;
        // 四舍五入
        return (int) (px + 0.5f);
    }
    public static void addPressAnimation(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The down event shrinks the view to 96% and queues a restore after 500ms; the up
                // event restores it at once.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate()
                                .scaleX(0.96f)
                                .scaleY(0.96f)
                                .setDuration(50)
                                .start();
                        // restore the scale after a while in case no ACTION_UP arrives
                        new  Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (v != null) {
                                    v.animate()
                                            .scaleX(1f)
                                            .scaleY(1f)
                                            .setDuration(50)
                                            .start();
                                }
                            }
                        },500);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(50)
                                .start();
                        break;
                }
                // Not consuming the event lets the view's own touch handling, including click
                // listeners, still run.
                return false;
            }
        });
    }
}
