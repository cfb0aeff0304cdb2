package org.apache.commons.json;

/**
 * Stand-in for the vendor's org.apache.commons.json.JSONException, which no registry here
 * serves: a checked JSON failure.
 */
public class JSONException extends Exception {

}
