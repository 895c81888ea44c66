package com.dorvarix.android.text.iet.helper.fernet;

/**
 * Thrown when a token fails validation; PayloadValidationException and TokenExpiredException are
 * its kinds.
 */
public class TokenValidationException extends RuntimeException {
  private static final long serialVersionUID = 5175834607547919885L;

  public TokenValidationException(String message) {
    super(message);
  }

  public TokenValidationException(Throwable cause) {
    this(cause.getMessage(), cause);
  }

  public TokenValidationException(String message, Throwable cause) {
    super(message, cause);
  }
}
