/*
 * Schema root for the cookbook database. It registers PicBeanDao's configuration, which each
 * DaoSession later clones, and DevOpenHelper creates the table on first open.
 */
package com.vr9.cv62.tvl.cookbook.bean;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the cookbook's schema, written as greenDAO's generator would make it.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes DevOpenHelper.onUpgrade run on existing databases, which drops the table
     * and every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Puts PicBeanDao into daoConfigMap; DaoSession's constructor reads that entry and would
        // fail without it.
        registerDaoClass(PicBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With the Session scope, the same row loaded twice in one session comes back as the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first use; an upgrade drops them and starts again.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            // The helper is built with SCHEMA_VERSION, which is what makes upgrades detectable
            // when the version changes.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Without IF NOT EXISTS, so this relies on being called only when the table is absent,
            // as on first creation or right after the drop in onUpgrade.
            PicBeanDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Everything is lost here, including updated lookNum and collectNum values, and
            // onCreate then rebuilds the empty table.
            PicBeanDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
