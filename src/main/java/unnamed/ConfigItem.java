/*
 * A key and value pair, set only in the constructor, whose equality and hash depend on the key
 * alone, so items with the same key but different values count as equal and collide in sets and
 * maps.
 */
package unnamed;

public final class ConfigItem {
    private String key;
    private String value;

    public ConfigItem(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (ConfigItem.class != object.getClass()) {
            return false;
        }
        ConfigItem that = (ConfigItem) object;
        // The value is never compared, and two null keys count as equal.
        if (this.key == null) {
            if (that.key != null) {
                return false;
            }
        } else if (!this.key.equals(that.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only the key to match equals, so a null key gives 31 * 1 + 0 = 31.
        result = prime * result
                + ((this.key == null) ? 0 : this.key.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ConfigItem{" +
                "mKey='" + key + '\'' +
                ", mValue='" + value + '\'' +
                '}';
    }
}// end of class ConfigItem
