package com.vivo.push.util;

/**
 * Stand-in for the vivo push SDK's exception (the SDK is not served): what a push call throws when push cannot run
 * on this device ({@code unnamed.PushClient.checkPush}).
 */
public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
