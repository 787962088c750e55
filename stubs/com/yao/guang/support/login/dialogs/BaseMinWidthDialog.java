package com.yao.guang.support.login.dialogs;

/**
 * Stand-in for the yao.guang SDK's login dialog base (the SDK is not served): only its listener
 * type, which the anti-addiction dialogs' listeners extend: the privacy check box's two links
 * (the privacy policy, the user agreement) report to it.
 */
public class BaseMinWidthDialog {

    public interface ItemClickListener {
        default void onTaskFinished() {
        }

        default void onListenerCancel() {
        }
    }
}
