/*
 * Signals a token whose payload failed validation; code catching TokenValidationException also
 * catches it.
 */
package com.dorvarix.android.text.iet.helper.fernet;

public class PayloadValidationException extends TokenValidationException {
  private static final long serialVersionUID = -2067765218609208844L;

  public PayloadValidationException(String message) {
    super(message);
  }

  /**
   * Reuses the cause's message as its own; a null cause throws NullPointerException.
   */
  public PayloadValidationException(Throwable cause) {
    this(cause.getMessage(), cause);
  }

  public PayloadValidationException(String message, Throwable cause) {
    super(message, cause);
  }
}
