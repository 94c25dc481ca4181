/*
 * Per-session holder of the cookbook DAO. It clones PicBeanDao's configuration from DaoMaster,
 * sets up that copy's identity scope and registers the DAO for PicBean.
 */
package com.vr9.cv62.tvl.cookbook.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the cookbook's DAOs for one session, written as greenDAO's generator would make it.
 */
public class DaoSession extends AbstractDaoSession {
    private final PicBeanDao picBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that each session's identity scope is its own and does not mix with another
        // session's cache.
        DaoConfig picBeanDaoConfig = daoConfigMap.get(PicBeanDao.class).clone();
        picBeanDaoConfig.initIdentityScope(type);
        picBeanDao = new PicBeanDao(picBeanDaoConfig, this);
        // Registering it under PicBean.class lets the session's generic entity methods find this
        // DAO.
        registerDao(PicBean.class, picBeanDao);
    }

    public PicBeanDao getPicBeanDao() {
        return picBeanDao;
    }
}
