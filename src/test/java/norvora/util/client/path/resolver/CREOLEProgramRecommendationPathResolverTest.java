/*
 * Builds one-step paths through a helper and checks the resolver's text for ping and for another
 * selector. It also checks the two-level exception for ping paths whose predicates are too few or
 * empty.
 */
package norvora.util.client.path.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import norvora.util.common.path.DataAccessException;
import norvora.util.common.path.Path;
import norvora.util.common.path.Step;

import org.junit.Test;

/**
 * Resolves paths through the resolver as the host joins it.
 */
public class CREOLEProgramRecommendationPathResolverTest {

  private final ApplicationPathResolver resolver = new CREOLEProgramRecommendationPathResolver();

  private String get(final String selector, final Object... predicates)
    throws DataAccessException {

    return resolver.get(new Path(new Step(selector, predicates)));
  }

  @Test
  public void pingAnswersTheIndicatorOfEachPair() throws DataAccessException {

    // Only the second predicate differs between these calls, yet the indicator flips, so the
    // answer depends on both predicates.
    assertEquals("{\"progRecInProgressInd\":\"true\"}", get("ping", "101", "5001"));
    assertEquals("{\"progRecInProgressInd\":\"false\"}", get("ping", "101", "5002"));
  }

  @Test
  public void anotherSelectorGivesAnEmptyObject() throws DataAccessException {

    assertEquals("{}", get("versionNo", "101", "5001"));
  }

  @Test
  public void malformedPingPathsFailWithTheirCodes() {

    // The first path lacks a second predicate and the second path has an empty one; both must fail
    // the same way.
    for (final Object[] predicates : new Object[][] {{"101"}, {"101", ""}}) {
      final Path path = new Path(new Step("ping", predicates));

      try {
        resolver.get(path);
        fail("no exception for " + path);
      } catch (final DataAccessException e) {
        // The outer message is the bare code because that exception wraps a cause. The cause lists
        // the resolver's class name and the path, for example -121613 [class name, /ping[101]] or,
        // for the second path, /ping[101][].
        assertEquals("-121615", e.getMessage());
        assertEquals("-121613 [" + CREOLEProgramRecommendationPathResolver.class.getName()
          + ", " + path + "]", e.getCause().getMessage());
      }
    }
  }

}
