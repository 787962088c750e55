/*
 * Encrypts and decrypts text with Triple DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. The String methods wrap the byte methods: encrypt turns text into
 * bytes, enciphers them and encodes the result, while decrypt decodes, deciphers and rebuilds the
 * text. Each call builds its own Cipher, so the fixed transformation is the only shared state.
 * Every failure is caught and comes back as null.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    /**
     * Because of the padding, output grows to the next multiple of 8 bytes: 5 bytes give 8, and 8
     * bytes give 16.
     */
    private static String transformation = "DESede/CBC/PKCS5Padding";

    /**
     * 3DES加密
     *
     * @param rawKey    密钥
     * @param cleartext 明文
     * @param iv        初始向量
     * @return 编码后的密文，失败时为null
     */
    public static String encrypt(String rawKey, String cleartext, String iv) {
        String ciphertext = null;
        try {
            // getBytes uses the platform default charset, and decrypt rebuilds the text with it
            // too, so both ends must share one.
            byte[] encrypted = encryptBytes(rawKey, cleartext.getBytes(), iv);  //这是一个字节数组
            ciphertext = Base64Codec.encodeBytes(encrypted);  //将字节数组编码成字符串
        } catch (Exception e) {
        }
        return ciphertext;
    }

    /**
     * 3DES解密
     *
     * @param rawKey     密钥
     * @param ciphertext 密文
     * @param iv         初始向量
     * @return 明文，失败时为null
     */
    public static String decrypt(String rawKey, String ciphertext, String iv) {
        String cleartext = null;
        try {
            //解码密文
            byte[] encrypted = Base64Codec.decodeString(ciphertext);
            byte[] bytecleartext = decryptBytes(rawKey, encrypted, iv);
            cleartext = new String(bytecleartext);
        } catch (Exception e) {
        }
        return cleartext;

    }

    /**
     * @param rawKey    密钥
     * @param clearport 明文byte[]
     * @param iv        初始向量
     * @return encrypted_bytes，失败时为null
     */
    public static byte[] encryptBytes(String rawKey, byte[] clearport, String iv) {
        byte[] encrypted = null;
        try {
            // The key bytes come straight from the string, so their length must suit DESede or
            // init throws and null is returned.
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey.getBytes(), "DESede");  //用密钥字节创建一个SecretKeySpec对象作为加密规范。
            Cipher cipher = Cipher.getInstance(transformation);  //创建一个Cipher对象，对加密算法DESede进行实例化，并进行CBC加密模式的设置。
            // decryptBytes builds its IV the same way, so it must get the same iv string.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IvFactory.create(cipher, iv));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
            encrypted = cipher.doFinal(clearport);  //用加密模式初始化后的Cipher对象加密明文字节。
        } catch (Exception e) {

        }
        return encrypted;
    }

    /**
     * 解密过程与加密过程基本类似，只是调用的是Cipher.DECRYPT_MODE
     */
    public static byte[] decryptBytes(String rawKey, byte[] encrypted, String iv) {
        byte[] decrypted = null;
        try {

            SecretKeySpec skeySpec = new SecretKeySpec(rawKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IvFactory.create(cipher, iv));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            // A wrong key or corrupted input usually fails the padding check here, which is caught
            // and yields null instead of an exception.
            decrypted = cipher.doFinal(encrypted);
        } catch (Exception e) {
        }
        return decrypted;
    }
}
