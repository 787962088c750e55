/*
 * Drives Alipay payment and Alipay login, and reports each step as a tracked event through
 * SdkFacade. Payment runs PayTask.payV2 on a TaskExecutor thread, then posts the outcome to the
 * main thread as paySuccess or payFail with a numeric code. Login first checks UserService; if no
 * one is logged in, it fetches auth info from the server, decodes it, and runs AuthTask.authV2 in
 * the background. It then either sends the returned auth code to the login endpoint, or registers
 * with the target id and logs in with the registration response. authRequester, created in
 * setApplication, and the lastAuthTime throttle are the state shared across calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.yao.guang.base.beans.ali.AliLoginResult;
import com.yao.guang.base.beans.ali.IAliCallback;
import com.yao.guang.base.beans.ali.IAliPayCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// ali 支付授权、登录 Manager

public class AliAuthPayManager extends BaseAppDelegate implements AliPayService {

    /**
     * Carries every server call here (fetch auth info, register, login, report). It stays null
     * until setApplication runs, so setApplication must come before authorize or a failed payment.
     */
    private ServerApi authRequester;

    /**
     * Wall-clock time in milliseconds of the last auth-info request; 0 means none has been made
     * yet, which disables the throttle.
     */
    private long lastAuthTime;
    // tag
    private static final String LOG_TAG = StringCipher.encrypt("");

    /**
     * Fetches login auth info from the server and hands a successful response to
     * startAuthWithInfo; a network error goes to onAuthRequestError.
     */
    private void requestAuthInfo(final Activity activity, final boolean useExtras, final IAliCallback callback) {
        // 1s内不重复请求服务器
        if (lastAuthTime != 0 && (System.currentTimeMillis() - lastAuthTime < 1000)) {
            Logger3.info(LOG_TAG, StringCipher.encrypt(""));
            return;
        }

        // The timestamp is stamped before the request is sent, so a second tap during a slow
        // request is also throttled.
        lastAuthTime = System.currentTimeMillis();
        authRequester.fetchLoginAuthInfo(response -> {
            startAuthWithInfo(useExtras, activity, callback, response);
        }, error -> {
            onAuthRequestError(callback, error);
        });
    }

    /**
     * Handles a failed login request: builds a message from the Volley error, fails the callback,
     * and records an unsuccessful auth event with the user id and flag passed in.
     */
    private void onAuthFailure(IAliCallback callback, final String aliUserId, final String newUserFlag, VolleyError volleyError) {
        String err = StringCipher.encrypt("") + volleyError.toString();
        Logger3.info(LOG_TAG, err);
        callback.onLoginFailure(err);
        reportAuthEvent(false, err, aliUserId, newUserFlag);
    }

    @Override
    public void pay(Activity activity, String payInfo, final String extra, final IAliPayCallBack payCallBack) {
        // payV2 blocks until the payment UI finishes, so it is run off the caller's thread.
        TaskExecutor.execute(() -> runPay(activity, payInfo, payCallBack, extra));
    }

    private void runPay(Activity activity, String payInfo, final IAliPayCallBack payCallBack, String extra) {
        try {
            // Probing for the SDK class by name lets a missing Alipay library end in payFail(501)
            // instead of a crash. That failure is reported on the executor thread, not posted to
            // the main thread.
            Class.forName(StringCipher.encrypt(""));
            // 调用支付类创建支付信息
            PayTask payTask = new PayTask(activity);
            final Map<String, String> resultMap = payTask.payV2(payInfo, true);

            // The result is handed back on the main thread so callbacks can touch the UI.
            ThreadHelper.postToMainThread(() -> {
                if (resultMap != null) {
                    String status = resultMap.get(StringCipher.encrypt(""));
                    String statusMsg = resultMap.get(StringCipher.encrypt(""));
                    // Only an exact match with the success status counts as paid. Any other status
                    // is passed to payFail as an integer.
                    if (StringCipher.encrypt("").equals(status)) {
                        payCallBack.paySuccess();
                    } else {
                        try {
                            // If the status is null or not numeric, parseInt throws and the
                            // generic code 500 is used instead.
                            payCallBack.payFail(Integer.parseInt(status), statusMsg);
                        } catch (Exception e) {
                            payCallBack.payFail(500, StringCipher.encrypt(""));
                        }
                        try {
                            // A failed payment still hands one entry of the result map and the
                            // caller's extra to saveAuthInfo. Any exception from that is ignored,
                            // so it cannot affect the callback already sent.
                            persistAuthInfo(AliAuthPayManager.this, resultMap.get(StringCipher.encrypt("")), extra);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // A null result map from payV2 is reported as code 502.
                    payCallBack.payFail(502, StringCipher.encrypt(""));
                }
            });

        } catch (ClassNotFoundException e) {
            // 所需的类不存在
            payCallBack.payFail(501, StringCipher.encrypt(""));
        }
    }

    @Override
    public void init(Context context, String url) {
        // Opens the given URL in an external activity. FLAG_ACTIVITY_NEW_TASK is required because
        // the context passed in may not be an Activity.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringCipher.encrypt(""), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onAuthSuccess(String aliUserId, IAliCallback callback, final String newUserFlag, JSONObject response) {
        // The user id is stored in UserService before the callback fires, so a later authorize
        // call sees a logged-in user and returns at once.
        ModuleRegistry.getModule(UserService.class).setUserId(aliUserId);

        AliLoginResult loginResult = new AliLoginResult();
        loginResult.setAliUserId(aliUserId);
        callback.onLoginSuccessful(loginResult);

        String msg = StringCipher.encrypt("");
        Logger3.info(LOG_TAG, msg);
        reportAuthEvent(true, msg, aliUserId, newUserFlag);
    }

    /**
     * Builds the auth-result event. Empty user id or flag values are left out rather than sent
     * empty. If a JSONException occurs, the event is still sent with whatever fields were set.
     */
    private void reportAuthEvent(boolean isSucc, String resultInfo, final String aliUserId, final String newUserFlag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.encrypt(""), isSucc);
            jsonObject.put(StringCipher.encrypt(""), resultInfo);
            if (!TextUtils.isEmpty(aliUserId)) {
                jsonObject.put(StringCipher.encrypt(""), aliUserId);
            }
            if (!TextUtils.isEmpty(newUserFlag)) {
                jsonObject.put(StringCipher.encrypt(""), newUserFlag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.trackEvent(StringCipher.encrypt(""), jsonObject);
    }

    private void runAuth(Activity activity, String authInfo, final IAliCallback callback, String extra) {
        try {
            Class.forName(StringCipher.encrypt(""));

            // Both branches report status 1, differing only in message, to record whether a web
            // browser was available when auth started.
            if (AppHelper.isWebBrowserAvailable(activity.getApplicationContext())) {
                reportStatusEvent(1, StringCipher.encrypt(""), null, null);
            } else {
                reportStatusEvent(1, StringCipher.encrypt(""), null, null);
            }

            // 调用授权类创建授权信息
            AuthTask authTask = new AuthTask(activity);
            final Map<String, String> resultMap = authTask.authV2(authInfo, true);

            ThreadHelper.postToMainThread(() -> {
                // Status 1 marks auth start, 2 marks the token request, and 3 marks any failure;
                // the same numbers are used throughout this class.
                AliAuthResult authResult = new AliAuthResult(resultMap, true);
                String resultStatus = authResult.getResultStatus();
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + resultStatus);
                if (StringCipher.encrypt("").equals(resultStatus)) {
                    String aliUserId = authResult.getUserId();
                    String authCode = authResult.getAuthCode();
                    // A non-empty auth code goes straight to the login request. Without one, the
                    // target id from the auth result is used to register first, and registration
                    // then leads to login.
                    if (!TextUtils.isEmpty(authCode)) {
                        requestLoginTokenTimed(AliAuthPayManager.this, aliUserId, authCode, callback);
                    } else {
                        startLogin(AliAuthPayManager.this, extra, authResult.getTargetId(), callback);
                    }
                } else {
                    // The detailed message with status and memo goes only to the status event,
                    // while the callback gets just the status appended to a fixed prefix.
                    String loginErrorMsg = String.format(StringCipher.encrypt(""), resultStatus, authResult.getMemo());
                    callback.onLoginFailure(StringCipher.encrypt("") + resultStatus);
                    reportStatus(AliAuthPayManager.this, 3, loginErrorMsg, null, null);
                }
            });
        } catch (ClassNotFoundException e) {
            // 所需的类不存在
            ThreadHelper.postToMainThread(() -> {
                String errorMsg = StringCipher.encrypt("");
                callback.onLoginFailure(errorMsg);
                reportStatus(AliAuthPayManager.this, 3, errorMsg, null, null);
            });
        }
    }

    /**
     * Same shape as reportAuthEvent, but with a numeric stage and one extra constant field. Empty
     * optional values are skipped.
     */
    private void reportStatusEvent(int status, String msg, String aliUserId, final String newUserFlag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.encrypt(""), status);
            jsonObject.put(StringCipher.encrypt(""), msg);
            jsonObject.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
            if (!TextUtils.isEmpty(aliUserId)) {
                jsonObject.put(StringCipher.encrypt(""), aliUserId);
            }
            if (!TextUtils.isEmpty(newUserFlag)) {
                jsonObject.put(StringCipher.encrypt(""), newUserFlag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SdkFacade.trackEvent(StringCipher.encrypt(""), jsonObject);
    }

    /**
     * Reads two fields from the registration response and starts the login request with them. A
     * null response fails the login with status 3.
     */
    private void onAuthInfoReceived(IAliCallback callback, JSONObject response) {
        if (response != null) {
            requestLoginToken(response.optString(StringCipher.encrypt("")), response.optString(StringCipher.encrypt("")), callback);
        } else {
            String msg = StringCipher.encrypt("");
            callback.onLoginFailure(msg);
            reportStatusEvent(3, msg, null, null);
        }
    }

    private void onAuthRequestError(IAliCallback callback, VolleyError error) {
        notifyLoginFailure(StringCipher.encrypt(""), callback);
    }

    /**
     * Empty payInfo is ignored. Otherwise it must parse as JSON containing a nested object and
     * field, and the server report is sent only when that field differs from the constant. Parse
     * errors are printed and nothing is sent.
     */
    private void saveAuthInfo(String payInfo, String inviteCode) {
        if (!TextUtils.isEmpty(payInfo)) {
            try {
                JSONObject responseJson = new JSONObject(payInfo).getJSONObject(StringCipher.encrypt(""));
                String fieldValue = responseJson.getString(StringCipher.encrypt(""));
                if (!StringCipher.encrypt("").equals(fieldValue)) {
                    authRequester.reportEvent(payInfo, inviteCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The response must carry the encoded auth string; otherwise, or on a JSON error, login fails
     * with status 3.
     */
    private void startAuthWithInfo(boolean useExtras, Activity activity, IAliCallback callback, JSONObject response) {
        try {
            if (response != null && response.has(StringCipher.encrypt(""))) {
                String infoStr = Base64Codec2.decodeBase64(response.getString(StringCipher.encrypt("")));
                // A suffix is appended only when the decoded string lacks a marker, and useExtras
                // picks which suffix. So auth info that already contains the marker is left
                // untouched.
                if (!infoStr.contains(StringCipher.encrypt(""))) {
                    if (useExtras) {
                        infoStr = infoStr + StringCipher.encrypt("");
                    } else {
                        infoStr = infoStr + StringCipher.encrypt("");
                    }
                }
                startAuthInBackground(activity, infoStr, response.optString(StringCipher.encrypt("")), callback);
            } else {
                notifyLoginFailure(StringCipher.encrypt(""), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyLoginFailure(StringCipher.encrypt(""), callback);
        }
    }

    private void startAuthInBackground(final Activity activity, final String authInfo, final String extra, final IAliCallback callback) {
        // authV2 blocks like payV2, so auth runs on the executor and reports back through the main
        // thread.
        TaskExecutor.execute(() -> runAuth(activity, authInfo, callback, extra));
    }

    private void notifyLoginFailure(String msg, IAliCallback callback) {
        callback.onLoginFailure(msg);
        reportStatusEvent(3, msg, null, null);
    }

    /**
     * Forwarding helpers like this one let the main-thread lambdas reach private instance methods
     * through the manager passed in.
     */
    public static void reportStatus(AliAuthPayManager mgr, int status, String msg, String aliUserId, String newUserFlag) {
        mgr.reportStatusEvent(status, msg, aliUserId, newUserFlag);
    }

    public static void persistAuthInfo(AliAuthPayManager mgr, String payInfo, String inviteCode) {
        mgr.saveAuthInfo(payInfo, inviteCode);
    }

    /**
     * The first argument goes to the login request as its first value and is also passed as
     * newUserFlag to both reported events. The second argument is the user id used for both events
     * and for onAuthSuccess.
     */
    private void requestLoginToken(final String authCode, String aliUserId, IAliCallback callback) {
        final String extra = aliUserId;
        reportStatusEvent(2, StringCipher.encrypt(""), aliUserId, authCode);
        authRequester.login(authCode, aliUserId, response -> {
            onAuthSuccess(extra, callback, authCode, response);
        }, error -> {
            onAuthFailure(callback, extra, authCode, error);
        });
    }

    // 支付宝登录
    @Override
    public void authorize(Activity activity, boolean useExtras, IAliCallback callback) {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        // A logged-in user is reported as success at once from stored user info, with no server
        // call and no throttle check.
        if (userService.isLoggedIn()) {
            reportAuthEvent(true, StringCipher.encrypt(""), userService.getUserInfo().getAliUserId(), null);
            // 已经登录的了
            AliLoginResult loginResult = new AliLoginResult();
            loginResult.setAliUserId(userService.getUserInfo().getAliUserId());
            callback.onLoginSuccessful(loginResult);
            return;
        }

        requestAuthInfo(activity, useExtras, callback);
    }

    public static void startLogin(AliAuthPayManager mgr, String extra, String aliUserId, final IAliCallback callback) {
        mgr.fetchAuthInfo(extra, aliUserId, callback);
    }

    /**
     * Passes its aliUserId as requestLoginToken's first argument and authCode as the second.
     */
    public static void requestLoginTokenTimed(AliAuthPayManager mgr, String aliUserId, String authCode, final IAliCallback callback) {
        mgr.requestLoginToken(aliUserId, authCode, callback);
    }

    private void fetchAuthInfo(String extra, String aliUserId, final IAliCallback callback) {
        authRequester.register(extra, aliUserId, response -> {
            onAuthInfoReceived(callback, response);
        }, error -> {
            onAuthError(callback, error);
        });
    }

    /**
     * Any registration error ends the login with status 3; the Volley error itself is not included
     * in the message.
     */
    private void onAuthError(IAliCallback callback, VolleyError error) {
        String msg = StringCipher.encrypt("");
        callback.onLoginFailure(msg);
        reportStatusEvent(3, msg, null, null);
    }


    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // Every server request in this class goes through this instance.
        authRequester = new ServerApi(appContext);
    }
}
