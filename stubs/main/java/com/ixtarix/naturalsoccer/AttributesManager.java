/*
 * Stand-in for the Amazon Insights attributes manager, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface AttributesManager {
    EventAttributes createAttributes(String sessionId);

    void recordAttributes(EventAttributes attributes);

    void setGlobalAttribute(String key, String value);

    void removeGlobalAttribute(String key);

    void clearGlobalAttributes();
}
