/*
 * Prefixes every message with its numeric code.
 */
package norvora.util.common;

/**
 * A checked failure whose message begins with its numeric error code.
 */
public class JDEException extends Exception {

  public JDEException(final int code, final String detail,
      final Throwable cause) {

    // Code 5 with detail x gives "5 x"; a null detail gives just "5".
    super(detail == null ? String.valueOf(code) : code + " " + detail, cause);
  }

}
