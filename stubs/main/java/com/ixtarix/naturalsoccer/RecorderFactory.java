/*
 * Stand-in for the Amazon Insights recorder factory, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface RecorderFactory {
    Observable<AnalyticsEvent> createRecorder(String... args);
}
