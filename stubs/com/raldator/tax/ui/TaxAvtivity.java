package com.raldator.tax.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's tax module, which can't be had: a screen that says what it stands
 * for.
 */
public class TaxAvtivity extends BFYBaseActivity {

    public static void startActivity(Context context, String appId) {
        context.startActivity(new Intent(context, TaxAvtivity.class).putExtra("appId", appId));
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public int getBaseLayout() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        ((TextView) findViewById(android.R.id.text1)).setText("个税计算（替身）");
    }

    @Override
    public void initAnylayerShow() {
    }
}
