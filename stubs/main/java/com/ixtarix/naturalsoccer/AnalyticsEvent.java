/*
 * Stand-in for the Amazon Insights recorded event type, which is not served; no caller uses a
 * member of it.
 */
package com.ixtarix.naturalsoccer;

public interface AnalyticsEvent {
}
