package app.crypto.keys;

import java.security.Key;

/**
 * Provides encryption key.
 */
public interface KeyProvider {
  /**
   * Return encryption key.
   * @return encryption key.
   */
  Key get();

  /**
   * Returns key provider.
   * @return key provider.
   */
  String getProviderName();
}
