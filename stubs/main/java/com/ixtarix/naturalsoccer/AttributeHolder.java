/*
 * Stand-in for the Amazon Insights attribute holder type, which is not served. AttributeMap is the
 * project's own implementation.
 */
package com.ixtarix.naturalsoccer;

import java.util.Map;

public interface AttributeHolder {
    Map<String, Object> getAttributes();
}
