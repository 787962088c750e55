/*
 * Options type with no fields and a builder. build always returns a new, empty StrategyOptions,
 * and both copy-style constructors ignore their argument.
 */
package unnamed;

public final class StrategyOptions {
    private StrategyOptions() {
    }

    public static OptionsBuilder builder() {
        return new OptionsBuilder(null);
    }

    public StrategyOptions(StrategyOptions options) {
        this();
    }

    public static final class OptionsBuilder {
        private OptionsBuilder() {
        }

        public StrategyOptions build() {
            return new StrategyOptions(null);
        }

        public OptionsBuilder(OptionsBuilder builder) {
            this();
        }
    }
}
