/*
 * Implements the app's Room database over twenty tables at schema version 6. createOpenHelper
 * builds the open helper, and its callback creates, drops and validates the tables, then records
 * the schema hash in room_master_table. onOpen stores the opened database in the shared mDatabase
 * field and starts the invalidation tracker, which watches the same twenty table names listed in
 * createInvalidationTracker. clearAllTables deletes every row in one transaction and then compacts
 * the file. The DAO getters each build their implementation once, on first call, and pass it this
 * database; after that every caller gets the same instance.
 */
package com.dorbetor.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorbetor.mvvm.model.dao.BookChpInfoDao;
import com.dorbetor.mvvm.model.dao.BookChpInfoDao_Impl;
import com.dorbetor.mvvm.model.dao.BookChpListNewDao;
import com.dorbetor.mvvm.model.dao.BookChpListNewDao_Impl;
import com.dorbetor.mvvm.model.dao.BookDao;
import com.dorbetor.mvvm.model.dao.BookDao_Impl;
import com.dorbetor.mvvm.model.dao.BookDownloadDao;
import com.dorbetor.mvvm.model.dao.BookDownloadDao_Impl;
import com.dorbetor.mvvm.model.dao.BookMarkDao;
import com.dorbetor.mvvm.model.dao.BookMarkDao_Impl;
import com.dorbetor.mvvm.model.dao.GPayBillDao;
import com.dorbetor.mvvm.model.dao.GPayBillDao_Impl;
import com.dorbetor.mvvm.model.dao.GorDialogDao;
import com.dorbetor.mvvm.model.dao.GorDialogDao_Impl;
import com.dorbetor.mvvm.model.dao.JsArgsDao;
import com.dorbetor.mvvm.model.dao.JsArgsDao_Impl;
import com.dorbetor.mvvm.model.dao.JsbridageDao;
import com.dorbetor.mvvm.model.dao.JsbridageDao_Impl;
import com.dorbetor.mvvm.model.dao.JsbridageRefreshListDao;
import com.dorbetor.mvvm.model.dao.JsbridageRefreshListDao_Impl;
import com.dorbetor.mvvm.model.dao.JsbridageRouterDao;
import com.dorbetor.mvvm.model.dao.JsbridageRouterDao_Impl;
import com.dorbetor.mvvm.model.dao.ReadRecordDao;
import com.dorbetor.mvvm.model.dao.ReadRecordDao_Impl;
import com.dorbetor.mvvm.model.dao.RecentReadDao;
import com.dorbetor.mvvm.model.dao.RecentReadDao_Impl;
import com.dorbetor.mvvm.model.dao.RewardDao;
import com.dorbetor.mvvm.model.dao.RewardDao_Impl;
import com.dorbetor.mvvm.model.dao.RewardVideoDao;
import com.dorbetor.mvvm.model.dao.RewardVideoDao_Impl;
import com.dorbetor.mvvm.model.dao.SearchRecordDao;
import com.dorbetor.mvvm.model.dao.SearchRecordDao_Impl;
import com.dorbetor.mvvm.model.dao.ShelfItemDao;
import com.dorbetor.mvvm.model.dao.ShelfItemDao_Impl;
import com.dorbetor.mvvm.model.dao.SyDialogCountDao;
import com.dorbetor.mvvm.model.dao.SyDialogCountDao_Impl;
import com.dorbetor.mvvm.model.dao.UnlockChpDao;
import com.dorbetor.mvvm.model.dao.UnlockChpDao_Impl;
import com.dorbetor.mvvm.model.dao.ZipFileDao;
import com.dorbetor.mvvm.model.dao.ZipFileDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class behind AppDbManager. The deprecation suppression covers the whole class,
 * so library members that are marked deprecated and used here compile without warnings. The table
 * names in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must be kept in step with one another by hand: a table added to one list but not
 * the others is left unwatched, or is never cleared.
 */
@SuppressWarnings("deprecation")
public final class AppDbManager_Impl extends AppDbManager {
  /**
   * Each DAO field starts null and is set at most once, by its getter, while holding the lock on
   * this. Because it is volatile, the getter's unlocked fast-path read sees a fully constructed
   * instance and never a half-built one.
   */
  private volatile BookChpInfoDao _bookChpInfoDao;

  private volatile BookChpListNewDao _bookChpListNewDao;

  private volatile BookDao _bookDao;

  private volatile BookDownloadDao _bookDownloadDao;

  private volatile BookMarkDao _bookMarkDao;

  /**
   * Filled by bookShelfDao, not by a getter named after the field, so search for that method when
   * tracing where the shelf DAO comes from.
   */
  private volatile ShelfItemDao _shelfItemDao;

  /**
   * Filled by zipFileListDao; as with the other DAO fields, it is built once and then shared by
   * every caller.
   */
  private volatile ZipFileDao _zipFileDao;

  private volatile GPayBillDao _gPayBillDao;

  private volatile RewardDao _rewardDao;

  private volatile UnlockChpDao _unlockChpDao;

  private volatile JsbridageDao _jsbridageDao;

  private volatile JsbridageRefreshListDao _jsbridageRefreshListDao;

  private volatile JsbridageRouterDao _jsbridageRouterDao;

  private volatile GorDialogDao _gorDialogDao;

  /**
   * Filled by gorDialogCountDao, which returns a SyDialogCountDao even though its name matches the
   * gorDialogDao getter more closely.
   */
  private volatile SyDialogCountDao _syDialogCountDao;

  private volatile ReadRecordDao _readRecordDao;

  private volatile JsArgsDao _jsArgsDao;

  private volatile SearchRecordDao _searchRecordDao;

  private volatile RecentReadDao _recentReadDao;

  private volatile RewardVideoDao _rewardVideoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 6 is the schema version stored in the database file. When an
    // existing file has another version, Room applies migrations from the configuration, and this
    // class itself contributes none. The two hash strings passed after the delegate are compared
    // on open with the hash stored in room_master_table. The first of them must be the same text
    // that createAllTables writes, or an existing database is rejected as not matching this
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs when Room creates a fresh database file. Every statement uses IF NOT EXISTS, so a
      // table that already exists is left alone and not rebuilt. Each column's type, NOT NULL
      // flag, key and default must match what onValidateSchema expects for that table, or the next
      // open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The only AUTOINCREMENT key here that is also declared NOT NULL, which is why its
        // validation entry marks id as notNull true. Every other AUTOINCREMENT id in this schema
        // is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_chapter_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chaptername` TEXT, `bookid` INTEGER NOT NULL, `isvipchapter` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `previouschapterid` TEXT, `nextchapterid` TEXT, `chaptercategoryname` TEXT, `isorder` INTEGER NOT NULL)");
        // id is a nullable INTEGER PRIMARY KEY without AUTOINCREMENT. In SQLite that makes it an
        // alias for the rowid, so a row inserted with a null id gets the next free rowid. Unlike
        // AUTOINCREMENT, a rowid freed by deleting the largest row can be reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_read` (`id` INTEGER, `bookimg` TEXT, `bookname` TEXT, `bookdesc` TEXT, `bookid` INTEGER NOT NULL, `chapterid` INTEGER NOT NULL, `lastchapter` TEXT, `authorname` TEXT, `lastchaptername` TEXT, `recenttime` INTEGER NOT NULL, `source` TEXT, `currentchapter` INTEGER NOT NULL, `chaptercount` INTEGER NOT NULL, `isvip` TEXT, `def_cover` TEXT, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nullable AUTOINCREMENT id. Rows get strictly increasing ids, and deleted ids are never
        // handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_chplist_new` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bookid` INTEGER NOT NULL, `bookfile` TEXT, `catelogcontent` TEXT, `addtime` INTEGER)");
        // id is INTEGER NOT NULL and is the key, without AUTOINCREMENT. sitebookid and
        // chaptercount are also NOT NULL, so inserts must give them values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_table` (`id` INTEGER NOT NULL, `name` TEXT, `author` TEXT, `information` TEXT, `categoryid` INTEGER NOT NULL, `isfinished` TEXT, `imageurl` TEXT, `categoryname` TEXT, `sitebookid` INTEGER NOT NULL, `chaptercount` INTEGER NOT NULL, `updatedate` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by bookid rather than a separate id, so the table holds at most one row per book;
        // a second insert with the same bookid hits the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reader_download` (`bookid` INTEGER NOT NULL, `totalnum` INTEGER NOT NULL, `nownum` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `bookname` TEXT, `addtime` INTEGER, `nextChapterId` TEXT, `onlyfree` INTEGER NOT NULL, `updatetime` INTEGER, `keyid1` INTEGER NOT NULL, `keyinfor1` TEXT, `coverimg` TEXT, `filesize` INTEGER NOT NULL, `isquanben` INTEGER NOT NULL, PRIMARY KEY(`bookid`))");
        // progress is REAL NOT NULL; the validation entry declares it as REAL with notNull true to
        // match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reader_mark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `markname` TEXT, `bookmd5` TEXT, `pos` INTEGER NOT NULL, `chapterid` INTEGER NOT NULL, `info` TEXT, `progress` REAL NOT NULL, `filepath` TEXT, `chaptername` TEXT, `bookid` INTEGER NOT NULL, `addtime` INTEGER)");
        // Widest table, with 34 columns. top_time and is_top are the only columns in the whole
        // schema with a DEFAULT, so a row inserted without them stores 0 in both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_shelf` (`id` INTEGER, `bookname` TEXT, `bookfile` TEXT, `bookid` INTEGER NOT NULL, `chapterid` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `readdate` INTEGER, `chaptername` TEXT, `progress` REAL NOT NULL, `imageurl` TEXT, `filetype` INTEGER NOT NULL, `encoding` TEXT, `shelfmod` INTEGER NOT NULL, `updatedate` INTEGER, `chaptercount` INTEGER NOT NULL, `syncdate` INTEGER, `synccount` INTEGER NOT NULL, `downloaddate` INTEGER, `downloadcount` INTEGER NOT NULL, `keyinfor1` TEXT, `keyid2` INTEGER NOT NULL, `keyinfor2` TEXT, `needupdate` INTEGER NOT NULL, `currentchapter` INTEGER NOT NULL, `author` TEXT, `def_cover` TEXT, `source` TEXT, `isvip` TEXT, `bookgroup` TEXT, `groupname` TEXT, `lzinfo` TEXT, `charnum` TEXT, `top_time` INTEGER NOT NULL DEFAULT 0, `is_top` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Keyed by the text column file, so there is one row per file value; cer and sign may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zip_file` (`file` TEXT NOT NULL, `cer` TEXT, `sign` TEXT, PRIMARY KEY(`file`))");
        // Keyed by the text recp. id is an ordinary nullable integer here and is not the key, so
        // two rows may share an id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_pay` (`recp` TEXT NOT NULL, `id` INTEGER, `payid` TEXT, `packageName` TEXT, `productid` TEXT, `orderid` TEXT, PRIMARY KEY(`recp`))");
        // share_times and pop_times are NOT NULL counters, while number and day are free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_reward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` TEXT, `share_times` INTEGER NOT NULL, `pop_times` INTEGER NOT NULL, `day` TEXT)");
        // Keyed by the text bid; every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unlock_chp_db` (`bid` TEXT NOT NULL, `num` INTEGER, `chapter_id` TEXT, `date_cur` TEXT, `chaping_num` INTEGER, PRIMARY KEY(`bid`))");
        // Keyed by filename. id is NOT NULL but is not a key, so repeated ids are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `js_package` (`filename` TEXT NOT NULL, `id` INTEGER NOT NULL, `crc` TEXT, PRIMARY KEY(`filename`))");
        // Keyed by urls, so a urls value can appear at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `js_refresh_list` (`urls` TEXT NOT NULL, `open` TEXT, PRIMARY KEY(`urls`))");
        // id is a nullable INTEGER PRIMARY KEY with no AUTOINCREMENT, so it acts as the rowid
        // alias, as in recent_read. The column names key and value are backquoted, which keeps
        // them from being read as SQL keywords.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `js_bridage_router` (`id` INTEGER, `key` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // cycle is the only NOT NULL column besides the generated id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sy_dialog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `cycle` INTEGER NOT NULL, `lasttime` TEXT)");
        // number is NOT NULL and day is free text; nothing keeps day unique, so several rows may
        // hold the same day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sy_dialog_counts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` TEXT, `number` INTEGER NOT NULL)");
        // id is NOT NULL and is the key; date and time are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_record` (`id` INTEGER NOT NULL, `date` INTEGER, `time` INTEGER, PRIMARY KEY(`id`))");
        // The table named js_router is validated against the bean JsArgsList and, judging by the
        // order of the type-converter entries, is served by the JsArgsDao getter.
        // js_bridage_router is a separate table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `js_router` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `version` TEXT, `router` TEXT)");
        // Nullable AUTOINCREMENT id. insert_time is a nullable integer, and is_cartoon is stored
        // as TEXT rather than INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `is_cartoon` TEXT, `related_page` TEXT, `name` TEXT, `tag_id` TEXT, `insert_time` INTEGER)");
        // Keyed by the text date, so the table holds at most one count row per date string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_video_count` (`date` TEXT NOT NULL, `number` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // Creates Room's bookkeeping table in the same pass as the app tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, overwriting it on any rerun. The
        // hash written here must equal the first hash string handed to RoomOpenHelper, or later
        // opens reject the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2469a1cde5707d02431297c4316484cd')");
      }

      // Room calls this for a destructive migration and then recreates the tables through
      // createAllTables. It drops the same twenty tables that are created above. room_master_table
      // is not dropped here; createAllTables replaces its row instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `book_chapter_info`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_read`");
        _db.execSQL("DROP TABLE IF EXISTS `book_chplist_new`");
        _db.execSQL("DROP TABLE IF EXISTS `book_table`");
        _db.execSQL("DROP TABLE IF EXISTS `reader_download`");
        _db.execSQL("DROP TABLE IF EXISTS `reader_mark`");
        _db.execSQL("DROP TABLE IF EXISTS `book_shelf`");
        _db.execSQL("DROP TABLE IF EXISTS `zip_file`");
        _db.execSQL("DROP TABLE IF EXISTS `google_pay`");
        _db.execSQL("DROP TABLE IF EXISTS `read_reward`");
        _db.execSQL("DROP TABLE IF EXISTS `unlock_chp_db`");
        _db.execSQL("DROP TABLE IF EXISTS `js_package`");
        _db.execSQL("DROP TABLE IF EXISTS `js_refresh_list`");
        _db.execSQL("DROP TABLE IF EXISTS `js_bridage_router`");
        _db.execSQL("DROP TABLE IF EXISTS `sy_dialog`");
        _db.execSQL("DROP TABLE IF EXISTS `sy_dialog_counts`");
        _db.execSQL("DROP TABLE IF EXISTS `read_record`");
        _db.execSQL("DROP TABLE IF EXISTS `js_router`");
        _db.execSQL("DROP TABLE IF EXISTS `search_record`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_video_count`");
        // mCallbacks holds the callbacks registered when the database was built and may be null
        // when none were added. Each one is told the tables were dropped, after all the drops have
        // run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables are already in place before this runs, so it only passes the new database on to
      // any registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. mDatabase is set first, so the base class can reach the open database.
      // The invalidation tracker is then prepared on that same connection, and only after that do
      // the callbacks run, so a callback that queries or observes tables finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes Room's FTS content-sync triggers so migrations can
      // change tables freely. None of the tables declared here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables or views in this schema, nothing has to be rebuilt after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live database table by table, in the same order as createAllTables. For each
      // table it builds the expected TableInfo, reads the actual one from the file, and compares
      // them. The first difference returns a failed result whose message names the table and its
      // bean class and prints both descriptions; later tables are not checked. Room treats a
      // failed result as a fatal mismatch when it opens the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The arguments to TableInfo.Column are the column name, its declared type, notNull, its
        // position in the primary key (1 for the single key column and 0 for any other), its
        // default value text and where the definition came from. So id here is an INTEGER, not
        // null and the first key column, which matches PRIMARY KEY AUTOINCREMENT NOT NULL in
        // createAllTables. The map's initial size equals the column count.
        final HashMap<String, TableInfo.Column> _columnsBookChapterInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsBookChapterInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("chaptername", new TableInfo.Column("chaptername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("isvipchapter", new TableInfo.Column("isvipchapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("previouschapterid", new TableInfo.Column("previouschapterid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("nextchapterid", new TableInfo.Column("nextchapterid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("chaptercategoryname", new TableInfo.Column("chaptercategoryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChapterInfo.put("isorder", new TableInfo.Column("isorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. Adding either to the table in
        // createAllTables without adding it here, or the other way round, makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookChapterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookChapterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookChapterInfo = new TableInfo("book_chapter_info", _columnsBookChapterInfo, _foreignKeysBookChapterInfo, _indicesBookChapterInfo);
        // Reads the actual columns, keys and indices of the table from the open file; this is what
        // the expected description is compared with.
        final TableInfo _existingBookChapterInfo = TableInfo.read(_db, "book_chapter_info");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. Any
        // mismatch stops validation at this table.
        if (! _infoBookChapterInfo.equals(_existingBookChapterInfo)) {
          // The message starts with the table name and its bean class in parentheses, then prints
          // both the Expected and the Found description, so the differing column can be read
          // straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "book_chapter_info(com.dorbetor.mvvm.model.bean.BookChpInfoBean).\n"
                  + " Expected:\n" + _infoBookChapterInfo + "\n"
                  + " Found:\n" + _existingBookChapterInfo);
        }
        // Sixteen columns, keyed by a nullable id at key position 1, which matches the rowid-alias
        // declaration in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRecentRead = new HashMap<String, TableInfo.Column>(16);
        // notNull is false even though id is the key, because the CREATE statement does not
        // declare it NOT NULL.
        _columnsRecentRead.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("bookimg", new TableInfo.Column("bookimg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("bookname", new TableInfo.Column("bookname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("bookdesc", new TableInfo.Column("bookdesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("lastchapter", new TableInfo.Column("lastchapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("authorname", new TableInfo.Column("authorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("lastchaptername", new TableInfo.Column("lastchaptername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("recenttime", new TableInfo.Column("recenttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("currentchapter", new TableInfo.Column("currentchapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("chaptercount", new TableInfo.Column("chaptercount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("isvip", new TableInfo.Column("isvip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("def_cover", new TableInfo.Column("def_cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentRead.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentRead = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentRead = new TableInfo("recent_read", _columnsRecentRead, _foreignKeysRecentRead, _indicesRecentRead);
        final TableInfo _existingRecentRead = TableInfo.read(_db, "recent_read");
        if (! _infoRecentRead.equals(_existingRecentRead)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_read(com.dorbetor.mvvm.model.bean.RecentReadBean).\n"
                  + " Expected:\n" + _infoRecentRead + "\n"
                  + " Found:\n" + _existingRecentRead);
        }
        // Five columns; id is nullable with AUTOINCREMENT, bookid is the only NOT NULL column, and
        // addtime is a nullable integer.
        final HashMap<String, TableInfo.Column> _columnsBookChplistNew = new HashMap<String, TableInfo.Column>(5);
        _columnsBookChplistNew.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChplistNew.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChplistNew.put("bookfile", new TableInfo.Column("bookfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChplistNew.put("catelogcontent", new TableInfo.Column("catelogcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookChplistNew.put("addtime", new TableInfo.Column("addtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookChplistNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookChplistNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookChplistNew = new TableInfo("book_chplist_new", _columnsBookChplistNew, _foreignKeysBookChplistNew, _indicesBookChplistNew);
        final TableInfo _existingBookChplistNew = TableInfo.read(_db, "book_chplist_new");
        if (! _infoBookChplistNew.equals(_existingBookChplistNew)) {
          return new RoomOpenHelper.ValidationResult(false, "book_chplist_new(com.dorbetor.mvvm.model.bean.BookChpListNewBean).\n"
                  + " Expected:\n" + _infoBookChplistNew + "\n"
                  + " Found:\n" + _existingBookChplistNew);
        }
        // Eleven columns, with id declared INTEGER NOT NULL as the key.
        final HashMap<String, TableInfo.Column> _columnsBookTable = new HashMap<String, TableInfo.Column>(11);
        // notNull true here matches the NOT NULL on id in createAllTables. In recent_read the same
        // flag is false.
        _columnsBookTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("categoryid", new TableInfo.Column("categoryid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("isfinished", new TableInfo.Column("isfinished", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("sitebookid", new TableInfo.Column("sitebookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("chaptercount", new TableInfo.Column("chaptercount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookTable.put("updatedate", new TableInfo.Column("updatedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookTable = new TableInfo("book_table", _columnsBookTable, _foreignKeysBookTable, _indicesBookTable);
        final TableInfo _existingBookTable = TableInfo.read(_db, "book_table");
        if (! _infoBookTable.equals(_existingBookTable)) {
          return new RoomOpenHelper.ValidationResult(false, "book_table(com.dorbetor.mvvm.model.bean.BookBean).\n"
                  + " Expected:\n" + _infoBookTable + "\n"
                  + " Found:\n" + _existingBookTable);
        }
        // Fourteen columns. The key is bookid and not an id column.
        final HashMap<String, TableInfo.Column> _columnsReaderDownload = new HashMap<String, TableInfo.Column>(14);
        // Key position 1 sits on bookid, matching PRIMARY KEY(`bookid`) in the CREATE statement.
        _columnsReaderDownload.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("totalnum", new TableInfo.Column("totalnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("nownum", new TableInfo.Column("nownum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("bookname", new TableInfo.Column("bookname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("addtime", new TableInfo.Column("addtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("nextChapterId", new TableInfo.Column("nextChapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("onlyfree", new TableInfo.Column("onlyfree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("updatetime", new TableInfo.Column("updatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("keyid1", new TableInfo.Column("keyid1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("keyinfor1", new TableInfo.Column("keyinfor1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("coverimg", new TableInfo.Column("coverimg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("filesize", new TableInfo.Column("filesize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderDownload.put("isquanben", new TableInfo.Column("isquanben", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderDownload = new TableInfo("reader_download", _columnsReaderDownload, _foreignKeysReaderDownload, _indicesReaderDownload);
        final TableInfo _existingReaderDownload = TableInfo.read(_db, "reader_download");
        if (! _infoReaderDownload.equals(_existingReaderDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "reader_download(com.dorbetor.mvvm.model.bean.BookDownloadBean).\n"
                  + " Expected:\n" + _infoReaderDownload + "\n"
                  + " Found:\n" + _existingReaderDownload);
        }
        // Eleven columns with a nullable AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsReaderMark = new HashMap<String, TableInfo.Column>(11);
        _columnsReaderMark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("markname", new TableInfo.Column("markname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("bookmd5", new TableInfo.Column("bookmd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only REAL column in this table, and it is not null.
        _columnsReaderMark.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("chaptername", new TableInfo.Column("chaptername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaderMark.put("addtime", new TableInfo.Column("addtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaderMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaderMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaderMark = new TableInfo("reader_mark", _columnsReaderMark, _foreignKeysReaderMark, _indicesReaderMark);
        final TableInfo _existingReaderMark = TableInfo.read(_db, "reader_mark");
        if (! _infoReaderMark.equals(_existingReaderMark)) {
          return new RoomOpenHelper.ValidationResult(false, "reader_mark(com.dorbetor.mvvm.model.bean.BookMarkBean).\n"
                  + " Expected:\n" + _infoReaderMark + "\n"
                  + " Found:\n" + _existingReaderMark);
        }
        // 34 columns. Initial map size 34 means the map never needs to resize while the columns
        // are added.
        final HashMap<String, TableInfo.Column> _columnsBookShelf = new HashMap<String, TableInfo.Column>(34);
        _columnsBookShelf.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("bookname", new TableInfo.Column("bookname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("bookfile", new TableInfo.Column("bookfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("bookid", new TableInfo.Column("bookid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("chapterid", new TableInfo.Column("chapterid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("readdate", new TableInfo.Column("readdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("chaptername", new TableInfo.Column("chaptername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("filetype", new TableInfo.Column("filetype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("encoding", new TableInfo.Column("encoding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("shelfmod", new TableInfo.Column("shelfmod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("updatedate", new TableInfo.Column("updatedate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("chaptercount", new TableInfo.Column("chaptercount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("syncdate", new TableInfo.Column("syncdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("synccount", new TableInfo.Column("synccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("downloaddate", new TableInfo.Column("downloaddate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("downloadcount", new TableInfo.Column("downloadcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("keyinfor1", new TableInfo.Column("keyinfor1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("keyid2", new TableInfo.Column("keyid2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("keyinfor2", new TableInfo.Column("keyinfor2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("needupdate", new TableInfo.Column("needupdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("currentchapter", new TableInfo.Column("currentchapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("def_cover", new TableInfo.Column("def_cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("isvip", new TableInfo.Column("isvip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("bookgroup", new TableInfo.Column("bookgroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("lzinfo", new TableInfo.Column("lzinfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookShelf.put("charnum", new TableInfo.Column("charnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as text: "0" here must match DEFAULT 0 in the CREATE statement,
        // or the table fails validation even though every column's type and null flag agree.
        _columnsBookShelf.put("top_time", new TableInfo.Column("top_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // is_top carries the same DEFAULT 0 rule as top_time.
        _columnsBookShelf.put("is_top", new TableInfo.Column("is_top", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookShelf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookShelf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookShelf = new TableInfo("book_shelf", _columnsBookShelf, _foreignKeysBookShelf, _indicesBookShelf);
        final TableInfo _existingBookShelf = TableInfo.read(_db, "book_shelf");
        if (! _infoBookShelf.equals(_existingBookShelf)) {
          return new RoomOpenHelper.ValidationResult(false, "book_shelf(com.dorbetor.mvvm.model.bean.ShelfItemBean).\n"
                  + " Expected:\n" + _infoBookShelf + "\n"
                  + " Found:\n" + _existingBookShelf);
        }
        // Three text columns, keyed by file.
        final HashMap<String, TableInfo.Column> _columnsZipFile = new HashMap<String, TableInfo.Column>(3);
        // The key column is TEXT and NOT NULL, so each file value maps to one row.
        _columnsZipFile.put("file", new TableInfo.Column("file", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipFile.put("cer", new TableInfo.Column("cer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipFile.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZipFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZipFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZipFile = new TableInfo("zip_file", _columnsZipFile, _foreignKeysZipFile, _indicesZipFile);
        final TableInfo _existingZipFile = TableInfo.read(_db, "zip_file");
        if (! _infoZipFile.equals(_existingZipFile)) {
          return new RoomOpenHelper.ValidationResult(false, "zip_file(com.dorbetor.mvvm.model.bean.ZipFile).\n"
                  + " Expected:\n" + _infoZipFile + "\n"
                  + " Found:\n" + _existingZipFile);
        }
        // Six columns, keyed by the text recp.
        final HashMap<String, TableInfo.Column> _columnsGooglePay = new HashMap<String, TableInfo.Column>(6);
        _columnsGooglePay.put("recp", new TableInfo.Column("recp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is an ordinary nullable column with key position 0, not part of the key.
        _columnsGooglePay.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGooglePay.put("payid", new TableInfo.Column("payid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGooglePay.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGooglePay.put("productid", new TableInfo.Column("productid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGooglePay.put("orderid", new TableInfo.Column("orderid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGooglePay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGooglePay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGooglePay = new TableInfo("google_pay", _columnsGooglePay, _foreignKeysGooglePay, _indicesGooglePay);
        final TableInfo _existingGooglePay = TableInfo.read(_db, "google_pay");
        if (! _infoGooglePay.equals(_existingGooglePay)) {
          return new RoomOpenHelper.ValidationResult(false, "google_pay(com.dorbetor.mvvm.model.bean.GPayBill).\n"
                  + " Expected:\n" + _infoGooglePay + "\n"
                  + " Found:\n" + _existingGooglePay);
        }
        // Five columns with a nullable AUTOINCREMENT id and two NOT NULL counters.
        final HashMap<String, TableInfo.Column> _columnsReadReward = new HashMap<String, TableInfo.Column>(5);
        _columnsReadReward.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReward.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReward.put("share_times", new TableInfo.Column("share_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReward.put("pop_times", new TableInfo.Column("pop_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReward.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadReward = new TableInfo("read_reward", _columnsReadReward, _foreignKeysReadReward, _indicesReadReward);
        final TableInfo _existingReadReward = TableInfo.read(_db, "read_reward");
        if (! _infoReadReward.equals(_existingReadReward)) {
          return new RoomOpenHelper.ValidationResult(false, "read_reward(com.dorbetor.mvvm.model.bean.RewardBean).\n"
                  + " Expected:\n" + _infoReadReward + "\n"
                  + " Found:\n" + _existingReadReward);
        }
        // Five columns, keyed by the text bid; num and chaping_num are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsUnlockChpDb = new HashMap<String, TableInfo.Column>(5);
        _columnsUnlockChpDb.put("bid", new TableInfo.Column("bid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockChpDb.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockChpDb.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockChpDb.put("date_cur", new TableInfo.Column("date_cur", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockChpDb.put("chaping_num", new TableInfo.Column("chaping_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockChpDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockChpDb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockChpDb = new TableInfo("unlock_chp_db", _columnsUnlockChpDb, _foreignKeysUnlockChpDb, _indicesUnlockChpDb);
        final TableInfo _existingUnlockChpDb = TableInfo.read(_db, "unlock_chp_db");
        if (! _infoUnlockChpDb.equals(_existingUnlockChpDb)) {
          return new RoomOpenHelper.ValidationResult(false, "unlock_chp_db(com.dorbetor.mvvm.model.bean.UnlockChpBean).\n"
                  + " Expected:\n" + _infoUnlockChpDb + "\n"
                  + " Found:\n" + _existingUnlockChpDb);
        }
        // Three columns, keyed by filename.
        final HashMap<String, TableInfo.Column> _columnsJsPackage = new HashMap<String, TableInfo.Column>(3);
        _columnsJsPackage.put("filename", new TableInfo.Column("filename", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is NOT NULL but has key position 0, so it is checked only as a required column and
        // not as part of the key.
        _columnsJsPackage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsPackage.put("crc", new TableInfo.Column("crc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsPackage = new TableInfo("js_package", _columnsJsPackage, _foreignKeysJsPackage, _indicesJsPackage);
        final TableInfo _existingJsPackage = TableInfo.read(_db, "js_package");
        if (! _infoJsPackage.equals(_existingJsPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "js_package(com.dorbetor.mvvm.model.bean.JsbridageBean).\n"
                  + " Expected:\n" + _infoJsPackage + "\n"
                  + " Found:\n" + _existingJsPackage);
        }
        // Two text columns, keyed by urls.
        final HashMap<String, TableInfo.Column> _columnsJsRefreshList = new HashMap<String, TableInfo.Column>(2);
        _columnsJsRefreshList.put("urls", new TableInfo.Column("urls", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsRefreshList.put("open", new TableInfo.Column("open", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsRefreshList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsRefreshList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsRefreshList = new TableInfo("js_refresh_list", _columnsJsRefreshList, _foreignKeysJsRefreshList, _indicesJsRefreshList);
        final TableInfo _existingJsRefreshList = TableInfo.read(_db, "js_refresh_list");
        if (! _infoJsRefreshList.equals(_existingJsRefreshList)) {
          return new RoomOpenHelper.ValidationResult(false, "js_refresh_list(com.dorbetor.mvvm.model.bean.JsbridageRefreshList).\n"
                  + " Expected:\n" + _infoJsRefreshList + "\n"
                  + " Found:\n" + _existingJsRefreshList);
        }
        // Three columns; id is a nullable key at position 1.
        final HashMap<String, TableInfo.Column> _columnsJsBridageRouter = new HashMap<String, TableInfo.Column>(3);
        _columnsJsBridageRouter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsBridageRouter.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsBridageRouter.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsBridageRouter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsBridageRouter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsBridageRouter = new TableInfo("js_bridage_router", _columnsJsBridageRouter, _foreignKeysJsBridageRouter, _indicesJsBridageRouter);
        final TableInfo _existingJsBridageRouter = TableInfo.read(_db, "js_bridage_router");
        if (! _infoJsBridageRouter.equals(_existingJsBridageRouter)) {
          return new RoomOpenHelper.ValidationResult(false, "js_bridage_router(com.dorbetor.mvvm.model.bean.JsbridageRouterBean).\n"
                  + " Expected:\n" + _infoJsBridageRouter + "\n"
                  + " Found:\n" + _existingJsBridageRouter);
        }
        // Five columns; cycle is the only NOT NULL column besides the key.
        final HashMap<String, TableInfo.Column> _columnsSyDialog = new HashMap<String, TableInfo.Column>(5);
        _columnsSyDialog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialog.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialog.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialog.put("cycle", new TableInfo.Column("cycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialog.put("lasttime", new TableInfo.Column("lasttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyDialog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyDialog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyDialog = new TableInfo("sy_dialog", _columnsSyDialog, _foreignKeysSyDialog, _indicesSyDialog);
        final TableInfo _existingSyDialog = TableInfo.read(_db, "sy_dialog");
        if (! _infoSyDialog.equals(_existingSyDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "sy_dialog(com.dorbetor.mvvm.model.bean.SyDialog).\n"
                  + " Expected:\n" + _infoSyDialog + "\n"
                  + " Found:\n" + _existingSyDialog);
        }
        // Three columns; number is required, and day is nullable text.
        final HashMap<String, TableInfo.Column> _columnsSyDialogCounts = new HashMap<String, TableInfo.Column>(3);
        _columnsSyDialogCounts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialogCounts.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyDialogCounts.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyDialogCounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyDialogCounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyDialogCounts = new TableInfo("sy_dialog_counts", _columnsSyDialogCounts, _foreignKeysSyDialogCounts, _indicesSyDialogCounts);
        final TableInfo _existingSyDialogCounts = TableInfo.read(_db, "sy_dialog_counts");
        if (! _infoSyDialogCounts.equals(_existingSyDialogCounts)) {
          return new RoomOpenHelper.ValidationResult(false, "sy_dialog_counts(com.dorbetor.mvvm.model.bean.SyDialogCounts).\n"
                  + " Expected:\n" + _infoSyDialogCounts + "\n"
                  + " Found:\n" + _existingSyDialogCounts);
        }
        // Three columns; id is a NOT NULL key.
        final HashMap<String, TableInfo.Column> _columnsReadRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsReadRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadRecord.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadRecord = new TableInfo("read_record", _columnsReadRecord, _foreignKeysReadRecord, _indicesReadRecord);
        final TableInfo _existingReadRecord = TableInfo.read(_db, "read_record");
        if (! _infoReadRecord.equals(_existingReadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "read_record(com.dorbetor.mvvm.model.bean.ReadRecordLength).\n"
                  + " Expected:\n" + _infoReadRecord + "\n"
                  + " Found:\n" + _existingReadRecord);
        }
        // Validated as table js_router with bean JsArgsList, matching the CREATE statement for
        // js_router above.
        final HashMap<String, TableInfo.Column> _columnsJsRouter = new HashMap<String, TableInfo.Column>(3);
        _columnsJsRouter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsRouter.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsRouter.put("router", new TableInfo.Column("router", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsRouter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsRouter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsRouter = new TableInfo("js_router", _columnsJsRouter, _foreignKeysJsRouter, _indicesJsRouter);
        final TableInfo _existingJsRouter = TableInfo.read(_db, "js_router");
        if (! _infoJsRouter.equals(_existingJsRouter)) {
          return new RoomOpenHelper.ValidationResult(false, "js_router(com.dorbetor.mvvm.model.bean.JsArgsList).\n"
                  + " Expected:\n" + _infoJsRouter + "\n"
                  + " Found:\n" + _existingJsRouter);
        }
        // Six columns; every column is nullable, and id is the AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsSearchRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("is_cartoon", new TableInfo.Column("is_cartoon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("related_page", new TableInfo.Column("related_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("tag_id", new TableInfo.Column("tag_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRecord.put("insert_time", new TableInfo.Column("insert_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRecord = new TableInfo("search_record", _columnsSearchRecord, _foreignKeysSearchRecord, _indicesSearchRecord);
        final TableInfo _existingSearchRecord = TableInfo.read(_db, "search_record");
        if (! _infoSearchRecord.equals(_existingSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "search_record(com.dorbetor.mvvm.model.bean.SearchRecord).\n"
                  + " Expected:\n" + _infoSearchRecord + "\n"
                  + " Found:\n" + _existingSearchRecord);
        }
        // Two columns, keyed by the text date; number is required.
        final HashMap<String, TableInfo.Column> _columnsRewardVideoCount = new HashMap<String, TableInfo.Column>(2);
        _columnsRewardVideoCount.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardVideoCount.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardVideoCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardVideoCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardVideoCount = new TableInfo("reward_video_count", _columnsRewardVideoCount, _foreignKeysRewardVideoCount, _indicesRewardVideoCount);
        final TableInfo _existingRewardVideoCount = TableInfo.read(_db, "reward_video_count");
        if (! _infoRewardVideoCount.equals(_existingRewardVideoCount)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_video_count(com.dorbetor.mvvm.model.bean.RewardVideoCount).\n"
                  + " Expected:\n" + _infoRewardVideoCount + "\n"
                  + " Found:\n" + _existingRewardVideoCount);
        }
        // Reached only when all twenty tables have matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2469a1cde5707d02431297c4316484cd", "0577de39cb3948c641a96cd7855c3767");
    // Hands the framework the database name and the open callback built above. Room leaves the
    // name null for an in-memory database, and the helper then keeps no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite backend can be replaced there
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the twenty tables whose changes are reported to observers. A table left out of this list
   * would still work, but queries watching it would never be told of changes. The shadow-table map
   * and the view map are empty because the schema has no FTS tables and no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_chapter_info","recent_read","book_chplist_new","book_table","reader_download","reader_mark","book_shelf","zip_file","google_pay","read_reward","unlock_chp_db","js_package","js_refresh_list","js_bridage_router","sy_dialog","sy_dialog_counts","read_record","js_router","search_record","reward_video_count");
  }

  /**
   * Deletes every row from the twenty tables while keeping the tables, the schema and
   * room_master_table. assertNotMainThread throws when this is called on the main thread and
   * main-thread queries have not been allowed.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Uses the writable database from the open helper, which opens it first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the RoomDatabase methods rather than on _db directly, so
      // the invalidation tracker takes part and observers are told about the deleted rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book_chapter_info`");
      _db.execSQL("DELETE FROM `recent_read`");
      _db.execSQL("DELETE FROM `book_chplist_new`");
      _db.execSQL("DELETE FROM `book_table`");
      _db.execSQL("DELETE FROM `reader_download`");
      _db.execSQL("DELETE FROM `reader_mark`");
      _db.execSQL("DELETE FROM `book_shelf`");
      _db.execSQL("DELETE FROM `zip_file`");
      _db.execSQL("DELETE FROM `google_pay`");
      _db.execSQL("DELETE FROM `read_reward`");
      _db.execSQL("DELETE FROM `unlock_chp_db`");
      _db.execSQL("DELETE FROM `js_package`");
      _db.execSQL("DELETE FROM `js_refresh_list`");
      _db.execSQL("DELETE FROM `js_bridage_router`");
      _db.execSQL("DELETE FROM `sy_dialog`");
      _db.execSQL("DELETE FROM `sy_dialog_counts`");
      _db.execSQL("DELETE FROM `read_record`");
      _db.execSQL("DELETE FROM `js_router`");
      _db.execSQL("DELETE FROM `search_record`");
      _db.execSQL("DELETE FROM `reward_video_count`");
      // Marked successful only after all twenty deletes have run. If any delete throws, this line
      // is skipped and the whole clear is rolled back.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always ended: it commits when marked successful and
      // rolls back otherwise.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor it returns is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own transaction open, ending
      // the inner one above leaves inTransaction true, and the VACUUM is skipped rather than
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the twenty DAO interfaces to an empty list, meaning none of them needs a type
   * converter supplied when the database is built.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookChpInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(RecentReadDao.class, Collections.emptyList());
    _typeConvertersMap.put(BookChpListNewDao.class, Collections.emptyList());
    _typeConvertersMap.put(BookDao.class, Collections.emptyList());
    _typeConvertersMap.put(BookDownloadDao.class, Collections.emptyList());
    _typeConvertersMap.put(BookMarkDao.class, Collections.emptyList());
    _typeConvertersMap.put(ShelfItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(ZipFileDao.class, Collections.emptyList());
    _typeConvertersMap.put(GPayBillDao.class, Collections.emptyList());
    _typeConvertersMap.put(RewardDao.class, Collections.emptyList());
    _typeConvertersMap.put(UnlockChpDao.class, Collections.emptyList());
    _typeConvertersMap.put(JsbridageDao.class, Collections.emptyList());
    _typeConvertersMap.put(JsbridageRefreshListDao.class, Collections.emptyList());
    _typeConvertersMap.put(JsbridageRouterDao.class, Collections.emptyList());
    _typeConvertersMap.put(GorDialogDao.class, Collections.emptyList());
    _typeConvertersMap.put(SyDialogCountDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReadRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(JsArgsDao.class, Collections.emptyList());
    _typeConvertersMap.put(SearchRecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(RewardVideoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so the database declares no auto-migration spec classes.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no auto migrations. Moving from another schema version therefore depends on migrations
   * or a destructive fallback set in the configuration; without either, opening a file at another
   * version fails.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation. The unlocked read returns at once once the DAO exists. Otherwise
   * the method locks this and checks again, so that if two threads both saw null, the first builds
   * the instance and the second finds it set and returns the same one. All twenty getters lock on
   * this same object, so first calls to different getters wait on one another briefly.
   */
  @Override
  public BookChpInfoDao bookChpInfoDao() {
    if (_bookChpInfoDao != null) {
      return _bookChpInfoDao;
    } else {
      synchronized(this) {
        if(_bookChpInfoDao == null) {
          _bookChpInfoDao = new BookChpInfoDao_Impl(this);
        }
        return _bookChpInfoDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as bookChpInfoDao, building a BookChpListNewDao_Impl over this
   * database on the first call.
   */
  @Override
  public BookChpListNewDao bookChpListNewDao() {
    if (_bookChpListNewDao != null) {
      return _bookChpListNewDao;
    } else {
      synchronized(this) {
        if(_bookChpListNewDao == null) {
          _bookChpListNewDao = new BookChpListNewDao_Impl(this);
        }
        return _bookChpListNewDao;
      }
    }
  }

  /**
   * Returns the single BookDao_Impl for this database, created on the first call under the lock on
   * this.
   */
  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  /**
   * Lazily builds the BookDownloadDao_Impl once; later calls return the cached instance without
   * locking.
   */
  @Override
  public BookDownloadDao bookDownloadDao() {
    if (_bookDownloadDao != null) {
      return _bookDownloadDao;
    } else {
      synchronized(this) {
        if(_bookDownloadDao == null) {
          _bookDownloadDao = new BookDownloadDao_Impl(this);
        }
        return _bookDownloadDao;
      }
    }
  }

  /**
   * Lazily builds the BookMarkDao_Impl once, using the same double-checked pattern as the other
   * getters.
   */
  @Override
  public BookMarkDao bookMarkDao() {
    if (_bookMarkDao != null) {
      return _bookMarkDao;
    } else {
      synchronized(this) {
        if(_bookMarkDao == null) {
          _bookMarkDao = new BookMarkDao_Impl(this);
        }
        return _bookMarkDao;
      }
    }
  }

  /**
   * Named bookShelfDao but typed and cached as ShelfItemDao, in the _shelfItemDao field; it is
   * built once under the lock on this.
   */
  @Override
  public ShelfItemDao bookShelfDao() {
    if (_shelfItemDao != null) {
      return _shelfItemDao;
    } else {
      synchronized(this) {
        if(_shelfItemDao == null) {
          _shelfItemDao = new ShelfItemDao_Impl(this);
        }
        return _shelfItemDao;
      }
    }
  }

  /**
   * Named zipFileListDao and stored in _zipFileDao; it creates ZipFileDao_Impl on the first call
   * and reuses it afterwards.
   */
  @Override
  public ZipFileDao zipFileListDao() {
    if (_zipFileDao != null) {
      return _zipFileDao;
    } else {
      synchronized(this) {
        if(_zipFileDao == null) {
          _zipFileDao = new ZipFileDao_Impl(this);
        }
        return _zipFileDao;
      }
    }
  }

  /**
   * Lazily builds the GPayBillDao_Impl once and caches it in _gPayBillDao.
   */
  @Override
  public GPayBillDao gPayBillDao() {
    if (_gPayBillDao != null) {
      return _gPayBillDao;
    } else {
      synchronized(this) {
        if(_gPayBillDao == null) {
          _gPayBillDao = new GPayBillDao_Impl(this);
        }
        return _gPayBillDao;
      }
    }
  }

  /**
   * Returns the single RewardDao_Impl, created under the lock on this if it does not exist yet.
   */
  @Override
  public RewardDao rewardDao() {
    if (_rewardDao != null) {
      return _rewardDao;
    } else {
      synchronized(this) {
        if(_rewardDao == null) {
          _rewardDao = new RewardDao_Impl(this);
        }
        return _rewardDao;
      }
    }
  }

  /**
   * Lazily builds the UnlockChpDao_Impl once; the second null check inside the lock stops a
   * duplicate when two threads race.
   */
  @Override
  public UnlockChpDao unlockChpDao() {
    if (_unlockChpDao != null) {
      return _unlockChpDao;
    } else {
      synchronized(this) {
        if(_unlockChpDao == null) {
          _unlockChpDao = new UnlockChpDao_Impl(this);
        }
        return _unlockChpDao;
      }
    }
  }

  /**
   * Lazily builds the JsbridageDao_Impl once and returns the cached instance after that.
   */
  @Override
  public JsbridageDao jsbridageDao() {
    if (_jsbridageDao != null) {
      return _jsbridageDao;
    } else {
      synchronized(this) {
        if(_jsbridageDao == null) {
          _jsbridageDao = new JsbridageDao_Impl(this);
        }
        return _jsbridageDao;
      }
    }
  }

  /**
   * Lazily builds the JsbridageRefreshListDao_Impl once, using the same locked recheck as the
   * other getters.
   */
  @Override
  public JsbridageRefreshListDao jsbridageRefreshListDao() {
    if (_jsbridageRefreshListDao != null) {
      return _jsbridageRefreshListDao;
    } else {
      synchronized(this) {
        if(_jsbridageRefreshListDao == null) {
          _jsbridageRefreshListDao = new JsbridageRefreshListDao_Impl(this);
        }
        return _jsbridageRefreshListDao;
      }
    }
  }

  /**
   * Lazily builds the JsbridageRouterDao_Impl once and caches it in _jsbridageRouterDao.
   */
  @Override
  public JsbridageRouterDao jsbridageRouterDao() {
    if (_jsbridageRouterDao != null) {
      return _jsbridageRouterDao;
    } else {
      synchronized(this) {
        if(_jsbridageRouterDao == null) {
          _jsbridageRouterDao = new JsbridageRouterDao_Impl(this);
        }
        return _jsbridageRouterDao;
      }
    }
  }

  /**
   * Lazily builds the GorDialogDao_Impl once and caches it in _gorDialogDao; the count DAO comes
   * from the separate getter below.
   */
  @Override
  public GorDialogDao gorDialogDao() {
    if (_gorDialogDao != null) {
      return _gorDialogDao;
    } else {
      synchronized(this) {
        if(_gorDialogDao == null) {
          _gorDialogDao = new GorDialogDao_Impl(this);
        }
        return _gorDialogDao;
      }
    }
  }

  /**
   * Named gorDialogCountDao but returns a SyDialogCountDao, cached in _syDialogCountDao, so
   * callers asking for dialog counts get the SyDialogCountDao_Impl built here.
   */
  @Override
  public SyDialogCountDao gorDialogCountDao() {
    if (_syDialogCountDao != null) {
      return _syDialogCountDao;
    } else {
      synchronized(this) {
        if(_syDialogCountDao == null) {
          _syDialogCountDao = new SyDialogCountDao_Impl(this);
        }
        return _syDialogCountDao;
      }
    }
  }

  /**
   * Lazily builds the ReadRecordDao_Impl once and returns that same instance to every later
   * caller.
   */
  @Override
  public ReadRecordDao readRecordDao() {
    if (_readRecordDao != null) {
      return _readRecordDao;
    } else {
      synchronized(this) {
        if(_readRecordDao == null) {
          _readRecordDao = new ReadRecordDao_Impl(this);
        }
        return _readRecordDao;
      }
    }
  }

  /**
   * Lazily builds the JsArgsDao_Impl once under the lock on this.
   */
  @Override
  public JsArgsDao jsArgsDao() {
    if (_jsArgsDao != null) {
      return _jsArgsDao;
    } else {
      synchronized(this) {
        if(_jsArgsDao == null) {
          _jsArgsDao = new JsArgsDao_Impl(this);
        }
        return _jsArgsDao;
      }
    }
  }

  /**
   * Lazily builds the SearchRecordDao_Impl once and caches it in _searchRecordDao.
   */
  @Override
  public SearchRecordDao searchRecordDao() {
    if (_searchRecordDao != null) {
      return _searchRecordDao;
    } else {
      synchronized(this) {
        if(_searchRecordDao == null) {
          _searchRecordDao = new SearchRecordDao_Impl(this);
        }
        return _searchRecordDao;
      }
    }
  }

  /**
   * Lazily builds the RecentReadDao_Impl once; after the first call no lock is taken.
   */
  @Override
  public RecentReadDao recentReadDao() {
    if (_recentReadDao != null) {
      return _recentReadDao;
    } else {
      synchronized(this) {
        if(_recentReadDao == null) {
          _recentReadDao = new RecentReadDao_Impl(this);
        }
        return _recentReadDao;
      }
    }
  }

  /**
   * Last of the twenty getters. It lazily builds the RewardVideoDao_Impl once with the same
   * double-checked locking and returns the cached instance afterwards.
   */
  @Override
  public RewardVideoDao rewardVideoDao() {
    if (_rewardVideoDao != null) {
      return _rewardVideoDao;
    } else {
      synchronized(this) {
        if(_rewardVideoDao == null) {
          _rewardVideoDao = new RewardVideoDao_Impl(this);
        }
        return _rewardVideoDao;
      }
    }
  }
}
