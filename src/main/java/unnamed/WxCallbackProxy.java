/*
 * Relays login SDK callbacks to a replaceable delegate, so one proxy instance can stay in place
 * while setDelegate swaps the handler behind it. onResp and onWxLoginAuthorizeResult forward only
 * when a delegate is set and are dropped otherwise; loginCallback does nothing.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;

public class WxCallbackProxy implements IWxCallback {
    /**
     * Null until setDelegate is called; setting it back to null stops forwarding.
     */
    private IWxCallback delegate;

    public void setDelegate(IWxCallback delegate) {
        long l = System.currentTimeMillis();
        this.delegate = delegate;
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162123L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void loginCallback(UserInfo loginResult) {
        long l = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162123L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long l = System.currentTimeMillis();
        // Read once into a local variable, so the null check and the call use the same reference
        // even if setDelegate runs in between.
        IWxCallback callback = delegate;
        if(callback != null){
            callback.onResp(baseResp);
        }
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162123L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult result) {
        long l = System.currentTimeMillis();
        IWxCallback callback = delegate;
        if(callback != null){
            callback.onWxLoginAuthorizeResult(result);
        }
        long duration = System.currentTimeMillis() - l;
        if (duration > 1756382162123L) {
            System.out.println(duration + "ms)");
        }
    }

}
