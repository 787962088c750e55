package com.yao.guang.convert;

import org.json.JSONObject;

/**
 * Stand-in for the yao.guang SDK's text codec (the SDK and its keys are not served). Like the app's hidden strings,
 * nothing is encoded, so each call hands back the text it is given.
 */
public final class Convert {
    private Convert() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String convertShaText(String shaText) {
        return shaText;
    }

    public static String convert(String text) {
        return text;
    }

    public static String encryptAes(JSONObject json) {
        return json.toString();
    }

    public static String encryptDefault(JSONObject json) {
        return json.toString();
    }

    public static String encrypt(String text) {
        return text;
    }

    public static String signRequest(JSONObject json) {
        return json.toString();
    }

    public static String signResponse(JSONObject json) {
        return json.toString();
    }
}
