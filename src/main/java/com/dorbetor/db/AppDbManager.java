/*
 * Room database over twenty entity tables at schema version 6, with Date fields stored through
 * DateConvert. Callers share one instance from getInstance and reach each table through an
 * abstract DAO getter that Room implements from its return type. When an older file is opened,
 * Room runs the registered migrations in order, 3 to 4, 4 to 5, then 5 to 6. If no chain of
 * registered migrations leads from the file's version to 6, for example from version 1 or 2,
 * fallbackToDestructiveMigration lets Room drop and recreate the tables, losing their rows.
 * allowMainThreadQueries means DAO calls on the UI thread do not throw.
 */
package com.dorbetor.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorbetor.mvvm.model.bean.BookBean;
import com.dorbetor.mvvm.model.bean.BookChpInfoBean;
import com.dorbetor.mvvm.model.bean.BookChpListNewBean;
import com.dorbetor.mvvm.model.bean.BookDownloadBean;
import com.dorbetor.mvvm.model.bean.BookMarkBean;
import com.dorbetor.mvvm.model.bean.GPayBill;
import com.dorbetor.mvvm.model.bean.JsArgsList;
import com.dorbetor.mvvm.model.bean.JsbridageBean;
import com.dorbetor.mvvm.model.bean.JsbridageRefreshList;
import com.dorbetor.mvvm.model.bean.JsbridageRouterBean;
import com.dorbetor.mvvm.model.bean.ReadRecordLength;
import com.dorbetor.mvvm.model.bean.RecentReadBean;
import com.dorbetor.mvvm.model.bean.RewardBean;
import com.dorbetor.mvvm.model.bean.RewardVideoCount;
import com.dorbetor.mvvm.model.bean.SearchRecord;
import com.dorbetor.mvvm.model.bean.ShelfItemBean;
import com.dorbetor.mvvm.model.bean.SyDialog;
import com.dorbetor.mvvm.model.bean.SyDialogCounts;
import com.dorbetor.mvvm.model.bean.UnlockChpBean;
import com.dorbetor.mvvm.model.bean.ZipFile;
import com.dorbetor.mvvm.model.dao.BookChpInfoDao;
import com.dorbetor.mvvm.model.dao.BookChpListNewDao;
import com.dorbetor.mvvm.model.dao.BookDao;
import com.dorbetor.mvvm.model.dao.BookDownloadDao;
import com.dorbetor.mvvm.model.dao.BookMarkDao;
import com.dorbetor.mvvm.model.dao.GPayBillDao;
import com.dorbetor.mvvm.model.dao.GorDialogDao;
import com.dorbetor.mvvm.model.dao.JsArgsDao;
import com.dorbetor.mvvm.model.dao.JsbridageDao;
import com.dorbetor.mvvm.model.dao.JsbridageRefreshListDao;
import com.dorbetor.mvvm.model.dao.JsbridageRouterDao;
import com.dorbetor.mvvm.model.dao.ReadRecordDao;
import com.dorbetor.mvvm.model.dao.RecentReadDao;
import com.dorbetor.mvvm.model.dao.RewardDao;
import com.dorbetor.mvvm.model.dao.RewardVideoDao;
import com.dorbetor.mvvm.model.dao.SearchRecordDao;
import com.dorbetor.mvvm.model.dao.ShelfItemDao;
import com.dorbetor.mvvm.model.dao.SyDialogCountDao;
import com.dorbetor.mvvm.model.dao.UnlockChpDao;
import com.dorbetor.mvvm.model.dao.ZipFileDao;

/**
 * 最好将 @Entity 注解的类都放在entities属性中
 * <p>
 * 这里将TypeConverters工具类作为注解放到这里，Room关联容器和被注解的类就可以使用TypeConverters类中的方法
 */
@TypeConverters({DateConvert.class})
@Database(entities = {BookChpInfoBean.class, RecentReadBean.class, BookChpListNewBean.class,
        BookBean.class, BookDownloadBean.class, BookMarkBean.class, ShelfItemBean.class,
        ZipFile.class, GPayBill.class, RewardBean.class, UnlockChpBean.class,
        JsbridageBean.class, JsbridageRefreshList.class, JsbridageRouterBean.class, SyDialog.class,
        SyDialogCounts.class, ReadRecordLength.class, JsArgsList.class, SearchRecord.class,
        RewardVideoCount.class}, version = 6, exportSchema = true)
public abstract class AppDbManager extends RoomDatabase {

    // Monitor around the lazy creation below; the method is also synchronized on the class, so two
    // locks are held during the check.
    private static final Object s_Lock = new Object();
    // The shared database, null until the first getInstance call builds it; the shown code never
    // resets it.
    private static AppDbManager instance;

    // Returns the shared database, building it on the first call. Only the context from that first
    // call is used; later calls return the same instance whatever context they pass.
    public static synchronized AppDbManager getInstance(Context context) {
        synchronized (s_Lock) {
            if (instance == null) {
                // Opens or creates test14room.db. build() returns without opening the file;
                // migrations run when the database is first opened.
                instance = Room
                        .databaseBuilder(context, AppDbManager.class, "test14room.db")
                        //允许在主线程中查询，但不推荐
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .build();
            }
            return instance;
        }
    }

    public abstract BookChpInfoDao bookChpInfoDao();

    public abstract BookChpListNewDao bookChpListNewDao();

    public abstract BookDao bookDao();

    // Getter names do not always match their DAO types, as here and in gorDialogCountDao; Room
    // generates each body from the return type, so callers must use these names.
    public abstract ShelfItemDao bookShelfDao();

    public abstract RecentReadDao recentReadDao();

    public abstract BookDownloadDao bookDownloadDao();

    public abstract BookMarkDao bookMarkDao();

    public abstract ZipFileDao zipFileListDao();

    public abstract GPayBillDao gPayBillDao();

    public abstract RewardDao rewardDao();

    public abstract UnlockChpDao unlockChpDao();

    public abstract JsbridageDao jsbridageDao();

    public abstract JsbridageRefreshListDao jsbridageRefreshListDao();

    public abstract JsbridageRouterDao jsbridageRouterDao();

    public abstract GorDialogDao gorDialogDao();

    public abstract SyDialogCountDao gorDialogCountDao();

    public abstract ReadRecordDao readRecordDao();

    public abstract JsArgsDao jsArgsDao();

    public abstract SearchRecordDao searchRecordDao();

    public abstract RewardVideoDao rewardVideoDao();

    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    // book_shelf表新增lzinfo和charnum两个字段
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Rebuilds book_shelf instead of altering it: create temp_book_shelf with every old column
        // plus lzinfo and charnum, copy each row with both new columns set to the empty string,
        // drop the old table, then rename. The copy must come before the drop and the rename after
        // it, since the name would clash. A row with id 7 ends up with the same values plus lzinfo
        // '' and charnum ''. The column definitions must match what Room expects for the entity,
        // or opening the database fails its schema check.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //创建新表，字段信息应和当前book_shelf基本相同
            database.execSQL("CREATE TABLE temp_book_shelf (id INTEGER PRIMARY KEY,"
                    + "bookname TEXT,bookfile TEXT,"
                    + "bookid INTEGER NOT NULL,"
                    + "chapterid INTEGER NOT NULL,"
                    + "pos INTEGER NOT NULL,readdate INTEGER,"
                    + "chaptername TEXT,"
                    + "progress REAL NOT NULL,"
                    + "imageurl TEXT,"
                    + "filetype INTEGER NOT NULL,encoding TEXT,"
                    + "shelfmod INTEGER NOT NULL,"
                    + "updatedate INTEGER,"
                    + "chaptercount INTEGER NOT NULL,"
                    + "syncdate INTEGER,"
                    + "synccount INTEGER NOT NULL,"
                    + "downloaddate INTEGER,"
                    + "downloadcount INTEGER NOT NULL,"
                    + "keyinfor1 TEXT,"
                    + "keyid2 INTEGER NOT NULL,"
                    + "keyinfor2 TEXT,"
                    + "needupdate INTEGER NOT NULL,"
                    + "currentchapter INTEGER NOT NULL,"
                    + "author TEXT,"
                    + "def_cover TEXT,"
                    + "source TEXT,"
                    + "isvip TEXT,"
                    + "bookgroup TEXT,"
                    + "groupname TEXT,"
                    + "lzinfo TEXT,"
                    + "charnum TEXT"
                    + ")");
            //将旧表数据全部拷贝至新表中，新增字段放默认值
            database.execSQL("INSERT INTO temp_book_shelf (id, bookname, bookfile, bookid, chapterid, pos, "
                    + "readdate, chaptername,"
                    + "progress, imageurl, filetype, encoding, shelfmod, updatedate,"
                    + " chaptercount, syncdate, synccount, downloaddate, downloadcount,"
                    + " keyinfor1, keyid2, keyinfor2, needupdate, currentchapter,"
                    + "  author, def_cover, source, isvip, bookgroup, groupname, lzinfo, charnum)"
                    + " SELECT id, bookname, bookfile, bookid, chapterid, pos, readdate, "
                    + "chaptername, "
                    + "progress, imageurl, filetype, encoding, shelfmod, updatedate, "
                    + "chaptercount, syncdate, synccount, downloaddate, "
                    + "downloadcount, keyinfor1, keyid2, keyinfor2,"
                    + " needupdate, currentchapter, "
                    + " author, def_cover, source, isvip, bookgroup, groupname,'',''"
                    + " FROM book_shelf");
            //删除旧表
            database.execSQL("DROP TABLE book_shelf");
            //将新表的表名改为旧表的表名
            database.execSQL("ALTER TABLE temp_book_shelf RENAME TO book_shelf");
        }
    };

    // recent_read表新增pos字段
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        // SQLite needs a non-null DEFAULT when adding a NOT NULL column to a table that may
        // already have rows, so every existing recent_read row gets pos 0.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //注意，recent_read是表名，pos是新增加的字段名，INTEGER是字段类型
            database.execSQL("ALTER TABLE recent_read ADD COLUMN pos INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    // Adds top_time and is_top to book_shelf, both 0 on existing rows. When upgrading from version
    // 3 this runs after MIGRATION_3_4, so it alters the rebuilt table.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'book_shelf' ADD COLUMN 'top_time' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'book_shelf' ADD COLUMN 'is_top' INTEGER NOT NULL DEFAULT 0");
        }
    };
}
