package app.crypto.keys;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * Generates {@link Key} using pre-configured key store with specified
 * <i>alias</i>, <i>blockMode</i>, <i>padding</i>, <i>userAuthRequired</i>,
 * <i>validitySeconds</i> parameters.
 * After creation one could get encryption key using {@link #get()} method.
 */
@TargetApi(Build.VERSION_CODES.M)
public final class KeyStoreKeyProvider implements KeyProvider {

  private static final int KEY_SIZE = 256;

  public final KeyStore keyStore;
  public final String alias;
  public final String blockMode;
  public final String padding;
  public final boolean userAuthRequired;
  public final int validitySeconds;
  public final Key key;

  /**
   * Create key provider with configured key store.
   * @param alias name to store key.
   * @param blockMode mode of AES encryption/decryption block.
   *                  See {@link KeyProperties BLOCK_MODE_*} values.
   * @param padding type of AES encryption/decryption data padding.
   *                See {@link KeyProperties ENCRYPTION_PADDING_*}.
   * @param userAuthRequired defines whether user authentication is required for key to use.
   * @param validitySeconds time in seconds for which the key stays usable after the user authenticates.
   * @param flags selects defaults: bit {@code 0x08} replaces <i>userAuthRequired</i> with {@code false},
   *              bit {@code 0x10} replaces <i>validitySeconds</i> with {@link Integer#MAX_VALUE}.
   */
  public KeyStoreKeyProvider(String alias, String blockMode, String padding, boolean userAuthRequired, int validitySeconds, int flags) {
    try {
      // Overrides replace the parameters before the fields are set, so the fields hold the
      // effective values. For example, flags 0x18 gives false and Integer.MAX_VALUE.
      userAuthRequired = (flags & 0x08) != 0 ? false : userAuthRequired;
      validitySeconds = (flags & 0x10) != 0 ? Integer.MAX_VALUE : validitySeconds;
      this.alias = alias;
      this.blockMode = blockMode;
      this.padding = padding;
      this.userAuthRequired = userAuthRequired;
      this.validitySeconds = validitySeconds;
      keyStore = KeyStore.getInstance(getProviderName());
      // An AndroidKeyStore must be loaded, with null, before any lookup.
      keyStore.load(null);
      // An existing key is reused as is. blockMode, padding and the auth settings apply only when
      // the alias is first created.
      if(!keyStore.containsAlias(this.alias)) {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, getProviderName());
        // Both purposes are set, so one key serves encryption and decryption.
        final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(this.alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(this.blockMode)
            .setEncryptionPaddings(padding)
            .setKeySize(KEY_SIZE);
        // validitySeconds takes effect only when authentication is required.
        if (this.userAuthRequired) {
          builder.setUserAuthenticationRequired(this.userAuthRequired);
          builder.setUserAuthenticationValidityDurationSeconds(this.validitySeconds);
        }
        keyGenerator.init(builder.build());
        // The generated key is stored under alias and read back below in either case.
        keyGenerator.generateKey();
      }
      key = keyStore.getKey(this.alias, null);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public Key get() {
    return key;
  }

  /**
   * Name of the key store and its provider.
   * @return AndroidKeyStore constant.
   */
  @Override
  public String getProviderName() {
    return "AndroidKeyStore";
  }

  /**
   * Rethrows the given throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
