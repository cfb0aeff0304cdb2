/*
 * Stores the steps in the order given and prints a slash before each one.
 */
package norvora.util.common.path;

/**
 * A path of steps, written as /step1/step2.
 */
public class Path {

  private final Step[] steps;

  public Path(final Step... steps) {

    // Keeps the caller's array without copying it.
    this.steps = steps;
  }

  public Step getStep(final int index) {

    return steps[index];
  }

  @Override
  public String toString() {

    final StringBuilder text = new StringBuilder();

    for (final Step step : steps) {
      text.append('/').append(step);
    }
    return text.toString();
  }

}
