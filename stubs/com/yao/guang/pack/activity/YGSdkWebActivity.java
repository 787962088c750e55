package com.yao.guang.pack.activity;

import android.app.Activity;

/**
 * Stand-in for the yao.guang SDK's web page screen (the SDK is not served). Its callers only name the class; the page
 * address and options they put in the intent are under hidden keys, so the stand-in is a plain empty screen that the
 * user closes with the back key.
 */
public class YGSdkWebActivity extends Activity {
}
