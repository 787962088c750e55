/*
 * Declares a payment service that is initialised with a context and a string, then authorises or
 * pays from an Activity, reporting through callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.ali.IAliPayCallBack;

public interface AliPayService extends ContextAware {
    void authorize(Activity activity, boolean flag, IAliCallback callback);

    void init(Context context, String value);

    void pay(Activity activity, String value1, String value2, IAliPayCallBack callback);
}
