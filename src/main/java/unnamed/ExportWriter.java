/*
 * Writes RepoData to a stream. Property entries go into a DataWriter first, then each AdSource is
 * wrapped as a record in source order, and finally the writer emits everything while reporting to
 * the monitor.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ExportWriter {
   private ExportWriter() {
   }

   public static void write(ProgressMonitor monitor, OutputStream stream, RepoData data) throws IOException {
      DataWriter writer = new DataWriter(data);
      data.getProperties().getEntries().forEach(writer::addEntry);
      List records = new ArrayList();

      for(AdSource source : data.getSources().getItems()) {
         records.add(new RecordWrapper(source));
      }

      // The record list is handed over only after all property entries are added, and writeTo
      // comes last.
      writer.setRecords(records);
      writer.writeTo(monitor, stream);
   }
}
