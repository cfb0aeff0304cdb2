/*
 * Wraps a cause in a failure whose message is only its code.
 */
package norvora.util.client;

import norvora.util.common.JDEException;

/**
 * A checked failure of the client.
 */
public class ClientException extends JDEException {

  public ClientException(final int code, final Throwable cause) {

    super(code, null, cause);
  }

}
