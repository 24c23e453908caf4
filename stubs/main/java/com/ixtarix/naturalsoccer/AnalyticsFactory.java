/*
 * Stand-in for the Amazon Insights analytics factory, which is not served. InMemoryAnalyticsFactory
 * is the project's own implementation.
 */
package com.ixtarix.naturalsoccer;

public abstract class AnalyticsFactory {
    public abstract RecorderFactory createRecorderFactory();

    public abstract AttributesManager createAttributesManager();

    public abstract Lifecycle2 createLifecycle();
}
