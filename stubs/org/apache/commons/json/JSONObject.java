/*
 * Forwards put and toString to an org.json.JSONObject.
 */
package org.apache.commons.json;

/**
 * Stand-in for the vendor's org.apache.commons.json.JSONObject, which no registry here serves:
 * it hands on to org.json.
 */
public class JSONObject {

  private final org.json.JSONObject json = new org.json.JSONObject();

  public void put(final String key, final String value) {

    json.put(key, value);
  }

  @Override
  public String toString() {

    return json.toString();
  }

}
