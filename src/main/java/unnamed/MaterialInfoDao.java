/*
 * Stores and reads MaterialInfo rows through a Room database, using one insertion adapter for
 * writes, one shared delete statement, and per-call RoomSQLiteQuery objects for reads and counts.
 * Every SQL text and every column name is produced at runtime by StringCipher.encrypt, so
 * placeholder order and column lookups are the only contract visible in this class. Writes run
 * between beginTransaction, setTransactionSuccessful and endTransaction, so an exception skips the
 * success mark and endTransaction rolls the change back. Reads bind at most one argument, walk a
 * Cursor into new objects, and release the cursor and statement in finally. Each method also
 * measures its own elapsed milliseconds and prints them only when they exceed a fixed constant.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>描述：物料信息持久化接口的实现
 */
public final class MaterialInfoDao implements MaterialInfoStore {
    //! 数据库
    private final RoomDatabase __db;

    //! 数据库插入
    private final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;

    //! 数据库删除
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Builds the insertion adapter and the delete statement once per instance; both are bound to
     * this __db and reused by every later call, so a DAO must not be shared across different
     * databases.
     */
    public MaterialInfoDao(RoomDatabase __db) {
        this.__db = __db;
        // Room compiles the text returned by createQuery once and reuses that compiled statement
        // for each entity handed to insert, calling bind before each execution.
        this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
            @Override
            public String createQuery() {
                // The start time feeds the check below: the elapsed milliseconds are compared with
                // a fixed constant, and the println runs only when that constant is exceeded, as
                // in every method of this class.
                long _currentTime_ = System.currentTimeMillis();
                // The statement text must contain seven placeholders in the order bindEntity fills
                // them, or binding index 7 fails at runtime.
                String return_str = StringCipher.encrypt("");

                long processBlock = System.currentTimeMillis() - _currentTime_;

                if (processBlock > 1756382160937L) {
                    System.out.println(processBlock + "");
                }
                return return_str;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MaterialInfo value) {
                long _currentTime_ = System.currentTimeMillis();
                this.bindEntity(stmt, value);

                long processBlock = System.currentTimeMillis() - _currentTime_;

                if (processBlock > 1756382160937L) {
                    System.out.println(processBlock + "");
                }
            }

            // Writes one entity into the reusable statement; values left from the previous entity
            // are overwritten because every index from 1 to 7 is bound on each call.
            public void bindEntity(SupportSQLiteStatement stmt, MaterialInfo value) {
                long _currentTime_ = System.currentTimeMillis();
                // Index order is id, sessionId, sourceId, requestId, placementId, insertTime,
                // insertDayInYear; reordering these lines without changing the statement text
                // would store values in the wrong columns.
                stmt.bindLong(1, value.id);
                // Android rejects a null argument to bindString, so each nullable string goes
                // through bindNull and is stored as SQL NULL instead.
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }
                if (value.sourceId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.sourceId);
                }
                // requestId is read through its getter here, while the cursor-reading methods
                // assign the requestId field directly.
                if (value.getRequestId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRequestId());
                }
                if (value.placementId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.placementId);
                }
                // insertTime and insertDayInYear are primitive longs, so they are always bound as
                // numbers and never as NULL.
                stmt.bindLong(6, value.insertTime);
                stmt.bindLong(7, value.insertDayInYear);

                long processBlock = System.currentTimeMillis() - _currentTime_;

                if (processBlock > 1756382160937L) {
                    System.out.println(processBlock + "");
                }
            }
        };
        // A SharedSQLiteStatement hands out one compiled statement through acquire and takes it
        // back through release; deleteById uses it, so the pair must stay balanced.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long _currentTime_ = System.currentTimeMillis();
                String _tmp;
                _tmp = StringCipher.encrypt("");
                String return_str = StringCipher.encrypt("");

                long processBlock = System.currentTimeMillis() - _currentTime_;

                if (processBlock > 1756382160938L) {
                    System.out.println(processBlock + "");
                }
                return return_str;
            }
        };
    }

    /**
     * Reports the type converter classes this DAO needs; the empty list means every column maps
     * directly to int, long or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        long _currentTime_ = System.currentTimeMillis();
        List<Class<?>> list = Collections.emptyList();
        long processBlock = System.currentTimeMillis() - _currentTime_;

        if (processBlock > 1756382160938L) {
            System.out.println(processBlock + "");
        }
        return list;
    }

    @Override
    public void insert(final MaterialInfo info) {
        long _currentTime_ = System.currentTimeMillis();
        // Room throws here if the call happens inside a suspending transaction on this thread,
        // since the blocking beginTransaction below could deadlock it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The single entity is bound and executed inside the open transaction; if it throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            this.__insertionAdapterOfMaterialInfo.insert(info);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }

    }

    @Override
    public void insertAll(final List<MaterialInfo> list) {
        long _currentTime_ = System.currentTimeMillis();
        // Same guard as insert: blocking work must not run inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities are inserted in one transaction, so the list is stored completely or
            // not at all; an empty list executes nothing and still commits.
            this.__insertionAdapterOfMaterialInfo.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after an exception, keeping the database's transaction
            // nesting balanced for later callers.
            this.__db.endTransaction();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }

    }

    @Override
    public int deleteById(final int id) {
        long _currentTime_ = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        // The shared compiled statement is acquired before the transaction and the id is bound at
        // index 1 as a long; an int id widens without loss.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, for example 0 when no row
            // matched, and that count is returned after the commit mark is set.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            // Release happens after endTransaction and inside finally, so the shared statement
            // goes back to its owner even when execution throws.
            this.__preparedStmtOfDeleteById.release(_stmt);
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }

    }

    @Override
    public List<MaterialInfo> findAll() {
        long _currentTime_ = System.currentTimeMillis();
        StringCipher.encrypt("");
        final String _sql = StringCipher.encrypt("");
        // Acquired with 0 arguments because this read binds nothing; the count passed to acquire
        // must equal the placeholders in the text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and without a cancellation signal, so the
        // cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            /** {@link MaterialInfo#id}*/
            final int colId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sessionId}*/
            final int colSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sourceId}*/
            final int colSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#requestId}*/
            final int colRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#placementId}*/
            final int colPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertTime}*/
            final int colInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertDayInYear}*/
            final int colInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            // The list is sized from the row count; with no rows the loop never runs and an empty
            // list is returned, never null.
            final List<MaterialInfo> __list = new ArrayList<MaterialInfo>(_cursor.getCount());
            MaterialInfo _item;
            // Each cursor row becomes a fresh MaterialInfo, filled field by field using the column
            // indexes resolved above.
            while (_cursor.moveToNext()) {
                _item = new MaterialInfo();

                final int _tmpId;
                /** {@link MaterialInfo#id}*/
                _tmpId = _cursor.getInt(colId);
                _item.id = _tmpId;

                final String _tmpSessionId;
                /** {@link MaterialInfo#sessionId}*/
                if (_cursor.isNull(colSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(colSessionId);
                }
                _item.sessionId = _tmpSessionId;

                final String _tmpSourceId;
                /** {@link MaterialInfo#sourceId}*/
                if (_cursor.isNull(colSourceId)) {
                    _tmpSourceId = null;
                } else {
                    _tmpSourceId = _cursor.getString(colSourceId);
                }
                _item.sourceId = _tmpSourceId;

                final String _tmpRequestId;
                /** {@link MaterialInfo#requestId}*/
                if (_cursor.isNull(colRequestId)) {
                    _tmpRequestId = null;
                } else {
                    _tmpRequestId = _cursor.getString(colRequestId);
                }
                _item.requestId = _tmpRequestId;

                final String _tmpPlacementId;
                /** {@link MaterialInfo#placementId}*/
                if (_cursor.isNull(colPlacementId)) {
                    _tmpPlacementId = null;
                } else {
                    _tmpPlacementId = _cursor.getString(colPlacementId);
                }
                _item.placementId = _tmpPlacementId;

                final long _tmpInsertTime;
                /** {@link MaterialInfo#insertTime}*/
                _tmpInsertTime = _cursor.getLong(colInsertTime);
                _item.insertTime = _tmpInsertTime;

                final long _tmpInsertDayInYear;
                /** {@link MaterialInfo#insertDayInYear}*/
                _tmpInsertDayInYear = _cursor.getLong(colInsertDayInYear);
                _item.insertDayInYear = _tmpInsertDayInYear;
                __list.add(_item);
            }
            return __list;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup throws before the loop.
            _cursor.close();
            _statement.release();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }
    }

    @Override
    public List<MaterialInfo> findById(final int id) {
        long _currentTime_ = System.currentTimeMillis();
        StringCipher.encrypt("");
        final String _sql = StringCipher.encrypt("");
        // Acquired for one argument; the int id is bound as a long at index 1 before the query
        // runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            /** {@link MaterialInfo#id}*/
            final int colId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sessionId}*/
            final int colSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sourceId}*/
            final int colSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#requestId}*/
            final int colRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#placementId}*/
            final int colPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertTime}*/
            final int colInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertDayInYear}*/
            final int colInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            // Returns a list rather than a single object, so zero rows give an empty list and
            // several matching rows all come back.
            final List<MaterialInfo> __list = new ArrayList<MaterialInfo>(_cursor.getCount());
            MaterialInfo _item;
            // Row mapping is the same as in findAll; a change to the column set must be made in
            // every read method.
            while (_cursor.moveToNext()) {
                _item = new MaterialInfo();

                final int _tmpId;
                /** {@link MaterialInfo#id}*/
                _tmpId = _cursor.getInt(colId);
                _item.id = _tmpId;
                final String _tmpSessionId;
                /** {@link MaterialInfo#sessionId}*/
                if (_cursor.isNull(colSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(colSessionId);
                }
                _item.sessionId = _tmpSessionId;
                final String _tmpSourceId;
                /** {@link MaterialInfo#sourceId}*/
                if (_cursor.isNull(colSourceId)) {
                    _tmpSourceId = null;
                } else {
                    _tmpSourceId = _cursor.getString(colSourceId);
                }
                _item.sourceId = _tmpSourceId;
                final String _tmpRequestId;
                /** {@link MaterialInfo#requestId}*/
                if (_cursor.isNull(colRequestId)) {
                    _tmpRequestId = null;
                } else {
                    _tmpRequestId = _cursor.getString(colRequestId);
                }
                _item.requestId = _tmpRequestId;
                final String _tmpPlacementId;
                /** {@link MaterialInfo#placementId}*/
                if (_cursor.isNull(colPlacementId)) {
                    _tmpPlacementId = null;
                } else {
                    _tmpPlacementId = _cursor.getString(colPlacementId);
                }
                _item.placementId = _tmpPlacementId;
                final long _tmpInsertTime;
                /** {@link MaterialInfo#insertTime}*/
                _tmpInsertTime = _cursor.getLong(colInsertTime);
                _item.insertTime = _tmpInsertTime;
                final long _tmpInsertDayInYear;
                /** {@link MaterialInfo#insertDayInYear}*/
                _tmpInsertDayInYear = _cursor.getLong(colInsertDayInYear);
                _item.insertDayInYear = _tmpInsertDayInYear;
                __list.add(_item);
            }
            return __list;
        } finally {
            // Cleanup mirrors findAll so the pooled RoomSQLiteQuery is always released.
            _cursor.close();
            _statement.release();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }
    }

    @Override
    public List<MaterialInfo> findBySessionId(final String sessionId) {
        long _currentTime_ = System.currentTimeMillis();
        StringCipher.encrypt("");
        final String _sql = StringCipher.encrypt("");
        // One argument is reserved for the session value bound just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sessionId is bound as SQL NULL rather than passed to bindString, which would
        // reject it.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            /** {@link MaterialInfo#id}*/
            final int colId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sessionId}*/
            final int colSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#sourceId}*/
            final int colSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#requestId}*/
            final int colRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#placementId}*/
            final int colPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertTime}*/
            final int colInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            /** {@link MaterialInfo#insertDayInYear}*/
            final int colInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringCipher.encrypt(""));
            final List<MaterialInfo> __list = new ArrayList<MaterialInfo>(_cursor.getCount());
            MaterialInfo _item;
            // Same field mapping as findAll and findById, producing one new object per returned
            // row.
            while (_cursor.moveToNext()) {
                _item = new MaterialInfo();

                final int _tmpId;
                /** {@link MaterialInfo#id}*/
                _tmpId = _cursor.getInt(colId);
                _item.id = _tmpId;

                final String _tmpSessionId;
                /** {@link MaterialInfo#sessionId}*/
                if (_cursor.isNull(colSessionId)) {
                    _tmpSessionId = null;
                } else {
                    _tmpSessionId = _cursor.getString(colSessionId);
                }
                _item.sessionId = _tmpSessionId;

                final String _tmpSourceId;
                /** {@link MaterialInfo#sourceId}*/
                if (_cursor.isNull(colSourceId)) {
                    _tmpSourceId = null;
                } else {
                    _tmpSourceId = _cursor.getString(colSourceId);
                }
                _item.sourceId = _tmpSourceId;

                final String _tmpRequestId;
                /** {@link MaterialInfo#requestId}*/
                if (_cursor.isNull(colRequestId)) {
                    _tmpRequestId = null;
                } else {
                    _tmpRequestId = _cursor.getString(colRequestId);
                }
                _item.requestId = _tmpRequestId;

                final String _tmpPlacementId;
                /** {@link MaterialInfo#placementId}*/
                if (_cursor.isNull(colPlacementId)) {
                    _tmpPlacementId = null;
                } else {
                    _tmpPlacementId = _cursor.getString(colPlacementId);
                }
                _item.placementId = _tmpPlacementId;

                final long _tmpInsertTime;
                /** {@link MaterialInfo#insertTime}*/
                _tmpInsertTime = _cursor.getLong(colInsertTime);
                _item.insertTime = _tmpInsertTime;

                final long _tmpInsertDayInYear;
                /** {@link MaterialInfo#insertDayInYear}*/
                _tmpInsertDayInYear = _cursor.getLong(colInsertDayInYear);
                _item.insertDayInYear = _tmpInsertDayInYear;
                __list.add(_item);
            }
            return __list;
        } finally {
            // The cursor is closed and the query released whether the mapping finished or threw.
            _cursor.close();
            _statement.release();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }
    }

    @Override
    public int countByPlacementId(final String placementId) {
        long _currentTime_ = System.currentTimeMillis();
        StringCipher.encrypt("");
        final String _sql = StringCipher.encrypt("");
        // One argument is reserved for the placement value bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in findBySessionId, a null argument becomes SQL NULL rather than reaching bindString.
        if (placementId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, placementId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The result is the integer in column 0 of the first row; a query that yields no row
            // makes the method return 0 instead of failing.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }
    }

    @Override
    public int countBySessionId(final String sessionId) {
        long _currentTime_ = System.currentTimeMillis();
        StringCipher.encrypt("");
        final String _sql = StringCipher.encrypt("");
        // One argument is reserved for the session value bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sessionId is bound as SQL NULL here too.
        if (sessionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Reads column 0 of the first row, for example 4 when that cell holds 4, and returns 0
            // when the cursor is empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Cleanup runs whether the read succeeded or threw.
            _cursor.close();
            _statement.release();
            long processBlock = System.currentTimeMillis() - _currentTime_;

            if (processBlock > 1756382160938L) {
                System.out.println(processBlock + "");
            }
        }
    }
}
