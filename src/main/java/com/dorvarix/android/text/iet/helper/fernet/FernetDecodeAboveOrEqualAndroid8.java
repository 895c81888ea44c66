package com.dorvarix.android.text.iet.helper.fernet;

import java.util.Base64;

/**
 * Decrypts Fernet tokens with the JDK's Base64 (Android 8, API 26, and above). A token's age is
 * not checked.
 */
public class FernetDecodeAboveOrEqualAndroid8 {

  private final StringValidator validator = new StringValidator() {};

  /**
   * @param keyString a Fernet key in URL-safe Base64, or any other string, whose SHA-256 digest is
   *     then the key (see {@link Key#fromKeyString}).
   * @param encryptedString the token in URL-safe Base64.
   * @return the decrypted text.
   * @throws IllegalArgumentException when the token is no token ({@link IllegalTokenException}).
   * @throws TokenValidationException when the token does not match the key.
   */
  public String decryptString(String keyString, String encryptedString) {
    final Key key = Key.fromKeyString(keyString, decodeOrNull(keyString.trim()));
    final byte[] tokenBytes;
    try {
      tokenBytes = Base64.getUrlDecoder().decode(encryptedString.trim());
    } catch (IllegalArgumentException e) {
      throw new IllegalTokenException("Token is not URL-safe Base64", e);
    }
    return validator.validateAndDecrypt(key, Token.fromBytes(tokenBytes));
  }

  private static byte[] decodeOrNull(String base64) {
    try {
      return Base64.getUrlDecoder().decode(base64);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
