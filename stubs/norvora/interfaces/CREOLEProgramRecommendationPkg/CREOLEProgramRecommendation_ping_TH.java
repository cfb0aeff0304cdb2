/*
 * Holds three string fields at the indexes getPropertyIndex gives; callServer fills the third from
 * the entry keyed first/second.
 */
package norvora.interfaces.CREOLEProgramRecommendationPkg;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the server's ping transaction handler: instead of calling the server, callServer
 * looks the case and application up in the data file /ping.properties (stubs/ping.properties).
 */
public class CREOLEProgramRecommendation_ping_TH {

  private static final List<String> kFieldNames = Arrays.asList(
    "key$caseID", "key$applicationID", "result$progRecInProgressInd");

  private final String[] fields = new String[kFieldNames.size()];

  public int getPropertyIndex(final String name) {

    return kFieldNames.indexOf(name);
  }

  public void setFormattedProperty(final int index, final String value) {

    fields[index] = value;
  }

  public void callServer() throws IOException {

    final Properties data = new Properties();

    try (InputStream in = getClass().getResourceAsStream("/ping.properties")) {
      data.load(in);
    }
    // A pair that the data file does not list is not in progress.
    fields[2] = data.getProperty(fields[0] + "/" + fields[1], "false");
  }

  public Object getUntranslatedProperty(final int index) {

    return fields[index];
  }

}
