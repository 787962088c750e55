/*
 * Carries a fixed page size and, when applied, sets it on the given SupportSQLiteDatabase.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PageSizeFunction implements Function {
   public final long pageSize;

   public PageSizeFunction(long pageSize) {
      this.pageSize = pageSize;
   }

   /**
    * Returns null; an argument that is not a SupportSQLiteDatabase fails the cast.
    */
   @Override
   public final Object apply(Object database) {
      ((SupportSQLiteDatabase) database).setPageSize(this.pageSize);
      return null;
   }
}
