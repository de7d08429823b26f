/*
 * Encrypts and decrypts strings with AES in GCM mode without padding, using the key from a
 * KeyProvider. Encryption lets the cipher choose its own IV and returns Base64 text, without line
 * wraps, of the IV bytes followed by the cipher output. Decryption reverses this by taking the
 * first 12 bytes as the IV. Any failure, checked or not, leaves both methods unwrapped through
 * rethrow.
 */
package app.crypto.cipher;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import app.crypto.keys.KeyProvider;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Implementation of AES/GCM/NoPadding cipher.
 * Encrypted text is the IV followed by the cipher output, Base64 encoded.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public final class AesGcmCipher implements TextCipher {

  /**
   * Decrypt reads exactly this many leading bytes as the IV, so a round trip works only while the
   * IV that encrypt gets from getIV is 12 bytes long.
   */
  private static final int IV_SIZE = 12;

  @Override
  public String encrypt(KeyProvider key, String text) {
    try {
      final Cipher cipher = Cipher.getInstance(getTransformation());
      cipher.init(Cipher.ENCRYPT_MODE, key.get());
      final byte[] iv = cipher.getIV();
      final byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
      // Example: a 12-byte IV and 18 output bytes give a 30-byte array, with the IV at 0..11 and
      // the output at 12..29.
      final byte[] result = Arrays.copyOf(iv, iv.length + data.length);
      System.arraycopy(data, 0, result, iv.length, data.length);
      return Base64.encodeToString(result, Base64.NO_WRAP);
    } catch (Throwable e) {
      // rethrow never returns, so this throw exists only to satisfy the compiler.
      throw rethrow(e);
    }
  }

  @Override
  public String decrypt(KeyProvider key, String text) {
    try {
      final Cipher cipher = Cipher.getInstance(getTransformation());
      final byte[] data = Base64.decode(text, Base64.NO_WRAP);
      // Input that decodes to fewer than 12 bytes fails here, because offset plus length would run
      // past the end of the array.
      final GCMParameterSpec spec = new GCMParameterSpec(128, data, 0, IV_SIZE);
      cipher.init(Cipher.DECRYPT_MODE, key.get(), spec);
      final byte[] result = cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
      return new String(result, StandardCharsets.UTF_8);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String getTransformation() {
    return KeyProperties.KEY_ALGORITHM_AES + "/" +
        KeyProperties.BLOCK_MODE_GCM + "/" +
        KeyProperties.ENCRYPTION_PADDING_NONE;
  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
