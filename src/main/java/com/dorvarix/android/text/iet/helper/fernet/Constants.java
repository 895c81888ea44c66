package com.dorvarix.android.text.iet.helper.fernet;

import java.nio.charset.Charset;

/** Sizes and algorithms of the Fernet token format (version 0x80). */
public final class Constants {
  public static final Charset charset = Charset.forName("UTF-8");

  public static final byte supportedVersion = (byte) 0x80;
  public static final int versionBytes = 1;
  public static final int timestampBytes = 8;
  public static final int initializationVectorBytes = 16;
  public static final int signatureBytes = 32;
  public static final int cipherTextBlockSize = 16;
  public static final int tokenPrefixBytes = versionBytes + timestampBytes + initializationVectorBytes;
  /** The shortest token: prefix, one cipher block and the signature. */
  public static final int minimumTokenBytes = tokenPrefixBytes + cipherTextBlockSize + signatureBytes;

  public static final int signingKeyBytes = 16;
  public static final int encryptionKeyBytes = 16;
  public static final int fernetKeyBytes = signingKeyBytes + encryptionKeyBytes;

  public static final String signingAlgorithm = "HmacSHA256";
  public static final String encryptionAlgorithm = "AES";
  public static final String cipherTransformation = "AES/CBC/PKCS5Padding";

  /** A time to live of this value means a token never expires. */
  public static final long noTimeToLive = -1L;
  public static final long defaultMaxClockSkewSeconds = 60L;

  private Constants() {}
}
