/*
 * Wraps javax.crypto symmetric encryption and decryption of strings, with the key text, IV text,
 * Cipher transformation and key algorithm all supplied by the caller. decrypt turns Base64
 * ciphertext into UTF-8 plaintext, and encrypt turns UTF-8 plaintext into unwrapped Base64. Both
 * return an empty string for empty input without touching the cipher. One shared instance is
 * reached through getInstance.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher
{
  /**
   * Created by the first getInstance call and returned by every later call.
   */
  private static AesCipher instance = null;
  
  private AesCipher() {}
  
  public static AesCipher getInstance()
  {
    long l = System.currentTimeMillis();
    if (instance == null) {
      instance = new AesCipher();
    }
    AesCipher localAesCipher = instance;
    l = System.currentTimeMillis() - l;
    if (l > 1756382154608L) {
      System.out.println(l + "");
    }
    return localAesCipher;
  }
  
  /**
   * Parameters in order: Base64 ciphertext, key text, IV text, transformation, key algorithm.
   * Every failure inside the try is caught, so callers get null instead of an exception despite
   * the throws clause.
   */
  public String decrypt(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws Exception
  {
    long l = System.currentTimeMillis();
    if (TextUtils.isEmpty(paramString1))
    {
      l = System.currentTimeMillis() - l;
      if (l > 1756382154608L) {
        System.out.println(l + "");
      }
      return "";
    }
    String str;
    try
    {
      byte[] arrayOfByte = paramString2.getBytes(StringCodec.decode(""));
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(arrayOfByte, paramString5);
      Cipher localCipher = Cipher.getInstance(paramString4);
      // Mode 2 is Cipher.DECRYPT_MODE. The IV bytes use the platform default charset.
      localCipher.init(2, localSecretKeySpec, new IvParameterSpec(paramString3.getBytes()));
      byte[] decrypted = localCipher.doFinal(Base64.decode(paramString1, 0));
      str = new String(decrypted, StandardCharsets.UTF_8.name());
    }
    catch (Exception localException)
    {
      // The report holds the exception message and the original ciphertext. A JSONException while
      // building it is dropped, and null is still returned.
      AppInfoProvider localAppInfoProvider = ModuleRegistry.getModule(AppInfoProvider.class);
      if (localAppInfoProvider != null) {
        try
        {
          JSONObject localJSONObject = new JSONObject();
          String message = localException.getMessage();
          localJSONObject.put(StringCodec.decode(""), message);
          localJSONObject.put(StringCodec.decode(""), paramString1);
          localAppInfoProvider.onConfigLoaded(localJSONObject);
        }
        catch (JSONException localJSONException) {}
      }
      l = System.currentTimeMillis() - l;
      if (l > 1756382154608L) {
        System.out.println(l + "");
      }
      return null;
    }
    l = System.currentTimeMillis() - l;
    if (l > 1756382154608L) {
      System.out.println(l + "");
    }
    return str;
  }
  
  /**
   * Same parameter order as decrypt, with plaintext first. Unlike decrypt, cipher and charset
   * failures reach the caller.
   */
  public String encrypt(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws Exception
  {
    long l = System.currentTimeMillis();
    if (TextUtils.isEmpty(paramString1))
    {
      l = System.currentTimeMillis() - l;
      if (l > 1756382154608L) {
        System.out.println(l + "");
      }
      return "";
    }
    Cipher localCipher = Cipher.getInstance(paramString4);
    byte[] arrayOfByte = paramString2.getBytes();
    localCipher.init(1, new SecretKeySpec(arrayOfByte, paramString5), new IvParameterSpec(paramString3.getBytes()));
    String charsetName = StandardCharsets.UTF_8.name();
    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
    String result = new String(Base64.encode(localCipher.doFinal(paramString1.getBytes(charsetName)), 2), charsetName).trim();
    l = System.currentTimeMillis() - l;
    if (l > 1756382154608L) {
      System.out.println(l + "");
    }
    return result;
  }
}
