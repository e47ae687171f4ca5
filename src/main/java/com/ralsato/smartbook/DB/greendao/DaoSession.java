/*
 * Builds and holds one data-access object for each of 17 entity types, all working on the single
 * database passed in. The constructor takes each DAO's configuration from the map and makes a
 * private copy of it. It gives each copy an identity scope of the requested type, builds the DAO
 * on that copy with this session as owner, and registers the DAO under its entity class so the
 * base session's generic entity calls can find it. clear() empties every copy's identity scope,
 * and the getters hand out the DAOs built once in the constructor.
 */
package com.ralsato.smartbook.DB.greendao;

import com.ralsato.smartbook.bean.AnswerInfo;
import com.ralsato.smartbook.bean.BookCoursewareLocal;
import com.ralsato.smartbook.bean.BookInfo;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookOutlineInfo;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.BookSearchHistoryInfo;
import com.ralsato.smartbook.bean.CoursewareInfo;
import com.ralsato.smartbook.bean.JobInfo;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.bean.SearchHistoryInfo;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each session owns its own copies of the configs, so entities cached in one session are kept
 * apart from those of another session built from the same map.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations; each one holds the identity scope its DAO
     * uses, which is why clear() works on these fields rather than on the DAOs.
     */
    private final DaoConfig answerInfoDaoConfig;
    private final DaoConfig bookCoursewareLocalDaoConfig;
    private final DaoConfig bookInfoDaoConfig;
    private final DaoConfig bookNoteNameInfoDaoConfig;
    private final DaoConfig bookOutlineInfoDaoConfig;
    private final DaoConfig bookPageInfoDaoConfig;
    private final DaoConfig bookSearchHistoryInfoDaoConfig;
    private final DaoConfig coursewareInfoDaoConfig;
    private final DaoConfig jobInfoDaoConfig;
    private final DaoConfig microClassInfoDaoConfig;
    private final DaoConfig offLineDotInfoDaoConfig;
    private final DaoConfig pdfFileInfoDaoConfig;
    private final DaoConfig recordBeanDaoConfig;
    private final DaoConfig searchHistoryInfoDaoConfig;
    private final DaoConfig specialAreaInfoDaoConfig;
    private final DaoConfig bookStatusDaoConfig;
    private final DaoConfig favouriteInfoBeanDaoConfig;

    /**
     * Assigned once in the constructor and never reassigned, so each getter returns the same
     * instance for the whole life of the session.
     */
    private final AnswerInfoDao answerInfoDao;
    private final BookCoursewareLocalDao bookCoursewareLocalDao;
    private final BookInfoDao bookInfoDao;
    private final BookNoteNameInfoDao bookNoteNameInfoDao;
    private final BookOutlineInfoDao bookOutlineInfoDao;
    private final BookPageInfoDao bookPageInfoDao;
    private final BookSearchHistoryInfoDao bookSearchHistoryInfoDao;
    private final CoursewareInfoDao coursewareInfoDao;
    private final JobInfoDao jobInfoDao;
    private final MicroClassInfoDao microClassInfoDao;
    private final OffLineDotInfoDao offLineDotInfoDao;
    private final PdfFileInfoDao pdfFileInfoDao;
    private final RecordBeanDao recordBeanDao;
    private final SearchHistoryInfoDao searchHistoryInfoDao;
    private final SpecialAreaInfoDao specialAreaInfoDao;
    private final BookStatusDao bookStatusDao;
    private final FavouriteInfoBeanDao favouriteInfoBeanDao;

    /**
     * The map needs an entry for every DAO class used below: a missing one makes get return null,
     * and the clone call then throws NullPointerException before any DAO exists. The type argument
     * decides which kind of identity scope every config gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // The base session keeps this database for the generic calls it routes to the registered
        // DAOs.
        super(db);

        // Cloning leaves the map's shared config untouched, so the identity scope set up on the
        // next line belongs to this session's copy only; the same clone-then-scope pair repeats
        // for every entity below.
        answerInfoDaoConfig = daoConfigMap.get(AnswerInfoDao.class).clone();
        answerInfoDaoConfig.initIdentityScope(type);

        bookCoursewareLocalDaoConfig = daoConfigMap.get(BookCoursewareLocalDao.class).clone();
        bookCoursewareLocalDaoConfig.initIdentityScope(type);

        bookInfoDaoConfig = daoConfigMap.get(BookInfoDao.class).clone();
        bookInfoDaoConfig.initIdentityScope(type);

        bookNoteNameInfoDaoConfig = daoConfigMap.get(BookNoteNameInfoDao.class).clone();
        bookNoteNameInfoDaoConfig.initIdentityScope(type);

        bookOutlineInfoDaoConfig = daoConfigMap.get(BookOutlineInfoDao.class).clone();
        bookOutlineInfoDaoConfig.initIdentityScope(type);

        bookPageInfoDaoConfig = daoConfigMap.get(BookPageInfoDao.class).clone();
        bookPageInfoDaoConfig.initIdentityScope(type);

        bookSearchHistoryInfoDaoConfig = daoConfigMap.get(BookSearchHistoryInfoDao.class).clone();
        bookSearchHistoryInfoDaoConfig.initIdentityScope(type);

        coursewareInfoDaoConfig = daoConfigMap.get(CoursewareInfoDao.class).clone();
        coursewareInfoDaoConfig.initIdentityScope(type);

        jobInfoDaoConfig = daoConfigMap.get(JobInfoDao.class).clone();
        jobInfoDaoConfig.initIdentityScope(type);

        microClassInfoDaoConfig = daoConfigMap.get(MicroClassInfoDao.class).clone();
        microClassInfoDaoConfig.initIdentityScope(type);

        offLineDotInfoDaoConfig = daoConfigMap.get(OffLineDotInfoDao.class).clone();
        offLineDotInfoDaoConfig.initIdentityScope(type);

        pdfFileInfoDaoConfig = daoConfigMap.get(PdfFileInfoDao.class).clone();
        pdfFileInfoDaoConfig.initIdentityScope(type);

        recordBeanDaoConfig = daoConfigMap.get(RecordBeanDao.class).clone();
        recordBeanDaoConfig.initIdentityScope(type);

        searchHistoryInfoDaoConfig = daoConfigMap.get(SearchHistoryInfoDao.class).clone();
        searchHistoryInfoDaoConfig.initIdentityScope(type);

        specialAreaInfoDaoConfig = daoConfigMap.get(SpecialAreaInfoDao.class).clone();
        specialAreaInfoDaoConfig.initIdentityScope(type);

        bookStatusDaoConfig = daoConfigMap.get(BookStatusDao.class).clone();
        bookStatusDaoConfig.initIdentityScope(type);

        favouriteInfoBeanDaoConfig = daoConfigMap.get(FavouriteInfoBeanDao.class).clone();
        favouriteInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is cloned and scoped, because each DAO is built
        // on the config it is handed; passing this session lets a DAO reach back to it.
        answerInfoDao = new AnswerInfoDao(answerInfoDaoConfig, this);
        bookCoursewareLocalDao = new BookCoursewareLocalDao(bookCoursewareLocalDaoConfig, this);
        bookInfoDao = new BookInfoDao(bookInfoDaoConfig, this);
        bookNoteNameInfoDao = new BookNoteNameInfoDao(bookNoteNameInfoDaoConfig, this);
        bookOutlineInfoDao = new BookOutlineInfoDao(bookOutlineInfoDaoConfig, this);
        bookPageInfoDao = new BookPageInfoDao(bookPageInfoDaoConfig, this);
        bookSearchHistoryInfoDao = new BookSearchHistoryInfoDao(bookSearchHistoryInfoDaoConfig, this);
        coursewareInfoDao = new CoursewareInfoDao(coursewareInfoDaoConfig, this);
        jobInfoDao = new JobInfoDao(jobInfoDaoConfig, this);
        microClassInfoDao = new MicroClassInfoDao(microClassInfoDaoConfig, this);
        offLineDotInfoDao = new OffLineDotInfoDao(offLineDotInfoDaoConfig, this);
        pdfFileInfoDao = new PdfFileInfoDao(pdfFileInfoDaoConfig, this);
        recordBeanDao = new RecordBeanDao(recordBeanDaoConfig, this);
        searchHistoryInfoDao = new SearchHistoryInfoDao(searchHistoryInfoDaoConfig, this);
        specialAreaInfoDao = new SpecialAreaInfoDao(specialAreaInfoDaoConfig, this);
        bookStatusDao = new BookStatusDao(bookStatusDaoConfig, this);
        favouriteInfoBeanDao = new FavouriteInfoBeanDao(favouriteInfoBeanDaoConfig, this);

        // Registration maps each entity class to its DAO, so a session-level call with, for
        // example, a FavouriteInfoBean is routed to favouriteInfoBeanDao; a class not registered
        // here has no DAO in this session.
        registerDao(AnswerInfo.class, answerInfoDao);
        registerDao(BookCoursewareLocal.class, bookCoursewareLocalDao);
        registerDao(BookInfo.class, bookInfoDao);
        registerDao(BookNoteNameInfo.class, bookNoteNameInfoDao);
        registerDao(BookOutlineInfo.class, bookOutlineInfoDao);
        registerDao(BookPageInfo.class, bookPageInfoDao);
        registerDao(BookSearchHistoryInfo.class, bookSearchHistoryInfoDao);
        registerDao(CoursewareInfo.class, coursewareInfoDao);
        registerDao(JobInfo.class, jobInfoDao);
        registerDao(MicroClassInfo.class, microClassInfoDao);
        registerDao(OffLineDotInfo.class, offLineDotInfoDao);
        registerDao(PdfFileInfo.class, pdfFileInfoDao);
        registerDao(RecordBean.class, recordBeanDao);
        registerDao(SearchHistoryInfo.class, searchHistoryInfoDao);
        registerDao(SpecialAreaInfo.class, specialAreaInfoDao);
        registerDao(BookStatus.class, bookStatusDao);
        registerDao(FavouriteInfoBean.class, favouriteInfoBeanDao);
    }
    
    /**
     * Empties the identity scope of every config, so later loads through these DAOs are read from
     * the database again rather than taken from the cache; objects already handed out keep their
     * current field values.
     */
    public void clear() {
        answerInfoDaoConfig.clearIdentityScope();
        bookCoursewareLocalDaoConfig.clearIdentityScope();
        bookInfoDaoConfig.clearIdentityScope();
        bookNoteNameInfoDaoConfig.clearIdentityScope();
        bookOutlineInfoDaoConfig.clearIdentityScope();
        bookPageInfoDaoConfig.clearIdentityScope();
        bookSearchHistoryInfoDaoConfig.clearIdentityScope();
        coursewareInfoDaoConfig.clearIdentityScope();
        jobInfoDaoConfig.clearIdentityScope();
        microClassInfoDaoConfig.clearIdentityScope();
        offLineDotInfoDaoConfig.clearIdentityScope();
        pdfFileInfoDaoConfig.clearIdentityScope();
        recordBeanDaoConfig.clearIdentityScope();
        searchHistoryInfoDaoConfig.clearIdentityScope();
        specialAreaInfoDaoConfig.clearIdentityScope();
        bookStatusDaoConfig.clearIdentityScope();
        favouriteInfoBeanDaoConfig.clearIdentityScope();

    }

    /**
     * Returns the DAO built in the constructor; no new object is made per call.
     */
    public AnswerInfoDao getAnswerInfoDao() {
        return answerInfoDao;
    }

    public BookCoursewareLocalDao getBookCoursewareLocalDao() {
        return bookCoursewareLocalDao;
    }

    public BookInfoDao getBookInfoDao() {
        return bookInfoDao;
    }

    public BookNoteNameInfoDao getBookNoteNameInfoDao() {
        return bookNoteNameInfoDao;
    }

    public BookOutlineInfoDao getBookOutlineInfoDao() {
        return bookOutlineInfoDao;
    }

    public BookPageInfoDao getBookPageInfoDao() {
        return bookPageInfoDao;
    }

    public BookSearchHistoryInfoDao getBookSearchHistoryInfoDao() {
        return bookSearchHistoryInfoDao;
    }

    public CoursewareInfoDao getCoursewareInfoDao() {
        return coursewareInfoDao;
    }

    public JobInfoDao getJobInfoDao() {
        return jobInfoDao;
    }

    public MicroClassInfoDao getMicroClassInfoDao() {
        return microClassInfoDao;
    }

    public OffLineDotInfoDao getOffLineDotInfoDao() {
        return offLineDotInfoDao;
    }

    public PdfFileInfoDao getPdfFileInfoDao() {
        return pdfFileInfoDao;
    }

    public RecordBeanDao getRecordBeanDao() {
        return recordBeanDao;
    }

    public SearchHistoryInfoDao getSearchHistoryInfoDao() {
        return searchHistoryInfoDao;
    }

    public SpecialAreaInfoDao getSpecialAreaInfoDao() {
        return specialAreaInfoDao;
    }

    public BookStatusDao getBookStatusDao() {
        return bookStatusDao;
    }

    /**
     * Like the other getters, this returns the DAO whose config was scoped and registered in the
     * constructor, so reads through it share this session's identity scope.
     */
    public FavouriteInfoBeanDao getFavouriteInfoBeanDao() {
        return favouriteInfoBeanDao;
    }

}
