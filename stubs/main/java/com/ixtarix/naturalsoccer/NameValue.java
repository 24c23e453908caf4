/*
 * Stand-in for the Amazon Insights name-value pair type, which is not served. NameValuePair is the
 * project's own implementation.
 */
package com.ixtarix.naturalsoccer;

public interface NameValue {
    String getKey();

    String getValue();
}
