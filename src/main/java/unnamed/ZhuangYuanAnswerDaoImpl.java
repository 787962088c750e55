/*
 * Stores and reads ZhuangYuanAnswerTable rows through Room, as the AnswerDao implementation.
 * Writes go through an insertion adapter, an update adapter and a shared delete statement, each
 * run inside a database transaction on Room's coroutine executor. Reads come in two forms: getAll
 * and findByQuestion return LiveData that re-runs its query when the watched table changes, while
 * fetchAll and loadByQuestion are one-shot suspend calls. Every read maps cursor rows to entities
 * the same way, column by column, with nullable strings and an integer flag turned into a boolean.
 * The three adapter and statement fields are built once in the constructor and shared by all calls
 * on this instance.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ZhuangYuanAnswerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ZhuangYuanAnswerDaoImpl implements AnswerDao {
  /**
   * Database that every adapter, statement and query in this class runs against; it also supplies
   * the transactions and the invalidation tracker behind the LiveData reads.
   */
  private final RoomDatabase database;

  /**
   * Builds and binds the insert used by insert(); Room keeps the compiled statement and reuses it
   * across calls.
   */
  private final EntityInsertionAdapter<ZhuangYuanAnswerTable> insertionAdapter;

  /**
   * Builds and binds the update used by update(); the entity's id is bound last to pick the row.
   */
  private final EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable> deletionOrUpdateAdapter;

  /**
   * Pooled delete statement with one placeholder, bound with the label on each deleteByLabel call.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * All three write helpers are created here against the same database, so they must exist before
   * any DAO method runs; no query is compiled until first use.
   */
  public ZhuangYuanAnswerDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ZhuangYuanAnswerTable>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SQL text comes from StringDecoder; the parameter order in bind below must match its
        // placeholders one to one.
        return StringDecoder.decode("");
      }

      // Binds seven parameters in a fixed order: id, label, question, answer, optionsJson, correct
      // and createAt. Each nullable string is bound as SQL NULL rather than as text.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZhuangYuanAnswerTable entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLabel());
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnswer());
        }
        if (entity.getOptionsJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOptionsJson());
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.getCorrect() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getCreateAt());
      }
    };
    // Same binding as the insertion adapter for positions one to seven, plus the id again at
    // position eight.
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ZhuangYuanAnswerTable entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLabel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLabel());
        }
        if (entity.getQuestion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnswer());
        }
        if (entity.getOptionsJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOptionsJson());
        }
        final int _tmp = entity.getCorrect() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getCreateAt());
        // The id appears twice: first as a column value, then as the eighth parameter after the
        // seven column values. For an entity with id 42, both positions one and eight receive 42.
        statement.bindLong(8, entity.getId());
      }
    };
    // Room hands out this statement through acquire and release, so concurrent callers do not
    // share one compiled instance while it is still bound.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("");
        final String _query = StringDecoder.decode("");
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column maps directly to a long, a string or an
   * integer flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspend insert. CoroutinesRoom.execute with true runs the callable on Room's transaction
   * executor and resumes the continuation with the new row id.
   */
  @Override
  public Object insert(final ZhuangYuanAnswerTable answer,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction makes the insert commit only when setTransactionSuccessful is
        // reached; an exception skips that call, so endTransaction rolls back.
        database.beginTransaction();
        try {
          // insertAndReturnId runs the insert statement with this entity bound and returns the row
          // id reported by SQLite.
          final Long _result = insertionAdapter.insertAndReturnId(answer);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend update that resumes with Unit; the number of rows changed is not returned to the
   * caller.
   */
  @Override
  public Object update(final ZhuangYuanAnswerTable answer,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds the entity through deletionOrUpdateAdapter and executes the update; its
          // row count is discarded here.
          deletionOrUpdateAdapter.handle(answer);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend delete of the rows matching the given label, run on the transaction executor like the
   * other writes.
   */
  @Override
  public Object deleteByLabel(final String label, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens; only its execution sits inside the
        // try block.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        // A null label is bound as SQL NULL instead of throwing.
        if (label == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, label);
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is ignored; deleting
          // zero rows still commits and returns Unit.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Release runs after endTransaction, on both success and failure, so the statement
          // always returns to the pool and a later acquire can reuse it.
          deleteStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Observable list of all rows, computed again on Room's query executor each time the tracked
   * table changes while the LiveData is active.
   */
  @Override
  public LiveData<List<ZhuangYuanAnswerTable>> getAll() {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    // Zero bound arguments, so this one query object can be executed again on every refresh
    // without being rebound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch; false means each
    // refresh runs outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {StringDecoder.decode("")}, false, new Callable<List<ZhuangYuanAnswerTable>>() {
      @Override
      @Nullable
      public List<ZhuangYuanAnswerTable> call() throws Exception {
        // No cancellation signal is passed, so a refresh runs to completion once started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run and reused for every row; a missing
          // column throws instead of yielding a bad index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<ZhuangYuanAnswerTable> _result = new ArrayList<ZhuangYuanAnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZhuangYuanAnswerTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            // Any nonzero integer counts as true, so a stored 2 reads as true just as 1 does, and
            // only 0 reads as false.
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused across refreshes, so it can only be released once this callable itself
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable single row for a question; its value is null when no row matches.
   */
  @Override
  public LiveData<ZhuangYuanAnswerTable> findByQuestion(final String question) {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    // One argument slot for the question, bound once here and kept for every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    // Each change to the watched table re-runs this mapping and emits a new value, including null
    // once the row disappears.
    return database.getInvalidationTracker().createLiveData(new String[] {StringDecoder.decode("")}, false, new Callable<ZhuangYuanAnswerTable>() {
      @Override
      @Nullable
      public ZhuangYuanAnswerTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final ZhuangYuanAnswerTable _result;
          // Only the first row is mapped, so extra matching rows are ignored; a cursor with no
          // rows leads to a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _result = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read of all rows. The false flag runs it without a transaction, and the
   * cancellation signal is tied to the calling coroutine.
   */
  @Override
  public Object fetchAll(final Continuation<? super List<ZhuangYuanAnswerTable>> continuation) {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom cancels this signal if the calling coroutine is cancelled before the query
    // ends.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ZhuangYuanAnswerTable>>() {
      @Override
      @NonNull
      public List<ZhuangYuanAnswerTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          // Same row mapping as getAll, so the two methods yield equal entities for the same table
          // contents.
          final List<ZhuangYuanAnswerTable> _result = new ArrayList<ZhuangYuanAnswerTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZhuangYuanAnswerTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the LiveData queries, this one runs only once, so it is released in the finally
          // block right after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * One-shot suspend lookup by question that resumes with the first matching row or with null.
   */
  @Override
  public Object loadByQuestion(final String question,
      final Continuation<? super ZhuangYuanAnswerTable> continuation) {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    // The question is bound before execution starts; a null question is bound as SQL NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (question == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, question);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ZhuangYuanAnswerTable>() {
      @Override
      @Nullable
      public ZhuangYuanAnswerTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfOptionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
          final ZhuangYuanAnswerTable _result;
          // Mapping matches findByQuestion: first row only, with the same null and boolean rules.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpAnswer;
            if (_cursor.isNull(_cursorIndexOfAnswer)) {
              _tmpAnswer = null;
            } else {
              _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            }
            final String _tmpOptionsJson;
            if (_cursor.isNull(_cursorIndexOfOptionsJson)) {
              _tmpOptionsJson = null;
            } else {
              _tmpOptionsJson = _cursor.getString(_cursorIndexOfOptionsJson);
            }
            final boolean _tmpCorrect;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCorrect);
            _tmpCorrect = _tmp != 0;
            final long _tmpCreateAt;
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _result = new ZhuangYuanAnswerTable(_tmpId,_tmpLabel,_tmpQuestion,_tmpAnswer,_tmpOptionsJson,_tmpCorrect,_tmpCreateAt);
          } else {
            // An empty cursor resumes the caller with null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released here because this query is never reused.
          _statement.release();
        }
      }
    }, continuation);
  }
}
