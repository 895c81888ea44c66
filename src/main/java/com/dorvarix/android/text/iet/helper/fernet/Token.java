package com.dorvarix.android.text.iet.helper.fernet;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A Fernet token: version (1 byte, 0x80), timestamp (8 bytes, seconds since the epoch, big
 * endian), initialization vector (16 bytes), AES-CBC cipher text (a multiple of 16 bytes) and the
 * HMAC-SHA256 of all that (32 bytes).
 */
public class Token {
  private final byte version;
  private final long timestamp;
  private final byte[] initializationVector;
  private final byte[] cipherText;
  private final byte[] hmac;

  protected Token(final byte version, final long timestamp, final byte[] initializationVector,
      final byte[] cipherText, final byte[] hmac) {
    this.version = version;
    this.timestamp = timestamp;
    this.initializationVector = initializationVector;
    this.cipherText = cipherText;
    this.hmac = hmac;
  }

  /**
   * @param bytes the token, already Base64 decoded.
   * @throws IllegalTokenException when the bytes cannot be a token.
   */
  public static Token fromBytes(final byte[] bytes) {
    if (bytes == null || bytes.length < Constants.minimumTokenBytes) {
      throw new IllegalTokenException("Not enough bits to generate a Token");
    }
    final int cipherTextLength = bytes.length - Constants.tokenPrefixBytes - Constants.signatureBytes;
    if (cipherTextLength % Constants.cipherTextBlockSize != 0) {
      throw new IllegalTokenException("Ciphertext must be a multiple of 128 bits");
    }
    final ByteBuffer buffer = ByteBuffer.wrap(bytes);
    final byte version = buffer.get();
    if (version != Constants.supportedVersion) {
      throw new IllegalTokenException("Unsupported version: " + version);
    }
    final long timestamp = buffer.getLong();
    final byte[] initializationVector = new byte[Constants.initializationVectorBytes];
    buffer.get(initializationVector);
    final byte[] cipherText = new byte[cipherTextLength];
    buffer.get(cipherText);
    final byte[] hmac = new byte[Constants.signatureBytes];
    buffer.get(hmac);
    return new Token(version, timestamp, initializationVector, cipherText, hmac);
  }

  public long getTimestamp() {
    return timestamp;
  }

  /** @return whether the token was signed with this key, compared in constant time. */
  public boolean isValidSignature(final Key key) {
    return MessageDigest.isEqual(key.sign(version, timestamp, initializationVector, cipherText), hmac);
  }

  /** Checks age and signature, then decrypts and transforms the payload. */
  public <T> T validateAndDecrypt(final Key key, final Validator<T> validator) {
    final long timeToLive = validator.getTimeToLiveSeconds();
    if (timeToLive != Constants.noTimeToLive) {
      final long now = validator.getCurrentEpochSecond();
      if (timestamp + timeToLive < now) {
        throw new TokenExpiredException("Token is expired");
      }
      if (timestamp > now + validator.getMaxClockSkewSeconds()) {
        throw new TokenValidationException("Token timestamp is in the future (clock skew).");
      }
    }
    if (!isValidSignature(key)) {
      throw new TokenValidationException("Signature does not match.");
    }
    final byte[] plainText = key.decrypt(cipherText, initializationVector);
    try {
      return validator.getTransformer().apply(plainText);
    } catch (final RuntimeException e) {
      throw new PayloadValidationException("Invalid payload: " + e.getMessage(), e);
    }
  }
}
