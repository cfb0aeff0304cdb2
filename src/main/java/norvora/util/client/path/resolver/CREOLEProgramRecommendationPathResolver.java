/*
 * Answers a "ping" path with a JSON object that says whether a program recommendation is in
 * progress for one case and application. resolvePath reads the selector of the path's first step.
 * For "ping", it takes the step's two predicates and passes them to invokeFacadeMethod. That
 * method drives a transaction handler class loaded by reflection and returns one response field,
 * which ping puts into the JSON. Bad predicates fail with code -121613, and other failures are
 * rethrown as DataAccessException code -121615.
 */
package norvora.util.client.path.resolver;

import norvora.util.client.ClientException;
import norvora.util.common.JDEException;
import norvora.util.common.path.DataAccessException;
import norvora.util.common.path.Path;
import norvora.util.common.path.Step;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.xml.sax.SAXException;

/**
 * Resolves program recommendation paths by calling the matching server
 * transaction handler and returning its result as JSON.
 */
public class CREOLEProgramRecommendationPathResolver implements
    ApplicationPathResolver {

  /**
   * Rethrows each checked exception from resolvePath as a DataAccessException with code -121615
   * and the original as cause, so callers handle a single exception type.
   */
  public final Object getRaw(final Path path) throws DataAccessException {

    Object object = null;
    
    try {
      object = resolvePath(path);
    } catch (final ClientException e) {
      throw new DataAccessException(-121615, e);    
    } catch (final JDEException e) {
      throw new DataAccessException(-121615, e);    
    } catch (final JSONException e) {
      throw new DataAccessException(-121615, e);    
    } catch (final ParserConfigurationException e) {
      throw new DataAccessException(-121615, e);    
    } catch (final SAXException e) {
      throw new DataAccessException(-121615, e);    
    } catch (final IOException e) {
      throw new DataAccessException(-121615, e);
    } catch (final ParseException e) {
      throw new DataAccessException(-121615, e);
    } catch (final XPathExpressionException e) {
      throw new DataAccessException(-121615, e);
    }
    return object;
  }

  public final String get(final Path path) throws DataAccessException {

    // getRaw does not return null here, because resolvePath returns a newly built JSONObject on
    // every path that does not throw.
    return getRaw(path).toString();
  }

  public final int getMinimumPathSize() {

    // One step is enough because resolvePath reads only step 0, and any later steps are ignored.
    return 1;
  }

  private JSONObject resolvePath(final Path path) throws JDEException,
      JSONException, ParserConfigurationException, SAXException, IOException,
      ParseException, XPathExpressionException {

    // Starts empty, so a selector other than the ping one yields an empty object rather than an
    // error.
    JSONObject jsonObj = new JSONObject();

    final Step step = path.getStep(0);

    // Get the selector and perform actions based on the type of root node
    // requested in the path..
    if (step.getSelector().equals(
      CREOLEProgramRecommendationPathResolverConst.kPingPathSelector)) {
      jsonObj = ping(step, path);
    }

    return jsonObj;
  }

  private JSONObject ping(final Step step, final Path path) throws JDEException,
      JSONException, ParseException {

    final JSONObject jsonObj = new JSONObject();

    // exactly two predicates (case and application) are expected
    if (step.size() != 2) {
      // A step with fewer or more predicates is rejected with code -121613, with the class name
      // and the path text as message arguments.
      throw new DataAccessException(-121613,
        new String[] {
          this.getClass().getName(), String.valueOf(path)
        });

    }
    
    // Predicate order matters: index 0 is taken as the case ID and index 1 as the application ID.
    final String caseID = getPredicate(path, step, 0);
    final String applicationID = getPredicate(path, step, 1);

    final Map<String, String> parametersMap = new HashMap<String, String>();

    parametersMap.put(
      CREOLEProgramRecommendationPathResolverConst.kCaseIDParam, caseID);
    parametersMap.put(
      CREOLEProgramRecommendationPathResolverConst.kProgRecApplicationIDParam,
      applicationID);
    // Example: predicates C1 and A7 set key$caseID=C1 and key$applicationID=A7 on the ping
    // handler, and its result$progRecInProgressInd value comes back as the indicator.
    final String inProgressIndicator = invokeFacadeMethod(
      CREOLEProgramRecommendationPathResolverConst.kPingTH, parametersMap,
      CREOLEProgramRecommendationPathResolverConst.kPingResponseField);

    // The indicator is stored under progRecInProgressInd, without the result$ prefix that the
    // handler field uses.
    jsonObj.put(
      CREOLEProgramRecommendationPathResolverConst.kProgRecInProgress,
      inProgressIndicator);

    return jsonObj;
  }

  /**
   * 
   * @param path
   *          Path
   * @param step
   *          Step
   * @param predicateIndex
   *          int
   * @return Predicate value as a String.
   * @throws DataAccessException
   */
  private String getPredicate(final Path path, final Step step,
      final int predicateIndex) throws DataAccessException {

    final String predicateValue = (String) step.getPredicate(predicateIndex);

    // Null and empty values both throw code -121613, so callers get a non-empty string.
    if (predicateValue == null || predicateValue.length() == 0) {
      throw new DataAccessException(-121613,
        new String[] {
          this.getClass().getName(), String.valueOf(path)
        });
    }

    return predicateValue;
  }

  /**
   * The handler class is driven only by name. It needs a public no-argument constructor and the
   * public methods getPropertyIndex(String), setFormattedProperty(int, String), callServer() and
   * getUntranslatedProperty(int).
   */
  private String invokeFacadeMethod(final String thName,
      final Map<String, String> parameters, final String responseField)
    throws DataAccessException {

    String result = "";

    // use reflection to call the transaction handler directly
    try {
      // 1) create an object
      final Class<?> thClass = Class.forName(thName);
      final Object thObject = thClass.newInstance();

      // 2) set the fields
      final Method setFieldMethod = thClass.getMethod(
        CREOLEProgramRecommendationPathResolverConst.kSetFormattedProperty,
        int.class, String.class);

      final Method getFieldIndex = thClass
        .getMethod(
          CREOLEProgramRecommendationPathResolverConst.kGetPropertyIndex,
          String.class);

      Integer index;

      final Iterator<Map.Entry<String, String>> it = parameters.entrySet()
        .iterator();

      Map.Entry<String, String> entry;

      // HashMap iteration has no fixed order, so fields are set in no particular sequence. Each
      // field name is first turned into the handler's integer index, which then selects the field
      // to set.
      while (it.hasNext()) {
        entry = it.next();
        // The cast expects getPropertyIndex to return an Integer, which is unboxed to int when
        // passed to setFormattedProperty.
        index = (Integer) getFieldIndex.invoke(thObject, entry.getKey());
        setFieldMethod.invoke(thObject, index, entry.getValue());
      }

      // The server call has to come after every input field is set and before the response field
      // is read.
      final Method callServerMethod = thClass
        .getMethod(CREOLEProgramRecommendationPathResolverConst.kCallServer);

      // 3) invoke the method
      callServerMethod.invoke(thObject);

      // 4) read the result
      final Method getField = thClass
        .getMethod(
          CREOLEProgramRecommendationPathResolverConst.kGetUntranslatedProperty,
          int.class);

      // The response field's index is looked up on the same handler instance, which holds the
      // values filled in by callServer.
      index = (Integer) getFieldIndex.invoke(thObject, responseField);

      result = (String) getField.invoke(thObject, index);

    } catch (final ClassNotFoundException e) {
      throw new DataAccessException(-121615, e);
    } catch (final InstantiationException e) {
      throw new DataAccessException(-121615, e);
    } catch (final IllegalAccessException e) {
      throw new DataAccessException(-121615, e);
    } catch (final SecurityException e) {
      throw new DataAccessException(-121615, e);
    } catch (final NoSuchMethodException e) {
      throw new DataAccessException(-121615, e);
    } catch (final IllegalArgumentException e) {
      throw new DataAccessException(-121615, e);
    } catch (final InvocationTargetException e) {
      // InvocationTargetException wraps anything thrown inside the handler's own methods,
      // including the server call.
      throw new DataAccessException(-121615, e);
    }

    // Stays "" only if nothing is assigned, and any failure above throws before this line.
    return result;
  }

}
