/*
 * Wraps a fixed schema version as an untyped Function. apply casts its argument to
 * SupportSQLiteDatabase, sets that version and returns null, so an argument of any other type
 * throws ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function
{
    public final int version;

    public SetVersionFunction(int version)
    {
        super();
        this.version = version;
    }

    // Applies the stored version to the given database.
    @Override
    public final Object apply(final Object database) {
        ((SupportSQLiteDatabase) database).setVersion(this.version);
        return null;
    }
}
