package com.raldator.tax.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's tax module, which can't be had: a screen that says what it stands
 * for.
 */
public class TaxAvtivity extends Activity {

    public static void startActivity(Context context, String appId) {
        context.startActivity(new Intent(context, TaxAvtivity.class).putExtra("appId", appId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("个税计算（替身）");
        setContentView(textView);
    }
}
