/*
 * Room database implementation that wires three tables to SQLite and hands out two data access
 * objects. createOpenHelper wraps a RoomOpenHelper delegate for schema version 3 in the
 * configuration's helper factory. Opening a connection stores it in mDatabase and starts the
 * invalidation tracker, which createInvalidationTracker builds over three table names.
 * clearAllTables empties the tables in one transaction on a worker thread. The two DAO getters
 * create their objects on first use and lock on this instance, so they also serialize with each
 * other.
 */
package com.torrerix.education.db.exam;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ExamDaoImpl;
import unnamed.AnswerDao;
import unnamed.ZhuangYuanAnswerDaoImpl;
import unnamed.StringCipher;

public final class ExamDatabase_Impl extends ExamDatabase {
  /**
   * Volatile so the unlocked read in getExamDao sees a fully built instance; it is only written
   * inside synchronized(this).
   */
  private volatile ExamDao examDao;

  /**
   * Holds the ZhuangYuanAnswerDaoImpl instance and follows the same volatile publication rule as
   * examDao.
   */
  private volatile AnswerDao auxiliaryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version 3 given here with the version stored in the file to choose between
    // create, migrate or validate. The two trailing strings are the identity and legacy hashes it
    // checks to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Ten statements, each built at call time by StringCipher.encrypt, run in this fixed order
        // on the new database, so reordering them changes what exists when later ones execute.
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Three statements run before the callbacks learn of the destructive migration, so
        // callbacks see the database after the drops.
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        _db.execSQL(StringCipher.encrypt(""));
        // mCallbacks is null when none were registered; the size is read once, so a callback added
        // during the loop is not visited.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables has built the schema, so callbacks can rely on the tables
        // existing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialized and the callbacks run,
        // since both work through this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; onPostMigrate below adds nothing back.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with TableInfo.read on the live
        // file. The first mismatch returns an invalid result at once, so later tables are not
        // checked.
        final HashMap<String, TableInfo.Column> _columnsExamDao = new HashMap<String, TableInfo.Column>(9);
        // Arguments are name, type, notNull, primary-key position, default and origin. Position 1
        // marks the table's only primary-key column, and 0 marks any column outside the key.
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here and on the last column, so this table has exactly two nullable
        // columns.
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys, and two non-unique single-column indices follow, matching the sizes
        // passed to the sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamDao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamDao = new HashSet<TableInfo.Index>(2);
        _indicesExamDao.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
        _indicesExamDao.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
        final TableInfo _infoExamDao = new TableInfo(StringCipher.encrypt(""), _columnsExamDao, _foreignKeysExamDao, _indicesExamDao);
        final TableInfo _existingExamDao = TableInfo.read(_db, StringCipher.encrypt(""));
        // TableInfo equality covers name, columns, foreign keys and indices, so a change to any of
        // these fails validation.
        if (! _infoExamDao.equals(_existingExamDao)) {
          // The message concatenates the expected and found table descriptions so a failure shows
          // both shapes.
          return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoExamDao + StringCipher.encrypt("") + _existingExamDao);
        }
        // The second table has the same shape as the first: nine columns, the same nullability and
        // key pattern, and two non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsAnswerDao = new HashMap<String, TableInfo.Column>(9);
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerDao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerDao = new HashSet<TableInfo.Index>(2);
        _indicesAnswerDao.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
        _indicesAnswerDao.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
        final TableInfo _infoAnswerDao = new TableInfo(StringCipher.encrypt(""), _columnsAnswerDao, _foreignKeysAnswerDao, _indicesAnswerDao);
        final TableInfo _existingAnswerDao = TableInfo.read(_db, StringCipher.encrypt(""));
        if (! _infoAnswerDao.equals(_existingAnswerDao)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoAnswerDao + StringCipher.encrypt("") + _existingAnswerDao);
        }
        // The third table has seven columns, and every one is notNull.
        final HashMap<String, TableInfo.Column> _columnsCategoryDao = new HashMap<String, TableInfo.Column>(7);
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryDao.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDao = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryDao = new HashSet<TableInfo.Index>(1);
        // The true flag makes this single-column index unique, so duplicate values in that column
        // fail on insert.
        _indicesCategoryDao.add(new TableInfo.Index(StringCipher.encrypt(""), true, Arrays.asList(StringCipher.encrypt(""))));
        final TableInfo _infoCategoryDao = new TableInfo(StringCipher.encrypt(""), _columnsCategoryDao, _foreignKeysCategoryDao, _indicesCategoryDao);
        final TableInfo _existingCategoryDao = TableInfo.read(_db, StringCipher.encrypt(""));
        if (! _infoCategoryDao.equals(_existingCategoryDao)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoCategoryDao + StringCipher.encrypt("") + _existingCategoryDao);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCipher.encrypt(""), StringCipher.encrypt(""));
    // The helper configuration takes its name and context from Room's configuration and attaches
    // the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Creating the helper does not open the file; the callbacks above run when a database is first
    // requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps stay empty and only the three table
    // names are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt(""));
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The three statements commit together. If one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls all of them back.
      _db.execSQL(StringCipher.encrypt(""));
      _db.execSQL(StringCipher.encrypt(""));
      _db.execSQL(StringCipher.encrypt(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The query result is closed unread, so only running it matters. The guarded statement then
      // runs only when this call was not nested inside an outer transaction.
      _db.query(StringCipher.encrypt("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringCipher.encrypt(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room checks
    // this map against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.emptyClassList());
    _typeConvertersMap.put(AnswerDao.class, ZhuangYuanAnswerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the DAO with double-checked locking.
  @Override
  public ExamDao getExamDao() {
    // Fast path with no lock once the DAO exists.
    if (examDao != null) {
      return examDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one instance.
        if(examDao == null) {
          examDao = new ExamDaoImpl(this);
        }
        return examDao;
      }
    }
  }

  // Lazily creates the DAO with double-checked locking.
  @Override
  public AnswerDao getZhuangYuanAnswerDao() {
    // Same unlocked fast path as getExamDao, reading auxiliaryDao.
    if (auxiliaryDao != null) {
      return auxiliaryDao;
    } else {
      synchronized(this) {
        // Checked again under the same monitor as getExamDao, so the first callers of both getters
        // wait on each other briefly.
        if(auxiliaryDao == null) {
          auxiliaryDao = new ZhuangYuanAnswerDaoImpl(this);
        }
        return auxiliaryDao;
      }
    }
  }
}
