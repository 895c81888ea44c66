package com.dorvarix.android.text.iet.helper.fernet;

import android.util.Base64;

/**
 * Decrypts Fernet tokens with Android's Base64, for Android below 8 (API 26), where the JDK's is
 * missing. A token's age is not checked.
 */
public class FernetDecodeBelowAndroid8 {

  private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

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
      tokenBytes = Base64.decode(encryptedString.trim(), BASE64_FLAGS);
    } catch (IllegalArgumentException e) {
      throw new IllegalTokenException("Token is not URL-safe Base64", e);
    }
    return validator.validateAndDecrypt(key, Token.fromBytes(tokenBytes));
  }

  private static byte[] decodeOrNull(String base64) {
    try {
      return Base64.decode(base64, BASE64_FLAGS);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
