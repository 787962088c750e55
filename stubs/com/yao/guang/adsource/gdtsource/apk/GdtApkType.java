package com.yao.guang.adsource.gdtsource.apk;

/**
 * Stand-in for the yao.guang SDK's GDT install type (the SDK is not served). The app's code names only {@link Type}, as the
 * parameter of {@code unnamed.ApkTypeListener}, and reads nothing of it, so no value is declared.
 */
public final class GdtApkType {
    private GdtApkType() {
    }

    public static final class Type {
        private Type() {
        }
    }
}
