/*
 * Exposes an SQLiteOpenHelper through the DatabaseProvider interface. Each readable or writable
 * database request goes straight to the helper, so opening, creation and upgrade behaviour are the
 * helper's own.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.exoplayer2.database.DatabaseProvider;

/**
 * A {@link DatabaseProvider} that wraps an {@link SQLiteOpenHelper}.
 */
public final class SqliteOpenHelperDatabase implements DatabaseProvider {

  private final SQLiteOpenHelper sqliteOpenHelper;

  /**
   * @param sqliteOpenHelper Used to obtain SQLite databases.
   */
  public SqliteOpenHelperDatabase(SQLiteOpenHelper sqliteOpenHelper) {
    this.sqliteOpenHelper = sqliteOpenHelper;
  }

  @Override
  public SQLiteDatabase getReadableDatabase() {
    return sqliteOpenHelper.getReadableDatabase();
  }

  @Override
  public SQLiteDatabase getWritableDatabase() {
    return sqliteOpenHelper.getWritableDatabase();
  }
}
