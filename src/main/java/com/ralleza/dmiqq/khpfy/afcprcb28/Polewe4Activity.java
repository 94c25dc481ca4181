/*
 * Displays one screen whose content is its own layout resource, set in onCreate after the base
 * setup; nothing else happens.
 */
package com.ralleza.dmiqq.khpfy.afcprcb28;

import android.app.Activity;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;

public class Polewe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ralleza_dmiqq_khpfy_afcprcb28_activity_polewe4);
    }
}
