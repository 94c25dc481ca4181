/*
 * On creation it lets the base Activity set itself up, then inflates this class's layout resource
 * as content; holds no fields.
 */
package com.ralleza.dmiqq.khpfy.afcprcb28;

import android.app.Activity;
import android.os.Bundle;

import com.vr9.cv62.tvl.R;

public class Wpzvrh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ralleza_dmiqq_khpfy_afcprcb28_activity_wpzvrh7);
    }
}
