package com.raldator.settings.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the maker's settings module, which can't be had: shows the app's icon, its colour,
 * its text and the lines it is given.
 */
public class SettingsView extends LinearLayout {
    public ImageView iconView;
    public TextView textView;
    public TextView linesView;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        iconView = new ImageView(context);
        textView = new TextView(context);
        linesView = new TextView(context);
        addView(iconView);
        addView(textView);
        addView(linesView);
    }

    public void a(String appId, int iconRes, int colorRes, String text, String[] lines) {
        iconView.setImageResource(iconRes);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        linesView.setText(TextUtils.join("\n", lines));
    }
}
