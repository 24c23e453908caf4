/*
 * Stand-in for the Amazon Insights failure for a feature that is not there, which is not served.
 */
package com.ixtarix.naturalsoccer;

public class FeatureNotSupportedException extends RuntimeException {
}
