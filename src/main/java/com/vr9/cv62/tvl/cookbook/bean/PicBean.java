package com.vr9.cv62.tvl.cookbook.bean;

/**
 * One row of the cookbook: read from the JSON asset by Gson and kept in the database by
 * PicBeanDao. path names an asset image; wid and len are the stored proportions of that image.
 */
public class PicBean {
    /**
     * Null until inserted; PicBeanDao.updateKeyAfterInsert then sets it. Gson fills fields by
     * name, so renaming a field changes the JSON key it reads.
     */
    private Long id;
    private String name;
    private String type;
    private String path;
    /**
     * The NOT NULL integer columns map to primitives, which default to 0 when the JSON lacks them.
     */
    private int wid;
    private int len;
    private int lookNum;
    private int collectNum;
    /**
     * Gson uses the field names isNew and isHot, not the setter names. PicBeanDao stores them as 1
     * or 0.
     */
    private boolean isNew;
    private boolean isHot;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        this.wid = wid;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }
}
