package com.yao.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the yao.guang SDK's marker of a banner video's fitting mode value (the SDK is not served). */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
