/*
 * Wraps BaseJsonWriter so that write, flush and rotate delegate to the base class, while getPath
 * builds its path from the fixed BASE_NAME. Each call times itself and prints the elapsed
 * milliseconds to stdout only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class TimedWriter extends BaseJsonWriter
{
  private static final String BASE_NAME = StringDecoder.encrypt("");
  
  public TimedWriter(Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public void write(JSONObject paramJSONObject)
  {
    long l1 = System.currentTimeMillis();
    super.write(paramJSONObject);
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1756382160513L) {
      System.out.println(l2 + "");
    }
  }
  
  @Override
  public void flush()
  {
    long l1 = System.currentTimeMillis();
    super.flush();
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1756382160513L) {
      System.out.println(l2 + "");
    }
  }
  
  @Override
  public String getPath()
  {
    long l1 = System.currentTimeMillis();
    // The path is always derived from the same base name through buildPath, rather than taken from
    // the superclass getPath.
    String str = buildPath(BASE_NAME);
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1756382160513L) {
      System.out.println(l2 + "");
    }
    return str;
  }
  
  @Override
  public void rotate()
  {
    long l1 = System.currentTimeMillis();
    super.rotate();
    long l2 = System.currentTimeMillis() - l1;
    if (l2 > 1756382160513L) {
      System.out.println(l2 + "");
    }
  }
}
