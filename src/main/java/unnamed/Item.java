package unnamed;

import java.util.Map;

/**
 * One ad position config request ({@link AdConfigManager#load}): the position (label), the ad id (title), the module
 * (name), the position type (index), the loaded price (score) and load state (count), the bid kind, the highest bid
 * prices per source (values), whether the user has pressed the ad (enabled), and the callback that takes the config.
 */
public class Item {
    /** The bid kind of a real-time bidding request. */
    public static final int KIND_REALTIME_BID = 1;

    private final String name;
    private final String title;
    private final String label;
    private final int index;
    private final Double score;
    private final int count;
    private final int kind;
    private final boolean enabled;
    private final Map<String, Double> values;
    private final AdCallback2 source;

    private Item(Builder builder) {
        this.name = builder.name;
        this.title = builder.title;
        this.label = builder.label;
        this.index = builder.index;
        this.score = builder.score;
        this.count = builder.count;
        this.kind = builder.kind;
        this.enabled = builder.enabled;
        this.values = builder.values;
        this.source = builder.source;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The name a bid kind is logged under. */
    public static String labelFor(int kind) {
        return String.valueOf(kind);
    }

    /** Whether the bid kind is real-time bidding, whose config is requested for each load. */
    public static boolean matchesKind(int kind) {
        return kind == KIND_REALTIME_BID;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public Double getScore() {
        return score;
    }

    public int getCount() {
        return count;
    }

    public int getKind() {
        return kind;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, Double> getValues() {
        return values;
    }

    public boolean hasValues() {
        return values != null && !values.isEmpty();
    }

    public AdCallback2 getSource() {
        return source;
    }

    public static class Builder {
        private String name;
        private String title;
        private String label;
        private int index;
        private Double score;
        private int count;
        private int kind;
        private boolean enabled;
        private Map<String, Double> values;
        private AdCallback2 source;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder withScore(Double score) {
            this.score = score;
            return this;
        }

        public Builder withCount(int count) {
            this.count = count;
            return this;
        }

        public Builder withKind(int kind) {
            this.kind = kind;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withValues(Map<String, Double> values) {
            this.values = values;
            return this;
        }

        public Builder withSource(AdCallback2 source) {
            this.source = source;
            return this;
        }

        public Item build() {
            return new Item(this);
        }
    }
}
