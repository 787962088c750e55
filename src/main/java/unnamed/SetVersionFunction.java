package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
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
    public final Object apply(final Object o) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(this.version, (SupportSQLiteDatabase)o);
        return null;
    }
}
