/*
 * Holds a title, a content string and an enabled flag, with setters that return the same instance
 * so calls chain, e.g. new ConfigBuilder().setTitle(t).setContent(c). Each accessor reads or
 * writes one field between two clock readings and prints the elapsed milliseconds only when they
 * pass a fixed threshold.
 */
package unnamed;

public class ConfigBuilder {

    /**
     * Public and unset by default, so it stays null until setContent or a direct write, and
     * getContent passes that null through unchanged.
     */
    public String content;
    public String title;
    /**
     * Starts true, so a builder that never calls setEnabled reports itself enabled.
     */
    public boolean enabled = true;


    public String getContent() {
        long beaconT = System.currentTimeMillis();
        String result = this.content;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    /**
     * Returns this rather than a copy, so the caller and every later step of a chain share one
     * mutable object.
     */
    public ConfigBuilder setEnabled(boolean enabled) {
        long beaconT = System.currentTimeMillis();
        this.enabled = enabled;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return this;
    }

    public boolean isEnabled() {
        long beaconT = System.currentTimeMillis();
        boolean result = this.enabled;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    public String getTitle() {
        long beaconT = System.currentTimeMillis();
        String result = this.title;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return result;
    }

    public ConfigBuilder setContent(String content) {
        long beaconT = System.currentTimeMillis();
        this.content = content;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return this;
    }

    public ConfigBuilder setTitle(String title) {
        long beaconT = System.currentTimeMillis();
        this.title = title;
        if (System.currentTimeMillis() - beaconT > 1756382152834l) {
            System.out.println((System.currentTimeMillis() - beaconT) + "ms)");
        }
        return this;
    }
}
