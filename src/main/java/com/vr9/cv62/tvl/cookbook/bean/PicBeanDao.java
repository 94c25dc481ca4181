/*
 * Maps PicBean to the PIC_BEAN table for greenDAO. Properties, createTable, bindValues and
 * readEntity all list the ten columns in the same order. A property's ordinal n is its cursor
 * column offset + n and its statement bind index n + 1, so these four must change together. The id
 * column is the key, filled by SQLite on insert when the entity has none.
 */
package com.vr9.cv62.tvl.cookbook.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PIC_BEAN", written as greenDAO's generator would make it.
 */
public class PicBeanDao extends AbstractDao<PicBean, Long> {

    /**
     * Must match the table name written into the SQL in createTable and dropTable.
     */
    public static final String TABLENAME = "PIC_BEAN";

    /**
     * Properties of entity PicBean. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property, mapped to the column "_id"; Long, so null means "not
         * saved yet".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
        /**
         * The int and boolean properties map to NOT NULL columns, because primitives always have a
         * value to bind.
         */
        public final static Property Wid = new Property(4, int.class, "wid", false, "WID");
        public final static Property Len = new Property(5, int.class, "len", false, "LEN");
        public final static Property LookNum = new Property(6, int.class, "lookNum", false, "LOOK_NUM");
        public final static Property CollectNum = new Property(7, int.class, "collectNum", false, "COLLECT_NUM");
        /**
         * Booleans are stored as INTEGER 0 or 1, because SQLite has no boolean type.
         */
        public final static Property IsNew = new Property(8, boolean.class, "isNew", false, "IS_NEW");
        public final static Property IsHot = new Property(9, boolean.class, "isHot", false, "IS_HOT");
    }

    public PicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here sets the positions that readEntity reads: _id at 0 through IS_HOT
        // at 9.
        db.execSQL("CREATE TABLE " + constraint + "\"PIC_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"PATH\" TEXT," +
                "\"WID\" INTEGER NOT NULL ," +
                "\"LEN\" INTEGER NOT NULL ," +
                "\"LOOK_NUM\" INTEGER NOT NULL ," +
                "\"COLLECT_NUM\" INTEGER NOT NULL ," +
                "\"IS_NEW\" INTEGER NOT NULL ," +
                "\"IS_HOT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PIC_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, PicBean entity) {
        // Statements are reused between entities, so without this an entity with a null name would
        // keep the previous entity's name in slot 2.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so AUTOINCREMENT chooses the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getType() != null) {
            stmt.bindString(3, entity.getType());
        }
        if (entity.getPath() != null) {
            stmt.bindString(4, entity.getPath());
        }
        // Bind index = property ordinal + 1: Wid, ordinal 4, goes to slot 5.
        stmt.bindLong(5, entity.getWid());
        stmt.bindLong(6, entity.getLen());
        stmt.bindLong(7, entity.getLookNum());
        stmt.bindLong(8, entity.getCollectNum());
        // true is written as 1 and false as 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.isNew() ? 1L : 0L);
        stmt.bindLong(10, entity.isHot() ? 1L : 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PicBean entity) {
        // Wraps the Android statement so that both overloads share one binding routine.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is in the first selected column, at offset, and is null when that column is
        // NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected PicBean readEntity(Cursor cursor, int offset) {
        PicBean entity = new PicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, PicBean entity, int offset) {
        // Each value is read at offset + ordinal; with offset 0, NAME is column 1 and IS_HOT
        // column 9. Text columns keep NULL as null.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getInt is read with no null check, which the NOT NULL columns allow.
        entity.setWid(cursor.getInt(offset + 4));
        entity.setLen(cursor.getInt(offset + 5));
        entity.setLookNum(cursor.getInt(offset + 6));
        entity.setCollectNum(cursor.getInt(offset + 7));
        entity.setNew(cursor.getShort(offset + 8) != 0);
        entity.setHot(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(PicBean entity, long rowId) {
        // Stores SQLite's new row id in the entity, so a following update or DBHelp.updateList can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(PicBean entity) {
        // A null entity gives a null key instead of throwing.
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(PicBean entity) {
        // Tells greenDAO whether the entity already has a row id, that is, whether it was saved or
        // loaded.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Allows updateInTx, which DBHelp.updateList uses on these entities.
        return true;
    }
}
