package com.torrerix.education.db.todo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import unnamed.ExtraTodoDao;
import unnamed.TodoDao;
import unnamed.StringCipher;

public final class ExtraTodoDatabase_Impl extends ExtraTodoDatabase {
    /**
     * Cached DAO, null until the first getTodoDao call; volatile so a thread that reads it without
     * the lock sees a fully built instance.
     */
    private volatile TodoDao todoDao;

    // Accessors for the inherited members, used by the open-helper delegate below.
    public static List getCallbacksForCreateSize(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForDropNullCheck(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static void initInvalidationTracker(ExtraTodoDatabase_Impl instance, SupportSQLiteDatabase firstValue) {
        instance.internalInitInvalidationTracker(firstValue);
    }

    /**
     * Returns the value it stored so the call can be used inline; onOpen ignores it.
     */
    public static SupportSQLiteDatabase setDatabase(ExtraTodoDatabase_Impl instance, SupportSQLiteDatabase secondValue) {
        instance.mDatabase = secondValue;
        return secondValue;
    }

    public static List getCallbacksForOpenSize(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForOpenNullCheck(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForCreate(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForCreateNullCheck(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForDropSize(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForOpen(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    public static List getCallbacksForDrop(ExtraTodoDatabase_Impl instance) {
        return instance.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this work on the main thread because it runs blocking SQL on the writable
        // database.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the statement back.
            super.beginTransaction();
            _db.execSQL(StringCipher.encrypt(""));
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the transaction succeeded; the query's cursor is closed at once,
            // so only its side effect on the connection matters.
            _db.query(StringCipher.encrypt("")).close();
            // Only runs with no transaction open; if this method was called inside an outer
            // transaction, endTransaction leaves that transaction active and the statement is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(StringCipher.encrypt(""));
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches only the named table, with no shadow tables
        // or views.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCipher.encrypt(""));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1; the two strings passed after it are the
        // identity hashes RoomOpenHelper checks against the stored schema on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Five statements run in order on the first creation of the file; they must stay
                // consistent with the table, columns and indices checked in onValidateSchema.
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
                _db.execSQL(StringCipher.encrypt(""));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped first, then each callback's onDestructiveMigration runs so
                // it can react to the lost data.
                _db.execSQL(StringCipher.encrypt(""));
                if (ExtraTodoDatabase_Impl.getCallbacksForDropNullCheck(ExtraTodoDatabase_Impl.this) != null) {
                    // The size is read once before the loop, and callbacks run in list order.
                    int _size = ExtraTodoDatabase_Impl.getCallbacksForDropSize(ExtraTodoDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)ExtraTodoDatabase_Impl.getCallbacksForDrop(ExtraTodoDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the database file is first created, after createAllTables; a null
                // callback list means none were registered.
                if (ExtraTodoDatabase_Impl.getCallbacksForCreateNullCheck(ExtraTodoDatabase_Impl.this) != null) {
                    int _size = ExtraTodoDatabase_Impl.getCallbacksForCreateSize(ExtraTodoDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)ExtraTodoDatabase_Impl.getCallbacksForCreate(ExtraTodoDatabase_Impl.this).get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before tracker setup and the callbacks, so any code they
                // trigger uses this open connection.
                ExtraTodoDatabase_Impl.setDatabase(ExtraTodoDatabase_Impl.this, _db);
                ExtraTodoDatabase_Impl.initInvalidationTracker(ExtraTodoDatabase_Impl.this, _db);
                if (ExtraTodoDatabase_Impl.getCallbacksForOpenNullCheck(ExtraTodoDatabase_Impl.this) != null) {
                    int _size = ExtraTodoDatabase_Impl.getCallbacksForOpenSize(ExtraTodoDatabase_Impl.this).size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback)ExtraTodoDatabase_Impl.getCallbacksForOpen(ExtraTodoDatabase_Impl.this).get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema for the table: eight columns, no foreign keys and two indices,
                // compared below against what SQLite reports.
                HashMap<String, TableInfo.Column> _columnsTodo = new HashMap<String, TableInfo.Column>(8);
                // Column arguments are name, type, not-null, primary-key position, default and
                // origin; position 1 makes this column the first and only primary-key column,
                // while the others use 0.
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 1, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                _columnsTodo.put(StringCipher.encrypt(""), new TableInfo.Column(StringCipher.encrypt(""), StringCipher.encrypt(""), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTodo = new HashSet<TableInfo.ForeignKey>(0);
                // Each index is non-unique and covers one column.
                HashSet<TableInfo.Index> _indicesTodo = new HashSet<TableInfo.Index>(2);
                _indicesTodo.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
                _indicesTodo.add(new TableInfo.Index(StringCipher.encrypt(""), false, Arrays.asList(StringCipher.encrypt(""))));
                TableInfo _infoTodo = new TableInfo(StringCipher.encrypt(""), _columnsTodo, _foreignKeysTodo, _indicesTodo);
                // Reads the live table's columns, foreign keys and indices from the opened
                // database.
                TableInfo _existingTodo = TableInfo.read(_db, StringCipher.encrypt(""));
                if (!_infoTodo.equals(_existingTodo)) {
                    // The message joins the expected and found TableInfo so a failed check shows
                    // both schemas side by side.
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.encrypt("") + _infoTodo + StringCipher.encrypt("") + _existingTodo);
                }
                // A match lets RoomOpenHelper finish opening with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Called before migrations run; it drops Room's FTS content-sync triggers so
                // migration steps can change tables without them firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing to restore after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, StringCipher.encrypt(""), StringCipher.encrypt(""));
        // The helper takes its context and file name from Room's configuration, with the
        // RoomOpenHelper above as its callback.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converter classes ExtraTodoDao needs, keyed by the DAO interface, so Room can
        // check that they are supplied in the configuration.
        _typeConvertersMap.put(TodoDao.class, ExtraTodoDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public TodoDao getTodoDao() {
        // Fast path without locking once the DAO exists.
        if (this.todoDao != null) {
            return this.todoDao;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing past the first check create only
            // one DAO.
            if (this.todoDao == null) {
                this.todoDao = new ExtraTodoDao(this);
            }
            return this.todoDao;
        }
    }
}
