package app.crypto.cipher;

import app.crypto.keys.KeyProvider;

/**
 * Perform text encryption and decryption based on given encryption transformation.
 */
public interface TextCipher {
  /**
   * Encrypt given text.
   * @param key encryption key.
   * @param text text to encrypt.
   * @return encrypted text represented as text.
   */
  String encrypt(KeyProvider key, String text);

  /**
   * Decrypt given text.
   * @param key encryption key.
   * @param text text to decrypt.
   * @return decryption result.
   */
  String decrypt(KeyProvider key, String text);

  /**
   * Return transformation, used by this cipher.
   * @return cipher transformation.
   * @see javax.crypto.Cipher
   */
  String getTransformation();
}
