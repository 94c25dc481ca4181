package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Steps that several tests take the way a user would. */
public final class TestSupport {

    /** Opens MainActivity and taps the tab at index; answers the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(int index) {
        // ButterKnife's debounce flag is static and comes back through a post to the main looper,
        // which Robolectric drops at the end of each test.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Indexes follow the tab order checked in MainActivityTest: 0 recipes, 1 tools, 2 heart
        // rate, 3 settings.
        activity.findViewById(activity.tabIds[index]).performClick();
        // The cast is unchecked, so a wrong type fails as ClassCastException at the caller's
        // assignment.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The user answers the last permission dialog shown over the activity. */
    public static void answerPermission(Activity activity, boolean grant) {
        // There must have been a request; with none this is null and the next line throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // A grant is also recorded on the application, so later permission checks see it; a denial
        // changes nothing stored.
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Every permission in the request gets the same answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The activity that the last tap started, opened and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        // This takes the intent off the queue, so a second call gives the next one or null; null
        // here throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The same intent is passed so its extras reach the new activity.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 20 ms, about 2 seconds; idle runs posted main-thread work, sleep
        // lets other threads go on.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Gives false on timeout rather than failing, so callers must assert it.
        return condition.getAsBoolean();
    }
}
