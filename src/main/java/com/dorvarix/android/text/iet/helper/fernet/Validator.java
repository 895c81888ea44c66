package com.dorvarix.android.text.iet.helper.fernet;

import java.util.function.Function;

/**
 * Checks a token's age and signature, decrypts it and turns the plain bytes into a T.
 *
 * @param <T> The type of the payload.
 */
public interface Validator<T> {

  /** @return seconds since the epoch, now. */
  default long getCurrentEpochSecond() {
    return System.currentTimeMillis() / 1000L;
  }

  /**
   * @return how many seconds a token stays valid after it was made, or {@link
   *     Constants#noTimeToLive} when its age is not checked.
   */
  default long getTimeToLiveSeconds() {
    return Constants.noTimeToLive;
  }

  /** @return how far in the future a token's time may lie, when its age is checked. */
  default long getMaxClockSkewSeconds() {
    return Constants.defaultMaxClockSkewSeconds;
  }

  /** @return turns the decrypted bytes into the payload. */
  Function<byte[], T> getTransformer();

  /**
   * @return the payload of the token.
   * @throws TokenExpiredException when the token is older than the time to live.
   * @throws TokenValidationException when the token is forged, damaged or from the future.
   * @throws PayloadValidationException when the decrypted bytes cannot be turned into a T.
   */
  default T validateAndDecrypt(final Key key, final Token token) {
    return token.validateAndDecrypt(key, this);
  }
}
