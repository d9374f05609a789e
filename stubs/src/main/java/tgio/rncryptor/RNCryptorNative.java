package tgio.rncryptor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;

/**
 * Stand-in for tgio's RNCryptorNative, whose JNI libraries only load on Android: the same work, an
 * RNCryptor v3 password-based message, done in plain Java by JNCryptor.
 */
public class RNCryptorNative {

    private final AES256JNCryptor cryptor = new AES256JNCryptor();

    /** The bytes of the base64 text of the RNCryptor message of data. */
    public byte[] encrypt(String data, String password) {
        try {
            byte[] message = cryptor.encryptData(data.getBytes(StandardCharsets.UTF_8), password.toCharArray());
            return Base64.getEncoder().encode(message);
        } catch (CryptorException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of the base64 RNCryptor message; an empty string when it does not decrypt. */
    public String decrypt(String base64, String password) {
        try {
            byte[] message = Base64.getMimeDecoder().decode(base64.trim());
            return new String(cryptor.decryptData(message, password.toCharArray()), StandardCharsets.UTF_8);
        } catch (CryptorException | IllegalArgumentException e) {
            return "";
        }
    }
}
