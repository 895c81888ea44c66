package com.dorvarix.android.text.iet.helper.fernet;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** A Fernet key: 16 bytes that sign (HMAC-SHA256) followed by 16 bytes that encrypt (AES-128). */
public class Key {
  private final byte[] signingKey;
  private final byte[] encryptionKey;

  public Key(final byte[] signingKey, final byte[] encryptionKey) {
    if (signingKey == null || signingKey.length != Constants.signingKeyBytes) {
      throw new IllegalArgumentException("Signing key must be 128 bits");
    }
    if (encryptionKey == null || encryptionKey.length != Constants.encryptionKeyBytes) {
      throw new IllegalArgumentException("Encryption key must be 128 bits");
    }
    this.signingKey = signingKey.clone();
    this.encryptionKey = encryptionKey.clone();
  }

  /** @param concatenatedKeys the 32 bytes of a Fernet key, signing key first. */
  public Key(final byte[] concatenatedKeys) {
    this(
        Arrays.copyOfRange(concatenatedKeys, 0, Constants.signingKeyBytes),
        Arrays.copyOfRange(concatenatedKeys, Constants.signingKeyBytes, Constants.fernetKeyBytes));
    if (concatenatedKeys.length != Constants.fernetKeyBytes) {
      throw new IllegalArgumentException("Key must be 256 bits");
    }
  }

  /**
   * The key for a key string: the string's 32 bytes when it is a Fernet key in URL-safe Base64
   * ({@code decoded}), otherwise the SHA-256 digest of the string's UTF-8 bytes.
   *
   * @param keyString the key as the app holds it.
   * @param decoded the Base64 decoding of keyString, or null when it is no Base64.
   */
  public static Key fromKeyString(final String keyString, final byte[] decoded) {
    if (decoded != null && decoded.length == Constants.fernetKeyBytes) {
      return new Key(decoded);
    }
    try {
      return new Key(MessageDigest.getInstance("SHA-256").digest(keyString.getBytes(Constants.charset)));
    } catch (final NoSuchAlgorithmException e) {
      throw new IllegalStateException("SHA-256 is not available", e);
    }
  }

  /** @return the HMAC-SHA256 of version, timestamp, initialization vector and cipher text. */
  public byte[] sign(final byte version, final long timestamp, final byte[] initializationVector,
      final byte[] cipherText) {
    final ByteBuffer signed =
        ByteBuffer.allocate(Constants.tokenPrefixBytes + cipherText.length)
            .put(version)
            .putLong(timestamp)
            .put(initializationVector)
            .put(cipherText);
    try {
      final Mac mac = Mac.getInstance(Constants.signingAlgorithm);
      mac.init(new SecretKeySpec(signingKey, Constants.signingAlgorithm));
      return mac.doFinal(signed.array());
    } catch (final GeneralSecurityException e) {
      throw new IllegalStateException("Unable to sign: " + e.getMessage(), e);
    }
  }

  /** @return the plain bytes of AES-128-CBC cipher text with PKCS #7 padding. */
  public byte[] decrypt(final byte[] cipherText, final byte[] initializationVector) {
    try {
      final Cipher cipher = Cipher.getInstance(Constants.cipherTransformation);
      cipher.init(
          Cipher.DECRYPT_MODE,
          new SecretKeySpec(encryptionKey, Constants.encryptionAlgorithm),
          new IvParameterSpec(initializationVector));
      return cipher.doFinal(cipherText);
    } catch (final GeneralSecurityException e) {
      throw new TokenValidationException("Unable to decrypt: " + e.getMessage(), e);
    }
  }
}
