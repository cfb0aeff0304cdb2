/*
 * Holds the string constants the program recommendation path resolver uses: method names looked up
 * by reflection, the ping handler class name, the path selector, handler field names and the JSON
 * output key.
 */
package norvora.util.client.path.resolver;

/**
 * Constants used by the program recommendation path resolver.
 */
public final class CREOLEProgramRecommendationPathResolverConst {

  public final static String kRequestDetails = "RequestDetails";//$NON-NLS-1$

  /**
   * These names must match the handler's public method names exactly, or invokeFacadeMethod fails
   * at run time with code -121615.
   */
  public final static String kSetFormattedProperty = "setFormattedProperty";//$NON-NLS-1$

  public final static String kGetPropertyIndex = "getPropertyIndex";//$NON-NLS-1$

  public final static String kCallServer = "callServer";//$NON-NLS-1$

  public final static String kGetUntranslatedProperty = "getUntranslatedProperty";//$NON-NLS-1$

  /**
   * Fully qualified name passed to Class.forName, so the class must be on the classpath when a
   * ping path is resolved.
   */
  public final static String kPingTH = "norvora.interfaces.CREOLEProgramRecommendationPkg.CREOLEProgramRecommendation_ping_TH";//$NON-NLS-1$

  public final static String kPingPathSelector = "ping";//$NON-NLS-1$

  public final static String kVersionNo = "versionNo";//$NON-NLS-1$

  public final static String kUpdateRequired = "updateRequired";//$NON-NLS-1$

  /**
   * Handler field names passed to getPropertyIndex. kProgRecCaseIDParam holds the same value as
   * this one.
   */
  public final static String kCaseIDParam = "key$caseID";//$NON-NLS-1$

  public final static String kProgRecCaseIDParam = "key$caseID";//$NON-NLS-1$

  public final static String kProgRecApplicationIDParam = "key$applicationID";//$NON-NLS-1$

  public final static String kProgRecInProgress = "progRecInProgressInd";//$NON-NLS-1$

  /**
   * Handler field read back through getUntranslatedProperty after callServer.
   */
  public final static String kPingResponseField = "result$progRecInProgressInd";//$NON-NLS-1$

  /**
   * The private constructor prevents instances, since the class only holds constants.
   */
  private CREOLEProgramRecommendationPathResolverConst() {

  }

}
