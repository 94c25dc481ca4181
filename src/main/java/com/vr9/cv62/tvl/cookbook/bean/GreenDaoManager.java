/*
 * Single holder of the cookbook's DaoSession, which DBHelp reads.
 */
package com.vr9.cv62.tvl.cookbook.bean;

import android.content.Context;

/**
 * Opens the app's greenDAO database once and hands out its session.
 */
public class GreenDaoManager {
    private static final GreenDaoManager INSTANCE = new GreenDaoManager();

    public DaoSession daoSession;

    public static GreenDaoManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the first call opens the database; later calls keep the existing session.
        if (daoSession == null) {
            // Uses the application context, so the open database holds no reference to the
            // caller's activity.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "cookbook.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }
}
