package app.crypto.hash;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Implementation of {@link Hasher} interface,
 * which performs hashing using {@link MessageDigest}
 * and results the output as string.
 */
public final class Sha512Hasher implements Hasher {
  /**
   * There is one digest per instance, so calls to hash must not overlap across threads.
   */
  public final MessageDigest digest;

  public Sha512Hasher() {
    try {
      this.digest = MessageDigest.getInstance(getAlgorithm());
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public String hash(String input) {
    // digest() resets after each call. The output is 64 bytes, which is 88 Base64 chars.
    return Base64.encodeToString(digest.digest(input.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
  }

  @Override
  public String getAlgorithm() {
    return "SHA-512";
  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
