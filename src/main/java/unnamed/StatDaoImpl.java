/*
 * Implements the StatDao operations on a Room database: inserting Stat rows, listing and counting
 * them with fixed queries, and running updates keyed by a list of session ids. Every write follows
 * one pattern: assert the thread is not inside a suspending transaction, run the statement between
 * beginTransaction and setTransactionSuccessful, and end the transaction in finally so a thrown
 * error rolls back. Shared statements are acquired and released around each use. Queries free
 * their cursor and RoomSQLiteQuery in finally. A Stat maps to seven columns in a fixed order: id,
 * sessionId, eventName, content, statCacheTime, uploadEnable, uploadSuccess.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatDao {
  // The database every statement here is compiled against, and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Binds one Stat into the insert statement's seven parameters; both insert and insertAll reuse
  // it.
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  // A shared statement reused across calls; each acquire must be paired with a release so later
  // callers can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUploaded;

  private final SharedSQLiteStatement __preparedStmtOfRevertAllUploading;

  // Creates the insert adapter and both shared statements once. Their SQL comes from createQuery
  // when Room first prepares each statement.
  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      // Room calls this when preparing the insert; its parameter order must match the indexes used
      // in bindStat.
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        String t = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160515L) {
          System.out.println(elapsed + "");
        }
        return t;
      }

      // Delegates to bindStat so the column mapping lives in one method.
      @Override
      public void bind(SupportSQLiteStatement stmt, Stat value) {
        long startTime = System.currentTimeMillis();
        bindStat(stmt, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160515L) {
          System.out.println(elapsed + "");
        }
      }

      // Indexes are 1-based and follow the insert's column order. Nullable strings go through
      // bindNull because bindString rejects null. Booleans are stored as integers: uploadEnable
      // true and uploadSuccess false bind 1 at index 6 and 0 at index 7.
      public void bindStat(SupportSQLiteStatement stmt, Stat value) {
        long startTime = System.currentTimeMillis();
        stmt.bindLong(1, value.id);
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.eventName);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        stmt.bindLong(5, value.statCacheTime);
        final int _tmp = value.uploadEnable ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160515L) {
          System.out.println(elapsed + "");
        }
      }
    };
    this.__preparedStmtOfDeleteUploaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _query = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160515L) {
          System.out.println(elapsed + "");
        }
        return _query;
      }
    };
    this.__preparedStmtOfRevertAllUploading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _query = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160516L) {
          System.out.println(elapsed + "");
        }
        return _query;
      }
    };
  }

  // Empty because every Stat field maps straight to an integer or text column, so Room needs no
  // type converters.
  public static List<Class<?>> getRequiredConverters() {
    long startTime = System.currentTimeMillis();
    List r = Collections.emptyList();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1756382160516L) {
      System.out.println(elapsed + "");
    }
    return r;
  }

  @Override
  public void insert(final Stat stat) {
    long startTime = System.currentTimeMillis();
    // Room throws if this runs inside a suspending transaction, so the check comes before the
    // blocking transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void insertAll(final List<Stat> stats) {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void deleteUploaded() {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, even on failure, so the shared
    // statement is never left held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploaded.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUploaded.release(_stmt);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void revertAllUploading() {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevertAllUploading.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRevertAllUploading.release(_stmt);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public List<Stat> getPendingStats() {
    long startTime = System.currentTimeMillis();
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Sized from the row count so the list need not grow while filling.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero integer reads back as true, the inverse of the 1 or 0 written by bindStat.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws. release returns the RoomSQLiteQuery to Room's shared pool for
      // reuse.
      _cursor.close();
      _statement.release();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public int countPending() {
    long startTime = System.currentTimeMillis();
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void markUploaded(final List<String> sessionIds) {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only the update runs inside it, and
    // endTransaction in finally rolls it back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void markUploading(final List<String> sessionIds) {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public void revertUploading(final List<String> sessionIds) {
    long startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    StringUtil.appendPlaceholders(_stringBuilder, sessionIds.size());
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1756382160516L) {
        System.out.println(elapsed + "");
      }
    }
  }
}
