/*
 * Stand-in for the Amazon Insights event attributes type, which is not served. InMemoryAnalyticsFactory
 * builds the project's own implementation.
 */
package com.ixtarix.naturalsoccer;

import java.util.Map;

public interface EventAttributes {
    void setString(String key, String value);

    boolean containsString(String key);

    void setNumber(String key, Number value);

    boolean containsNumber(String key);

    String getSessionId();

    String getString(String key);

    EventAttributes withString(String key, String value);

    EventAttributes withNumber(String key, Number value);

    Map<String, String> getStrings();

    Map<String, Number> getNumbers();
}
