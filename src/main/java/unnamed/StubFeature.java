/*
 * An AdRequest that gives fixed answers: it blocks no type, reports itself active, handles no type
 * and ignores init. No method reads or changes any state. getSourceType returns whatever
 * StringCipher.encrypt yields for its argument.
 */
package unnamed;

import android.content.Context;

public class StubFeature extends AdRequest {
    @Override
    public boolean isBlocked(int type) {
        long startTime = System.currentTimeMillis();
    
        // Always false, whatever type is passed, so nothing is reported as blocked.
        boolean result = false;
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160941L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
    
        // Reports active even though init sets nothing up.
        boolean result = true;
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160941L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    @Override
    public void init(Context context, AdConfig5 config) {
        // Both context and config are ignored.
        long startTime = System.currentTimeMillis();
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160941L) {
            System.out.println(executionTime + "");
        }
    }

    @Override
    public boolean canHandle(int type) {
        long startTime = System.currentTimeMillis();
    
        // No type is handled, whatever its value.
        boolean result = false;
    
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160941L) {
            System.out.println(executionTime + "");
        }
        return result;
    }

    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        // Computed again on each call rather than cached.
        String result = StringCipher.encrypt("");
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1756382160941L) {
            System.out.println(executionTime + "");
        }
        return result;
    }
}
