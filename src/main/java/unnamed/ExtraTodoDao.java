/*
 * Persists ExtraTodoEntity rows through Room. The constructor builds three statement adapters that
 * bind entity fields to positional arguments. The insert, update and delete methods each run one
 * adapter inside an explicit transaction through CoroutinesRoom. Reads come in two forms:
 * observeTodosInRange and getAllTodos return LiveData whose callable the invalidation tracker
 * reruns when the watched table changes, while getTodosInRange runs its query once on a coroutine.
 * All three read callables turn cursor rows into entities with the same column lookup and null
 * handling, and all SQL text and column names come from StringDecoder.decode.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExtraTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase and three adapters built against it in the constructor; all four fields
 * are final, so the adapters stay tied to that database for the life of the DAO.
 */
public final class ExtraTodoDao implements TodoDao {

    /**
     * Every query and write here goes through this database: writes open transactions on it, and
     * reads pass it to DBUtil.query and register with its invalidation tracker.
     */
    private final RoomDatabase database;
    /**
     * Insert statement whose bind fills eight positional arguments from one entity per call.
     */
    private final EntityInsertionAdapter<ExtraTodoEntity> insertionAdapter;
    /**
     * Delete statement that receives only the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> deletionAdapter;
    /**
     * Update statement that receives the eight column values followed by the id again.
     */
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> updateAdapter;

    /**
     * Each adapter is given the same database passed in here, which must be the one the read
     * methods query, or writes and reads would touch different stores.
     */
    public ExtraTodoDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ExtraTodoEntity>(database) {
            @Override
            public String createQuery() {
                // The eight placeholders in this statement text must appear in the order bind
                // fills them below.
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                // Positions 1 to 8 are id, title, place, start, end, description, creation time
                // and update time; reordering them here requires the same change in the statement
                // text and in the update adapter's bind.
                statement.bindLong(1, (long) (value.getId()));
                // Title, place and description are the only fields checked for null and sent
                // through bindNull; the five numeric fields are always bound as longs.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPlace());
                }
                statement.bindLong(4, (long) (value.getStartMillis()));
                statement.bindLong(5, (long) (value.getEndMillis()));
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                statement.bindLong(7, (long) (value.getCreatedAt()));
                statement.bindLong(8, (long) (value.getUpdatedAt()));
            }
        };
        // Only the id is bound, at position 1, so the delete statement needs exactly one
        // placeholder and no other entity field reaches it.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                statement.bindLong(1, (long) (value.getId()));
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ExtraTodoEntity value) {
                // Positions 1 to 8 mirror the insert bind exactly, so both write statements share
                // one column order.
                statement.bindLong(1, (long) (value.getId()));
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPlace());
                }
                statement.bindLong(4, (long) (value.getStartMillis()));
                statement.bindLong(5, (long) (value.getEndMillis()));
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                statement.bindLong(7, (long) (value.getCreatedAt()));
                statement.bindLong(8, (long) (value.getUpdatedAt()));
                // The id is bound a second time as argument 9, so the update text needs nine
                // placeholders, with the id as the last value after the eight column values.
                statement.bindLong(9, (long) (value.getId()));
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a long or a String, so no type converter
     * is needed for this entity.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Static accessors used by the anonymous callables below.
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(ExtraTodoDao dao) {
        return dao.updateAdapter;
    }

    /**
     * The read callables reach the database through this accessor from inside their anonymous
     * classes; the other accessors expose the adapters the same way.
     */
    public static RoomDatabase getDatabase(ExtraTodoDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(ExtraTodoDao dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(ExtraTodoDao dao) {
        return dao.deletionAdapter;
    }

    /**
     * Returns a LiveData, not a list: the query runs later on the tracker's executor while the
     * LiveData is active, and again after each change to the watched table.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> observeTodosInRange(final long startMillis,
            final long endMillis) {
        final String _sql = StringDecoder.decode("");
        // Two arguments are reserved, and endMillis goes to position 1 and startMillis to position
        // 2, the reverse of the parameter order; observeTodosInRange(1000, 5000) binds 5000 first
        // and 1000 second, so the statement text must expect the end value first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, endMillis);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startMillis);
        // The string array names the table whose changes trigger a rerun, and false means the
        // callable runs outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                // The same bound statement is reused on every rerun, so it is not released after
                // the query; only the cursor is closed, in finally, even if a column lookup
                // throws.
                final Cursor _cursor = DBUtil.query(ExtraTodoDao.getDatabase(ExtraTodoDao.this), _statement, false, null);
                try {
                    // Column indexes are resolved by name once per run, before the row loop;
                    // getColumnIndexOrThrow throws if the result set lacks any of the eight names,
                    // so the query must select every column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    // Presized from the row count; an empty result gives an empty list, never
                    // null.
                    final List<ExtraTodoEntity> _result = new ArrayList<ExtraTodoEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExtraTodoEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        // Text columns are checked with isNull before getString, while the long
                        // columns are read with getLong and no null check.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        final long _tmpStartMillis;
                        _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        final long _tmpEndMillis;
                        _tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        // Constructor arguments follow the same order the write adapters bind: id,
                        // title, place, start, end, description, created, updated.
                        _item = new ExtraTodoEntity(_tmpId,_tmpTitle,_tmpPlace,_tmpStartMillis,_tmpEndMillis,_tmpDescription,_tmpCreatedAt,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled statement only when the callable is garbage-collected, because
            // the LiveData may rerun the query at any time before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A Kotlin suspend function seen from Java: the Continuation receives the outcome, and the
     * returned Object is either Unit or the coroutine suspension marker. Passing true makes
     * CoroutinesRoom run the callable on Room's transaction executor unless the caller is already
     * inside a transaction.
     */
    @Override
    public Object insertTodo(final ExtraTodoEntity todo,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back, so a failed insert leaves no partial change.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(todo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateTodo(final ExtraTodoEntity todo,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, but that count is dropped, so an
                    // update that affects zero rows still completes with Unit.
                    updateAdapter.handle(todo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * One-shot form of observeTodosInRange with the same binding, end at position 1 and start at
     * position 2; because this callable runs once, the statement is released in its finally block
     * instead of in finalize.
     */
    @Override
    public Object getTodosInRange(final long startMillis, final long endMillis,
            final Continuation<? super List<ExtraTodoEntity>> $completion) {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, endMillis);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startMillis);
        // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without a transaction, on Room's query executor rather than the
        // transaction one.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(ExtraTodoDao.getDatabase(ExtraTodoDao.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    // Same row mapping as the LiveData reads: an empty cursor yields an empty
                    // list, and nullable text columns become null entries.
                    final List<ExtraTodoEntity> _result = new ArrayList<ExtraTodoEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ExtraTodoEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        final long _tmpStartMillis;
                        _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        final long _tmpEndMillis;
                        _tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item = new ExtraTodoEntity(_tmpId,_tmpTitle,_tmpPlace,_tmpStartMillis,_tmpEndMillis,_tmpDescription,_tmpCreatedAt,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement goes back to the shared pool right after the cursor closes, so
                    // nothing may use it after this point.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same transaction pattern as insert and update; the deletion adapter reads only getId, so any
     * entity carrying the right id is enough to name the row to delete.
     */
    @Override
    public Object deleteTodo(final ExtraTodoEntity todo,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // As with update, the affected-row count from handle is dropped, so deleting
                    // an id with no row still returns Unit.
                    deletionAdapter.handle(todo);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Follows observeTodosInRange, except the statement is acquired with zero arguments because
     * this query binds none; the tracker reruns the callable on table changes, and the statement
     * is released only in finalize.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> getAllTodos() {
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode("")}, false, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                // Queries through the accessor with the same reused statement on every rerun.
                final Cursor _cursor = DBUtil.query(ExtraTodoDao.getDatabase(ExtraTodoDao.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfStartMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfEndMillis = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
                    final List<ExtraTodoEntity> _result = new ArrayList<ExtraTodoEntity>(_cursor.getCount());
                    // Each row is visited once; on an empty cursor moveToNext returns false at
                    // once and the empty list is returned.
                    while(_cursor.moveToNext()) {
                        final ExtraTodoEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPlace;
                        if (_cursor.isNull(_cursorIndexOfPlace)) {
                            _tmpPlace = null;
                        } else {
                            _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                        }
                        final long _tmpStartMillis;
                        _tmpStartMillis = _cursor.getLong(_cursorIndexOfStartMillis);
                        final long _tmpEndMillis;
                        _tmpEndMillis = _cursor.getLong(_cursorIndexOfEndMillis);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item = new ExtraTodoEntity(_tmpId,_tmpTitle,_tmpPlace,_tmpStartMillis,_tmpEndMillis,_tmpDescription,_tmpCreatedAt,_tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing only the cursor keeps the statement usable for the next rerun
                    // triggered by the tracker.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing here hands the statement back to the pool once the callable that owns
                // it is no longer reachable.
                _statement.release();
            }
        });
    }
}
