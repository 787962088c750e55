/*
 * Turns a Message into a byte array of length-prefixed blocks and back, optionally compressing the
 * body and, for an encrypting instance, enciphering it with a random per-instance key. encode
 * writes header then body, or header, wrapped key and cipher body, and decode reads the same
 * blocks in that order, skipping the wrapped key. The key is made once in the constructor and
 * never exposed, so only the encoding instance, given the same pwd, can decode encrypted data. The
 * encrypted flag must match on both sides because it decides the block layout.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class MessageCodec {
    /**
     * Set once from StringGenerator in the constructor; both cipher calls and the key wrap use it.
     */
    private String key;
    private boolean encrypted;

    public MessageCodec(boolean encrypted) {
        this.encrypted = encrypted;
        this.key = StringGenerator.generate(24);
    }

    /**
     * Returns null for a null message. A null header or body is not checked, and getBytes throws
     * outside any try block.
     */
    public EncodedMessage encode(Message message, boolean compressed, String pwd) {

        EncodedMessage result = null;
        if (message == null) {
            return result;
        }

        String header = message.getHeader();
        String body = message.getBody();


        byte[] headerBytes = header.getBytes();
        byte[] bodyBytes = body.getBytes();

        try {
            if (compressed) {
                bodyBytes = Compression.compress(bodyBytes);
            }
        } catch (Exception e) {
            // If compression throws, the code falls back to the raw body and records false, so the
            // returned flag always matches how the body bytes were produced and decode will not
            // try to decompress them.
            compressed = false;
            bodyBytes = body.getBytes();
        }
        byte[] data = null;
        if (encrypted) {
            // The wrapped key block is written, but decode skips it without reading its contents.
            byte[] deskey = deriveKey(this.key, KeyConfig.WRAP_KEY);

            byte[] securedMessage = encryptBytes(this.key, bodyBytes, pwd);
            data = pack(headerBytes, deskey, securedMessage);

        } else {
            data = pack(headerBytes, bodyBytes);
        }

        result = new EncodedMessage(compressed, data);
        return result;
    }

    public Message decode(EncodedMessage message, String pwd) {
        Message result = null;
        ByteArrayInputStream inputStream = null;

        String headerStr = null;
        String bodyStr = null;

        try {
            // A null message makes getData throw inside the try, so the error is logged and decode
            // returns null rather than propagating it.
            inputStream = new ByteArrayInputStream(message.getData());
            // Each length is exactly five ASCII digits as written by formatLength, so blocks must
            // be at most 99999 bytes. For example, a header of abc is stored as 00003abc.
            byte[] headerLengthBytes = new byte[5];
            inputStream.read(headerLengthBytes);
            final int headerLength = parseLength(new String(headerLengthBytes));
            byte[] headerBytes = new byte[headerLength];
            inputStream.read(headerBytes);
            headerStr = new String(headerBytes);

            if (encrypted) {
                byte[] keyLengthBytes = new byte[5];
                inputStream.read(keyLengthBytes);
                inputStream.skip(parseLength(new String(keyLengthBytes)));
            }

            byte[] bodyLengthBytes = new byte[5];
            inputStream.read(bodyLengthBytes);
            int bodyLength = parseLength(new String(bodyLengthBytes));
            // A zero-length body leaves bodyStr null, so the result carries the header with a null
            // body.
            if (bodyLength > 0) {
                byte[] bodyBytes = new byte[bodyLength];
                inputStream.read(bodyBytes);

                if (encrypted) {


                    bodyBytes =decryptBytes(this.key, bodyBytes, pwd);
                }

                // Decryption must come before decompression because encode compressed the body
                // before encrypting it.
                if (message.isCompressed()) {
                    bodyBytes = Compression.decompress(bodyBytes);
                }
                bodyStr = new String(bodyBytes);
            }

        } catch (Exception e) {
            // Any failure, including a non-numeric length rejected by parseLength, discards both
            // parts, so a partial message is never returned.
            ErrorLog.log(e);
            headerStr = null;
            bodyStr = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        if (headerStr != null || bodyStr != null) {
            result = new Message(headerStr, bodyStr);
        }

        return result;
    }

    private static byte[] decryptBytes(String key, byte[] input, String localKeySeed) {
        return TripleDesCipher.decrypt(key, input, localKeySeed);
    }

    private static int parseLength(String lengthString) {
        return Integer.parseInt(lengthString);
    }

    // Each block is written as a 5-digit decimal length followed by its bytes.
    private static byte[] pack(byte[]... allData) {
        // Returns null when there are no blocks. A null entry throws inside the loop and is
        // logged, which also yields null.
        if (allData == null || allData.length == 0) {
            return null;
        }

        byte[] result = null;
        ByteArrayOutputStream outputStream = null;
        DataOutputStream dataOutputStream = null;

        try {
            outputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(outputStream);

            for (byte[] data : allData) {
                dataOutputStream.write(formatLength(data.length).getBytes());
                dataOutputStream.write(data);
            }
            dataOutputStream.flush();
            result = outputStream.toByteArray();
        } catch (Exception e) {
            ErrorLog.log(e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {

                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    private static byte[] encryptBytes(String key, byte[] input, String localKeySeed) {
        return TripleDesCipher.encrypt(key, input, localKeySeed);
    }

    private static String formatLength(int length) {
        return String.format(Locale.getDefault(), "%05d", length);
    }

    private static byte[] deriveKey(String password, String localKey) {
        return KeyWrapper.wrap(password, localKey);
    }
}
