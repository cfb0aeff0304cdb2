/*
 * Resolves a Path to an Object through getRaw or to a String through get; either may throw
 * DataAccessException.
 */
package norvora.util.client.path.resolver;

import norvora.util.common.path.DataAccessException;
import norvora.util.common.path.Path;

/**
 * A resolver through which the host resolves the paths of one application.
 */
public interface ApplicationPathResolver {

  Object getRaw(Path path) throws DataAccessException;

  String get(Path path) throws DataAccessException;

  int getMinimumPathSize();

}
