/*
 * Builds a ConfigNode2 on a root node handed to the superclass, with an initialize step that does
 * no work on the context.
 */
package unnamed;

import android.content.Context;

public final class ContextTask extends ConfigNode2 {

    public ContextTask(ConfigNode2 root) {
        super(root);
    }

    @Override
    public void initialize(Context context) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382157767L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public String getKeyPrefix() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382157767L) {
            System.out.println(elapsed + "ms)");
        }
        // The key prefix is null for every instance, so callers must handle a null prefix.
        return null;
    }
}
