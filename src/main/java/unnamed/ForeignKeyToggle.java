/*
 * Applied to a SupportSQLiteDatabase, turns its foreign key enforcement on or off per the fixed
 * flag and returns null; any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyToggle implements Function {
    public final boolean enabled;

    public ForeignKeyToggle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }
}
