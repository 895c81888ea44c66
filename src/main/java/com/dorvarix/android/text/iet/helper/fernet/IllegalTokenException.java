/*
 * Unchecked exception for a malformed token argument; as an IllegalArgumentException it sits
 * outside the TokenValidationException family.
 */
package com.dorvarix.android.text.iet.helper.fernet;

public class IllegalTokenException extends IllegalArgumentException {
  private static final long serialVersionUID = -1794971941479648725L;
  public IllegalTokenException(String s) { super(s); }
  public IllegalTokenException(String s, Throwable t) { super(s, t); }
}
