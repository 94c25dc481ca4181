/*
 * Static queries on the cookbook's PIC_BEAN table. Each call fetches the DAO from
 * GreenDaoManager's session, so GreenDaoManager.init must have run first, or daoSession is null.
 */
package com.vr9.cv62.tvl.cookbook.bean;

import android.content.Context;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The cookbook's queries. GreenDaoManager must be initialised first.
 */
public class DBHelp {

    private static PicBeanDao dao() {
        return GreenDaoManager.getInstance().daoSession.getPicBeanDao();
    }

    /**
     * Imports the rows of assets/cookbook.json.
     */
    public static void loadJson(Context context) {
        // Inserts every parsed row in one transaction; a second call inserts the rows again
        // instead of replacing them.
        dao().insertInTx(AppUtils.parsePicBeans(AppUtils.readAssetText("cookbook", context)));
    }

    public static List<PicBean> searchType(String type) {
        // Exact, case-sensitive match on TYPE; the result is copied into an ArrayList, so callers
        // can change it freely.
        return new ArrayList<>(dao().queryBuilder().where(PicBeanDao.Properties.Type.eq(type)).list());
    }

    public static List<PicBean> searchName(String name) {
        return new ArrayList<>(dao().queryBuilder().where(PicBeanDao.Properties.Name.eq(name)).list());
    }

    public static void updateList(List<PicBean> picBeans) {
        // Writes the rows back by their id in one transaction.
        dao().updateInTx(picBeans);
    }
}
