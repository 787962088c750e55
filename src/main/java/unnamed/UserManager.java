/*
 * Holds the signed-in user in memory and in an MMKV store, and answers requests for it in one of
 * three ways: at once, from a recent stored copy, or through a single network fetch whose result
 * goes to every caller that is waiting. getUserInfo is the entry point. It queues listeners in
 * successCallbacks and errorCallbacks, and applyUserInfo or onLoadError later notifies and clears
 * both lists, then tells loginListeners. initModule must run before any network call, because it
 * creates the ApiClient4 that these calls use. Login and bind replies replace currentUser and
 * write it back to storage on a background thread.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The account module ({@link UserService}, which the SDK's start registers): the signed-in user, kept for the
 * day in MMKV, fetched from the user service when none is kept.
 */
public class UserManager implements UserService {
    /**
     * Store name and keys for the persisted values. setCtime, setRefreshTime, loadCachedUser and
     * getUserInfo read or write through these.
     */
    private static final String storeName = StringCipher.encrypt("");
    private static final String ctimeKey = StringCipher.encrypt("");
    private static final String refreshTimeKey = StringCipher.encrypt("");
    private static final String userInfoKey = StringCipher.encrypt("");
    private static final String lastLoginKey = StringCipher.encrypt("");

    /**
     * Stays null until initModule runs.
     */
    private ApiClient4 apiClient;
    /**
     * Listeners waiting on the fetch in flight. getUserInfo treats non-empty lists as a running
     * fetch and joins it instead of starting another. Copy-on-write lists let network callbacks
     * iterate while callers add.
     */
    private final List<RequestCallbacks.ResponseListener<UserInfo>> successCallbacks;
    private final List<RequestCallbacks.ErrorListener> errorCallbacks;
    /**
     * Never cleared, so each registered listener hears every later success or failure, not just
     * the next one.
     */
    private List<LoginListener> loginListeners;
    private UserInfo currentUser;
    private boolean aliBound;
    private boolean weixinBound;
    /**
     * Set when a fetch failed and no stored copy could stand in. addLoginListener uses it to fail
     * late listeners at once, and getUserInfo resets it before each new fetch.
     */
    private boolean loginFailed = false;
    /**
     * Set when getUserInfo served the stored copy; syncUserInfo consumes it to fetch fresh data
     * once.
     */
    private boolean usingCachedUser = false;
    /**
     * Loaded in initModule; zero when nothing was stored.
     */
    private long ctime;
    private long refreshTime;

    public UserManager() {
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        loginListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void initModule(Application context) {
        apiClient = new ApiClient4(context);
        MMKV mmkv = MMKVProvider.getMMKV(StringCipher.encrypt(""));
        ctime = mmkv.decodeLong(StringCipher.encrypt(""));
        refreshTime = mmkv.decodeLong(StringCipher.encrypt(""));
    }

    /**
     * A zero value is ignored, so a reply without this field does not overwrite the stored one.
     */
    private void setCtime(long ctime) {
        if (ctime == 0) {
            return;
        }
        this.ctime = ctime;
        MMKV mmkv = MMKVProvider.getMMKV(storeName);
        mmkv.encode(ctimeKey,this.ctime);
    }

    /**
     * The device id is stamped before the write so that loadCachedUser can reject a copy saved on
     * another device. The write and its save time go to a background thread, keeping MMKV I/O off
     * the caller.
     */
    private void saveUserInfo(UserInfo userInfo){
        userInfo.setDeviceId(SdkFacade.getDeviceIdOrDefault(SdkFacade.getApplication()));
        ThreadHelper.postToBackground(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MMKVProvider.getMMKV(StringCipher.encrypt(""));
                mmkv.encode(StringCipher.encrypt(""),JSON.toJSONString(userInfo));
                mmkv.encode(StringCipher.encrypt(""),System.currentTimeMillis());
            }
        });
    }

    /**
     * Handles the WeChat login reply: it parses, saves and keeps the user, then hands the parsed
     * UserInfo to the raw listener. weixinBound is only ever raised to true here, never cleared.
     */
    private void handleLoginResponse(RequestCallbacks.ResponseListener callback,JSONObject response) {
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + response);
        currentUser = JSON.parseObject(response.toString(),UserInfo.class);
        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());
        if(currentUser!=null){
            if(currentUser.isBindWeixinFlag()){
                weixinBound = true;
            }
        }
        if (callback != null) {
            callback.onResponse(currentUser);
        }
    }

    /**
     * Same handling as the login reply, but with no caller to notify; loginWithCredentials uses
     * it.
     */
    private void handleBindResponse(JSONObject response) {
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + response);
        currentUser = JSON.parseObject(response.toString(),UserInfo.class);
        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());
        if(currentUser!=null){
            if(currentUser.isBindWeixinFlag()){
                weixinBound = true;
            }
        }
    }

    /**
     * On a failed fetch, the stored copy is used as a fallback. If one loads, it is applied with
     * fromCache true, so waiting callers see a success. Only when none exists do they get the
     * Volley error and loginListeners get onFail.
     */
    private void onLoadError(VolleyError error) {
        UserInfo cachedUser = loadCachedUser();
        if (cachedUser != null) {
            applyUserInfo(cachedUser, true);
        } else {
            loginFailed = true;
            ConfigManager.getInstance().onPermissionChanged(false);

            for (RequestCallbacks.ErrorListener errorListener : errorCallbacks) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
            if (loginListeners != null) {
                for (LoginListener loginListener : loginListeners) {
                    loginListener.onFail(error.getMessage());
                }
            }
        }
        // Clearing the lists in both branches lets the next getUserInfo start a fresh fetch
        // instead of joining a finished one.
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    /**
     * Silently replaces the cached user with server data. It does not notify listeners or save,
     * and a null parse leaves the current user in place.
     */
    private void restoreUser(JSONObject jsonObject){
        UserInfo userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        if(userInfo!=null){
            currentUser = userInfo;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();
            SessionManager.updateTimestamp(currentUser.getCurrentTimeStamp());
        }
    }

    private void onUserInfoFetched(JSONObject jsonObject) {
        UserInfo userInfo = JSON.parseObject(jsonObject.toString(), UserInfo.class);
        applyUserInfo(userInfo, false);


    }

    /**
     * A cached copy skips the timestamp update, ad init, ctime update and save, since that data is
     * already stored. With a null userInfo, currentUser becomes null and no success listener runs,
     * but the lists are still cleared and loginListeners still get onSuccess with null.
     */
    private void applyUserInfo(UserInfo userInfo, boolean fromCache) {
        currentUser = userInfo;
        if (userInfo != null) {
            ConfigManager.getInstance().onPermissionChanged(true);
            weixinBound = currentUser.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();
            if (!fromCache){
                SessionManager.updateTimestamp(currentUser.getCurrentTimeStamp());
                AdLoadManager.init();
                setCtime(currentUser.getCtime());
                saveUserInfo(currentUser);
            }
            DeviceIdManager.getInstance().submitPendingId();
            for (RequestCallbacks.ResponseListener<UserInfo> listener : successCallbacks) {
                if (listener != null) {
                    listener.onResponse(currentUser);
                }
            }

        }
        successCallbacks.clear();
        errorCallbacks.clear();
        if (loginListeners != null) {
            for (LoginListener loginListener : loginListeners) {
                loginListener.onSuccess(currentUser);
            }
        }
    }

    /**
     * Returns null when nothing is stored, when the stored device id differs from the current one,
     * or when parsing throws. A copy with an empty device id is accepted. The timestamp is set to
     * now, so a stale stored value is not reused.
     */
    private UserInfo loadCachedUser() {
        try {
            MMKV mmkv = MMKVProvider.getMMKV(storeName);
            String userInfoStr = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(userInfoStr)) {
                return null;
            }
            UserInfo userInfo = JSON.parseObject(userInfoStr, UserInfo.class);
            if (!TextUtils.isEmpty(userInfo.getDeviceId()) && !userInfo.getDeviceId().equals(SdkFacade.getDeviceIdOrDefault(SdkFacade.getApplication()))) {
                return null;
            }
            userInfo.setCurrentTimeStamp(System.currentTimeMillis());
            return userInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fails at once through errorListener, without a network call, when no user is loaded yet.
     */
    @Override
    public void queryUserInfo(String key, RequestCallbacks.ResponseListener<JSONObject> listener,
                              RequestCallbacks.ErrorListener errorListener) {
        if (currentUser == null) {
            errorListener.onErrorResponse(new VolleyError(StringCipher.encrypt("")));
            return;
        }

        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(StringCipher.encrypt(""), key);

        apiClient.postEntries(extraParams, listener, errorListener);
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    /**
     * A stored refresh time wins; otherwise ctime is used. For example, refreshTime 0 and ctime
     * 1700 returns 1700.
     */
    @Override
    public long getRefreshTime() {
        if(refreshTime>0){
            return refreshTime;
        }
        return ctime;
    }
    public void queryUserInfoByKey(String items, RequestCallbacks.ResponseListener<JSONObject> listener,
                                   RequestCallbacks.ErrorListener errorListener) {
        if (currentUser == null) {
            errorListener.onErrorResponse(new VolleyError(StringCipher.encrypt("")));
            return;
        }

        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(StringCipher.encrypt(""), items);

        apiClient.postEntries(extraParams, listener, errorListener);
    }

    public boolean isAliBound(){
        return aliBound;
    }
    /**
     * Changes only the in-memory user; nothing is saved until a later save.
     */
    public void bindAliUserId(String userId){
        if(!TextUtils.isEmpty(userId) && currentUser != null){
            currentUser.setAliUserId(userId);
            currentUser.setBindAliFlag(true);
            aliBound = true;
        }
    }
    /**
     * Zero is ignored, like in setCtime, so a stored value is not wiped.
     */
    public void setRefreshTime(long refreshTime) {
        if (refreshTime == 0) {
            return;
        }
        this.refreshTime = refreshTime;
        MMKV mmkv = MMKVProvider.getMMKV(storeName);
        mmkv.encode(refreshTimeKey,this.refreshTime);
    }

    public void loginWithWeixin(WxLoginResult wxLoginResult, RequestCallbacks.ResponseListener<UserInfo> listener,
                                RequestCallbacks.ErrorListener errorListener) {
        // A null result is reported as an error; with no errorListener the call just returns.
        if (wxLoginResult == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringCipher.encrypt("")));
            }
            return;
        }
        WxLoginResult.UserInfo userInfo = wxLoginResult.getUserInfo();
        // A result without a profile still logs in, with an empty nickname and icon.
        String nickName = userInfo!=null?userInfo.getNickName():"";
        String headImgUrl = userInfo!=null?userInfo.getIconUrl():"";
        apiClient.weixinLogin(headImgUrl, nickName, wxLoginResult.getOpenId(), wxLoginResult.getUnionId(),
                response -> handleLoginResponse(listener, response),
                error -> {
                    Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                });
    }

    @Override
    public UserInfo getUserInfo() {
        return currentUser;
    }

    /**
     * Does nothing once WeChat is bound. The reply updates the user through handleBindResponse,
     * and errors are only logged, so callers get no signal either way.
     */
    public void loginWithCredentials(String wxUserId,String aliUserId,String unionId,String weixinUnionId) {
        if(weixinBound){
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            return;
        }
        apiClient.weixinLogin(wxUserId,aliUserId, unionId,weixinUnionId,
                response -> handleBindResponse(response),
                error -> {
                    Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + error.getMessage());
                });
    }

    /**
     * There are three paths: return the loaded user, join a fetch already waiting, or register and
     * then try the stored copy before fetching. For example, two callers before any reply: the
     * first starts the fetch, the second joins the lists, and both get the one result.
     */
    @Override
    public void getUserInfo(RequestCallbacks.ResponseListener<UserInfo> listener,
                            RequestCallbacks.ErrorListener errorListener) {
        if (currentUser != null) {
            if (listener != null) {
                listener.onResponse(currentUser);
            }
            return;
        }

        // If both listeners are null, nothing is queued here, so a later caller cannot tell that a
        // fetch is running.
        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (listener != null) {
                successCallbacks.add(listener);
            }

            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            Logger3.info(null, StringCipher.encrypt(""));
            return;
        }

        if(listener!=null){
            successCallbacks.add(listener);
        }
        if(errorListener!=null){
            errorCallbacks.add(errorListener);
        }

        if (!SdkFacade.isDebugEnabled()){
            UserInfo cachedUser = loadCachedUser();
            long lastLoginTime = MMKVProvider.getMMKV(storeName).decodeLong(lastLoginKey);
            // The window is 30*60*1000 = 1,800,000 ms, which is 30 minutes. If no last-login time
            // was stored, decodeLong gives 0 and the difference is always past the window, so the
            // fetch runs. Debug builds always fetch.
            if(cachedUser!=null && System.currentTimeMillis() - lastLoginTime < 30*60*1000){
                Logger3.info(null, StringCipher.encrypt(""));
                usingCachedUser = true;
                applyUserInfo(cachedUser,true);
                return;
            }
        }
        loginFailed = false;
        apiClient.fetchUserInfo(
                response -> onUserInfoFetched(response),
                error -> onLoadError(error)
        );
    }

    /**
     * Bypasses the queue and currentUser. The listener gets a freshly parsed UserInfo, but the
     * manager's state is left unchanged.
     */
    public void refreshUserInfo(RequestCallbacks.ResponseListener<UserInfo> listener,
                                RequestCallbacks.ErrorListener errorListener){
        apiClient.refreshUserInfo(
                response -> {
                    if(listener!=null){
                        listener.onResponse(JSON.parseObject(response.toString(),UserInfo.class));
                    }
                },error -> {
                    if(listener!=null){
                        Logger3.warn(StringCipher.encrypt(""),StringCipher.encrypt("")+ error.getMessage());
                        errorListener.onErrorResponse(error);
                    }
                }
        );
    }

    /**
     * One-shot: the flag is cleared before the fetch, so repeated calls send at most one request
     * per cached serve.
     */
    public void syncUserInfo(){
        if(usingCachedUser){
            usingCachedUser = false;
            apiClient.fetchUserInfo(
                    response -> restoreUser(response),
                    new RequestCallbacks.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // failures are ignored, the cached user stays in place
                        }
                    }
            );
        }
    }

    /**
     * Late listeners are answered at once from the current state; others wait in loginListeners
     * for the next outcome.
     */
    public void addLoginListener(LoginListener loginListener) {
        if (currentUser != null) {
            loginListener.onSuccess(currentUser);
        } else if (loginFailed) {
            loginListener.onFail(StringCipher.encrypt(""));
        } else {
            if (loginListeners != null) {
                loginListeners.add(loginListener);
            }
        }
    }

    public long getCtime() {
        return ctime;
    }

    /** The account's login state that the config answer carries goes to the config manager's login handling. */
    @Override
    public void updateLoginStatus(int status) {
        ConfigManager.getInstance().dispatchLoginStatus(status);
    }
}
