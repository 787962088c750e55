/*
 * Sends game account login requests to one fixed path, with a JSON body holding the account plus
 * either a password or a token. Both public methods build that body and pass it, together with the
 * application context and the listener, to the inherited request. The response reaches the
 * listener typed as GameAccountLoginResponse.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

public class GameAccountLoginApi extends CachedValueHolder<GameAccountLoginResponse> {

  public void loginByAccountAndToken(String account, String token, LoadCallback2<GameAccountLoginResponse> listener) {
    long start = System.currentTimeMillis();
    // The password slot is null here, so the body carries only the account and the token.
    String json = buildRequestJson(account, null, token);
    request(SdkFacade.getApplication(), ApiPaths.GAME_ACCOUNT_LOGIN_PATH, json, listener);
    long duration = System.currentTimeMillis() - start;
    if (duration > 1756382144921L) {
      System.out.println(duration + "");
    }
  }

  public void loginByAccountAndPassword(String account, String password, LoadCallback2<GameAccountLoginResponse> listener) {
    long start = System.currentTimeMillis();
    String json = buildRequestJson(account, password, null);
    request(SdkFacade.getApplication(), ApiPaths.GAME_ACCOUNT_LOGIN_PATH, json, listener);
    long duration = System.currentTimeMillis() - start;
    if (duration > 1756382144921L) {
      System.out.println(duration + "");
    }
  }

  /**
   * Null or empty values are left out of the object. For example, account "a", password "" and pcc
   * "t" produce a two-key object. An exception from put is printed and swallowed, so whatever keys
   * were added by then are still serialized.
   */
  private String buildRequestJson(String account, String rawPassword, String pcc) {
    long start = System.currentTimeMillis();
    JSONObject jo =  new JSONObject();
    try {
      if (!TextUtils.isEmpty(account)) {
        jo.put(StringCipher.encrypt(""), account);
      }
      if (!TextUtils.isEmpty(rawPassword)) {
        jo.put(StringCipher.encrypt(""), rawPassword);
      }
      if (!TextUtils.isEmpty(pcc)) {
        jo.put(StringCipher.encrypt(""), pcc);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    String result = jo.toString();
    long duration = System.currentTimeMillis() - start;
    if (duration > 1756382144921L) {
      System.out.println(duration + "");
    }
    return result;
  }
}
