/*
 * Shared function that runs the SupportSQLiteStatement it receives as an Object and always yields
 * null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementExecutor implements Function {

    public static final StatementExecutor INSTANCE = new StatementExecutor();

    @Override
    public final Object apply(Object statement) {
        ((SupportSQLiteStatement) statement).execute();
        return null;
    }
}
