/*
 * Takes the selector from the first argument and the predicates from the rest, so the arguments
 * ping 101 5001 become the path /ping[101][5001]. With no arguments, args[0] throws
 * ArrayIndexOutOfBoundsException before any resolver is built.
 */
package norvora.util.client.path.resolver;

import java.util.Arrays;

import norvora.util.common.path.DataAccessException;
import norvora.util.common.path.Path;
import norvora.util.common.path.Step;

/**
 * Does the host's part: builds a one-step path from "selector predicate..." and prints what the
 * resolver returns for it.
 */
public final class PingExample {

  public static void main(final String[] args) throws DataAccessException {

    final Step step = new Step(args[0], Arrays.copyOfRange(args, 1, args.length));
    final ApplicationPathResolver resolver = new CREOLEProgramRecommendationPathResolver();

    System.out.println(resolver.get(new Path(step)));
  }

}
