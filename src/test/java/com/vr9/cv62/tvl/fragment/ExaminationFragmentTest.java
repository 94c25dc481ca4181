/*
 * Opens the third tab and checks that the heart-rate view is bound to the hosting activity and an
 * app id. It then checks that a tap leads to measuring only once the camera permission is granted.
 * Each permission dialog is answered through TestSupport, which passes the result back to the
 * activity.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.TestSupport.answerPermission;
import static com.vr9.cv62.tvl.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldator.heartrate.ui.HeartRateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExaminationFragmentTest {

    @Test
    public void heartRateStartsOnlyWithCameraPermission() {
        ExaminationFragment fragment = openTab(2);
        Activity main = fragment.requireActivity();
        HeartRateView view = fragment.heartrateView;
        assertEquals("YOUR_APP_ID", view.appId);
        assertSame(main, view.activity);

        view.performClick();
        // A refusal leaves the start prompt in place and shows a toast pointing to the system
        // settings.
        answerPermission(main, false);
        assertEquals("请到设置-应用-权限管理中开启相机权限", ShadowToast.getTextOfLatestToast());
        assertTrue(view.getText().toString().contains("点击开始"));

        view.performClick();
        answerPermission(main, true);
        assertTrue(view.getText().toString().contains("可以开始测量"));
    }
}
