package com.relax.game.utils.net;

/**
 * Stand-in for the private game network SDK (not served): it keeps the configuration the app gives it.
 * Nothing here reaches a server.
 */
public final class GameNetSdk {
    private static Builder config = new Builder();

    private GameNetSdk() {
    }

    public static void configApi(Builder builder) {
        config = builder;
    }

    public static final class Builder {
        private boolean debug;
        private boolean enabled;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
