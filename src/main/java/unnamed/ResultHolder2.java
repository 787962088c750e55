/*
 * Immutable bundle pairing a Request with its error, tag and payload. Each field is set once in
 * the constructor, and none is checked for null.
 */
package unnamed;

public final class ResultHolder2 {
  public final Request request;
  public final Throwable error;
  public final Object tag;
  public final Object payload;

  public ResultHolder2(Request request, Throwable error, Object tag, Object payload) {
    this.request = request;
    this.error = error;
    this.tag = tag;
    this.payload = payload;
  }
}
