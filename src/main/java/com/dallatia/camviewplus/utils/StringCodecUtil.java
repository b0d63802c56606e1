/*
 * Builds device-derived keys and tokens, converts between URL-safe Base64 and text, and cleans
 * whitespace in strings. createUniqueKey interleaves the device ID with a reversed UUID hex string
 * through mixUniqueKey and then cuts a substring from the result. The URL-safe Base64 pair strips
 * padding and swaps '+' and '/' when encoding, then reverses both steps when decoding.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringCodecUtil {

  private static final Pattern leaveOnePattern = Pattern.compile("\\s{2,}|\t|\r|\n");
  /**
   * Because \s* also matches empty text, replaceAll with "" removes every whitespace character.
   */
  private static final Pattern blankPattern = Pattern.compile("\\s*|\t|\r|\n");

  public static String createClientToken() {
    return createUniqueKey("CLIENT_TOKEN_SALT", 16);
  }

  public static String createEncryptKey(String serialNumber, String random) {
    // A UUID string is 36 characters with four dashes, so after removing the dashes exactly 32 hex
    // characters remain, and substring(0, 32) keeps all of them.
    return new UUID(serialNumber.hashCode(), random.hashCode()).toString().replaceAll("-", "").substring(0, 32);
  }

  private static String createUniqueKey (final String additives, int length) {
    String uniqueId = DeviceUtils.getUniqueDeviceId();
    UUID uuid = new UUID(630439463, additives.hashCode());
    // The key length is the device ID length without dashes plus 32, so a short device ID makes
    // the substring below throw StringIndexOutOfBoundsException.
    String key = mixUniqueKey(uniqueId.replace("-", ""), StringUtils.reverse(uuid.toString().replaceAll("-", "")));
    if (length <= 48) {
      return key.substring(6, 6 + length);
    } else if (length <= 64) {
      return key.substring(0, length);
    } else {
      throw new IllegalArgumentException("createUniqueKey, length should short than 64.");
    }
  }

  public static String decodeSafeBase64(final String str) {
    String safeBase64Str = str.replace('-', '+');
    safeBase64Str = safeBase64Str.replace('_', '/');
    // Restores the padding that encodeSafeBase64 removed: "YQ" has length mod 4 equal to 2 and
    // becomes "YQ==". A remainder of 1 is left unpadded.
    int mod4 = safeBase64Str.length() % 4;
    if (mod4 == 3) {
      safeBase64Str = safeBase64Str + "=";
    } else if (mod4 == 2) {
      safeBase64Str = safeBase64Str + "==";
    }
    byte[] bytes;
    try {
      bytes = Base64Codec.decode(safeBase64Str);
      // The bytes are decoded with the platform default charset, and a decode failure yields ""
      // instead of an exception.
      return new String(bytes);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String encodeSafeBase64(String tokenString) {
    return encodeSafeBase64(tokenString.getBytes(Charset.forName("UTF-8")));
  }

  public static String escaping(String str) {
    return str.replace("\\", "\\\\");
  }

  public static int getByteLen(String str) {
    return str == null ? 0 : str.getBytes(StandardCharsets.UTF_8).length;
  }

  public static String getStringByResId(int resId) {
    return com.blankj.utilcode.util.Utils.getApp().getResources().getString(resId);
  }

  public static boolean isBase64(String itemName) {
    String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
    // The match requires padded input whose length is a multiple of 4, so the empty string and
    // unpadded URL-safe text do not match.
    return Pattern.matches(base64Pattern, itemName);
  }

  private static String mixUniqueKey(final String str1, final String str2) {
    // Interleaves the two strings character by character, then appends the tail of the longer one.
    // For example, "abc" and "12345" give "a1b2c345".
    StringBuilder builder = new StringBuilder();
    String remain;
    if (str1.length() > str2.length()) {
      remain = str1.substring(str2.length());
    } else {
      remain = str2.substring(str1.length());
    }

    for (int i = 0; i < str1.length() && i < str2.length(); i++) {
      builder.append(str1.charAt(i));
      builder.append(str2.charAt(i));
    }
    builder.append(remain);
    return builder.toString();
  }

  public static String replaceAllBlank(String itemName) {
    return itemName != null ? blankPattern.matcher(itemName).replaceAll("") : "";
  }

  public static String replaceBlankLeaveOne(String itemName) {
    // Runs of two or more whitespace characters, or a single tab, CR or LF, become one space; a
    // lone space is kept.
    return itemName != null ? leaveOnePattern.matcher(itemName).replaceAll(" ") : "";
  }

  public static String encodeSafeBase64(byte[] source) {
    try {
      // 16: URL-safe encoding option
      return Base64Codec.encodeBytes(source, 16).replace("=", "")
              .replace("+", "-")
              .replace("/", "_");
    } catch (IOException e) {
      e.printStackTrace();
    }
    return "";
  }

}
