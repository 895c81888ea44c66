/*
 * Signals a token rejected as expired; it is an unchecked kind of TokenValidationException.
 */
package com.dorvarix.android.text.iet.helper.fernet;

public class TokenExpiredException extends TokenValidationException {
  private static final long serialVersionUID = -8250681539503776783L;

  public TokenExpiredException(String message) {
    super(message);
  }

  /**
   * Copies the cause's message; passing a null cause fails with NullPointerException.
   */
  public TokenExpiredException(Throwable cause) {
    this(cause.getMessage(), cause);
  }

  public TokenExpiredException(String message, Throwable cause) {
    super(message, cause);
  }
}
