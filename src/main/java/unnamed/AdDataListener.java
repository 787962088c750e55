/*
 * Callback receiving integer-keyed loader entries once ad data is ready.
 */
package unnamed;

import java.util.HashMap;

public interface AdDataListener {
    void onDataReady(HashMap<Integer, LoaderEntry> dataMap);
}
