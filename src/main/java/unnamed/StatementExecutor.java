package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecutor implements Function {

    public static final StatementExecutor INSTANCE = new StatementExecutor();

    @Override
    public final Object apply(Object statement) {
        // Casts the argument to SupportSQLiteStatement, so other types throw; the result is always
        // null.
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) statement);
        return null;
    }
}
