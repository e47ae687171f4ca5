package com.ralsato.smartbook.bean;

import com.ralsato.smartbook.DB.greendao.DaoSession;
import com.ralsato.smartbook.DB.greendao.SpecialAreaInfoDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * @desc 书页信息，书页上的特殊区域按 specialAreaId == pageid 关联
 */
public class BookPageInfo {
    private long pageid;
    private String pageindex;
    private String pageurl;
    private String bookId;

    /**
     * Filled from the JSON reply or, for a page loaded from the database, read on first access
     * through the session.
     */
    private List<SpecialAreaInfo> specialAreaInfos;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public BookPageInfo(long pageid, String pageindex, String pageurl, String bookId) {
        this.pageid = pageid;
        this.pageindex = pageindex;
        this.pageurl = pageurl;
        this.bookId = bookId;
    }

    public BookPageInfo() {
    }

    public long getPageid() {
        return this.pageid;
    }

    public void setPageid(long pageid) {
        this.pageid = pageid;
    }

    public String getPageindex() {
        return this.pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPageurl() {
        return this.pageurl;
    }

    public void setPageurl(String pageurl) {
        this.pageurl = pageurl;
    }

    public String getBookId() {
        return this.bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SpecialAreaInfo> getSpecialAreaInfos() {
        if (specialAreaInfos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SpecialAreaInfoDao targetDao = daoSession.getSpecialAreaInfoDao();
            List<SpecialAreaInfo> specialAreaInfosNew = targetDao._queryBookPageInfo_SpecialAreaInfos(pageid);
            synchronized (this) {
                if (specialAreaInfos == null) {
                    specialAreaInfos = specialAreaInfosNew;
                }
            }
        }
        return specialAreaInfos;
    }

    public void setSpecialAreaInfos(List<SpecialAreaInfo> specialAreaInfos) {
        this.specialAreaInfos = specialAreaInfos;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
