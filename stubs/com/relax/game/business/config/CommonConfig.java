package com.relax.game.business.config;

/**
 * Stand-in for the relax SDK's server-fed config (the SDK is not served). With no server, nothing is fed: the activity
 * channel stays "0" (so the consent steps that a channel of 200 or more skips stay shown), no city, no ad shield.
 */
public final class CommonConfig {
    /** The channel the server assigns to this install; read as a number. */
    public static String activityChannel = "0";

    /** Set by screens that must not be covered by the SDK's own ads. */
    public static boolean advertShield = false;

    /** Set once the user agreed to the privacy policy. */
    public static boolean privacyAgree = false;

    /** The user id and device token the server gives at sign-in; none without a server. */
    public static String sdkUserId = "";
    public static String sdkUUID = "";

    private CommonConfig() {
    }

    public static String getActivityChannel() {
        return activityChannel;
    }

    public static boolean isPrivacyAgree() {
        return privacyAgree;
    }

    public static String getSdkUserId() {
        return sdkUserId;
    }

    public static String getSdkUUID() {
        return sdkUUID;
    }

    public static String getCity() {
        return "";
    }
}
