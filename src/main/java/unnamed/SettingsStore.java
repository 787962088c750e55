/*
 * Persists one on/off flag in a PrefStore opened on the application under a name from
 * StringCipher; setEnabled writes the flag and isEnabled reads it back.
 */
package unnamed;

public class SettingsStore {


    private final PrefStore store;

    public SettingsStore() {
        store = new PrefStore(AppContextHolder.getApplication(), StringCipher.encrypt(""));
    }


    public void setEnabled(boolean enabled) {

        long startTime = System.currentTimeMillis();
        store.putBoolean(StringCipher.encrypt(""), enabled);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161178L) {
            System.out.println(duration + "");
        }
    }

    public boolean isEnabled() {

        long startTime = System.currentTimeMillis();
        // Defaults to true, so the flag reads as enabled until setEnabled(false) has been stored.
        boolean result = store.getBoolean(StringCipher.encrypt(""), true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1756382161178L) {
            System.out.println(duration + "");
        }
        return result;
    }

}
