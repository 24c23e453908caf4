/*
 * Stand-in for the Amazon Insights logger set-up hook, which is not served.
 */
package com.ixtarix.naturalsoccer;

public interface LoggerConfigurator {
    void configure();
}
