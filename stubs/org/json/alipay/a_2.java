package org.json.alipay;

import org.json.JSONArray;

/**
 * Stand-in for the Alipay SDK's own copy of {@code org.json.JSONArray} (the SDK is not served): {@code a()} is the
 * array's length and {@code a(int)} the value at an index.
 */
public class a_2 extends JSONArray {
    public int a() {
        return length();
    }

    public Object a(int index) {
        return opt(index);
    }
}
