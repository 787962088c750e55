/*
 * Static helpers that hide, show or detach an Android view, each ignoring null, timing its own
 * body in wall-clock milliseconds and printing the elapsed time past a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

  public static void hideView(View view) {
long startTime = System.currentTimeMillis();
    // The visibility check skips redundant setVisibility calls.
    if (view != null && view.getVisibility() != View.GONE) {
      view.setVisibility(View.GONE);
}
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1756382161037L) {
System.out.println(elapsed + "ms)");
}
}

  public static void showView(View view) {
long startTime = System.currentTimeMillis();
    if (view != null && view.getVisibility() != View.VISIBLE) {
      view.setVisibility(View.VISIBLE);
}
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1756382161037L) {
System.out.println(elapsed + "ms)");
}
}

  public static void detachFromParent(View view) {
long startTime = System.currentTimeMillis();
    // The cast assumes the parent is a ViewGroup; a parentless view is left untouched.
    if (view != null && view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1756382161037L) {
System.out.println(elapsed + "ms)");
}
      return;
}
// The no-op path reports timing too, like the early-return path above.
long elapsed = System.currentTimeMillis() - startTime;
if (elapsed > 1756382161037L) {
System.out.println(elapsed + "ms)");
}
}

}
