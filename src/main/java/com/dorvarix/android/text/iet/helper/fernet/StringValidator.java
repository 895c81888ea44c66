package com.dorvarix.android.text.iet.helper.fernet;

import java.nio.charset.Charset;
import java.util.function.Function;

/** A {@link Validator} that is based on {@link String} type. */
public interface StringValidator extends Validator<String> {

  /** @return The charset that is used to convert bytes into a {@link String}. */
  default Charset getCharset() {
    return Constants.charset;
  }

  @Override
  default Function<byte[], String> getTransformer() {
    return bytes -> {
      String str = new String(bytes, getCharset());
      // Zeroes the caller's array after decoding, so those bytes are unusable once transformed.
      for (int i = bytes.length; --i >= 0; ) bytes[i] = 0;
      return str;
    };
  }
}
