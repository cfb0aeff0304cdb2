/*
 * Either wraps a cause under a message of just the code, or, with no cause, appends the arguments
 * in brackets, so code 7 with a and b gives "7 [a, b]".
 */
package norvora.util.common.path;

import java.util.Arrays;

import norvora.util.common.JDEException;

/**
 * A failure to resolve a path, with its error code and the arguments that describe it.
 */
public class DataAccessException extends JDEException {

  public DataAccessException(final int code, final Throwable cause) {

    super(code, null, cause);
  }

  public DataAccessException(final int code, final String[] args) {

    super(code, Arrays.toString(args), null);
  }

}
