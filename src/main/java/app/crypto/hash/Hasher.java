package app.crypto.hash;

/**
 * Perform hashing with given algorithm.
 */
public interface Hasher {
  /**
   * Return hash code of given input.
   * @param input text to hash.
   * @return text hash.
   */
  String hash(String input);

  /**
   * Return used hashing algorithm.
   * @return algorithm used.
   */
  String getAlgorithm();
}
