package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.os.Trace;

import androidx.annotation.RequiresApi;

/**
 * Writes {@link Trace} section markers on API level 18 and above; does nothing on lower
 * API levels.
 */
public final class TraceCompat {

  private TraceCompat() {}

  /** Writes a trace message to indicate that a given section of code has begun. */
  public static void beginSection(String sectionName) {
    // android.os.Trace exists from API 18. Keeping the call in a separate method means older
    // devices never reach it.
    if (Util.SDK_INT >= 18) {
      beginSectionApi18(sectionName);
    }
  }

  /** Writes a trace message to indicate that a section of code has ended. */
  public static void endSection() {
    // Each endSection must pair with an earlier beginSection on the same thread.
    if (Util.SDK_INT >= 18) {
      endSectionApi18();
    }
  }

  @RequiresApi(18)
  private static void beginSectionApi18(String sectionName) {
    Trace.beginSection(sectionName);
  }

  @RequiresApi(18)
  private static void endSectionApi18() {
    Trace.endSection();
  }
}
