/*
 * Opens the fourth tab and checks what SettingFragment hands to its settings view: the round
 * launcher icon, the setting colour, the text, and every dependency line joined by newlines. Each
 * value is read back from the view's children.
 */
package com.vr9.cv62.tvl.fragment;

import static com.vr9.cv62.tvl.TestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.content.ContextCompat;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;

import app.config.DependencyList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void settingsViewShowsIconColourTextAndDependencies() {
        SettingFragment fragment = openTab(3);
        SettingsView view = fragment.settingView;
        // The icon is compared by the resource id it was created from.
        assertEquals(R.mipmap.ic_launcher_round, shadowOf(view.iconView.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.color_setting), view.textView.getCurrentTextColor());
        assertEquals("保活文案", view.textView.getText().toString());
        assertEquals(String.join("\n", DependencyList.DEPENDENCIES), view.linesView.getText().toString());
    }
}
