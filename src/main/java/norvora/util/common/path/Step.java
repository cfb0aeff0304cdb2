/*
 * Stores a selector and its predicates as given, keeping the predicates in an array that is not
 * copied.
 */
package norvora.util.common.path;

/**
 * One step of a path: a selector and its predicates, written as selector[p1][p2].
 */
public class Step {

  private final String selector;

  private final Object[] predicates;

  public Step(final String selector, final Object... predicates) {

    this.selector = selector;
    this.predicates = predicates;
  }

  public String getSelector() {

    return selector;
  }

  public int size() {

    return predicates.length;
  }

  public Object getPredicate(final int index) {

    return predicates[index];
  }

  @Override
  public String toString() {

    // ping with 101 and 5001 prints ping[101][5001]; with no predicates only the selector prints.
    final StringBuilder text = new StringBuilder(selector);

    for (final Object predicate : predicates) {
      text.append('[').append(predicate).append(']');
    }
    return text.toString();
  }

}
