package com.yao.guang.debugtools.model;

/* Stand-in for the yao.guang debug tools SDK (not served): the setting that one item of its debug screen shows. */
public interface IDebugModelItemSetting {
}
