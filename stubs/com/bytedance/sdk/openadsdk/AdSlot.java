package com.bytedance.sdk.openadsdk;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class AdSlot {
    private final String codeId;
    private final int adCount;
    private final String bidAdm;
    private final float expressWidth;
    private final float expressHeight;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        bidAdm = builder.bidAdm;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    /** The size an express ad is rendered in, in dp (0: as the ad needs). */
    public float getExpressWidth() {
        return expressWidth;
    }

    public float getExpressHeight() {
        return expressHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private String bidAdm;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder supportIconStyle() {
            return this;
        }

        /** The server bid's ad markup to load. */
        public Builder withBid(String bidAdm) {
            this.bidAdm = bidAdm;
            return this;
        }

        /** The position's primary ad unit id, which the network orders its loads under. */
        public Builder setPrimeRit(String primeRit) {
            return this;
        }

        /** The load's sequence number at the position. */
        public Builder setAdloadSeq(int adloadSeq) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
