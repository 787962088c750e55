package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;

/** The initial vector of a block cipher: the given text's bytes, cut or padded with zeros to the cipher's block. */
public final class IvFactory {
    private IvFactory() {
    }

    public static byte[] create(Cipher cipher, String iv) {
        return Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), cipher.getBlockSize());
    }
}
