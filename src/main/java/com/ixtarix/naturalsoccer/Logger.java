/*
 * Routes messages from per-class Logger instances to every registered Sink. Loggers are cached one
 * per class and sinks one per sink class, and these maps, the global level and the initialized
 * flag are static and shared process-wide. Level-checked methods test the instance override, or
 * else the global level, then call a sink's debug, verbose, info, warn or error hooks; traceAlways
 * and the *Always methods skip the test and call trace or the log-prefixed hooks. Each message
 * passes through the sink's format first.
 */
package com.ixtarix.naturalsoccer;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Logger {

    /**
     * Default threshold: WARN and ERROR pass, lower levels are dropped unless setGlobalLevel
     * changes it.
     */
    private static LogLevel globalLevel = LogLevel.WARN;
    /**
     * Keyed by sink class, so at most one sink of each class is registered.
     */
    private static Map<Class<?>, Sink> sinks = new ConcurrentHashMap<Class<?>, Sink>();
    private static Map<Class<?>, Logger> loggers = new ConcurrentHashMap<Class<?>, Logger>();
    private static boolean initialized = false;

    private LogLevel levelOverride = null;
    private Class<?> loggedClass = null;
    private String tag = "AmazonInsightsSDK";

    public static enum LogLevel {
        /**
         * Ordered from most to least verbose; isLoggable relies on this declaration order.
         */
        VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
    }

    public Logger(String tag, Class<?> loggedClass) {
        assert(loggedClass != null);
        this.loggedClass = loggedClass;
        this.tag = tag;
    }

    public synchronized boolean isLoggable(LogLevel level) {
        // True when the level is at or above the threshold in enum order: with WARN in effect,
        // ERROR passes and INFO does not; with OFF, only OFF itself passes.
        return level.compareTo(getEffectiveLevel()) >= 0;

    }

    synchronized LogLevel getEffectiveLevel() {
        LogLevel level = LogLevel.OFF;
        if (this.levelOverride != null) {
            level = this.levelOverride;
        } else {
            // Read on each call, so later setGlobalLevel calls reach every logger that has no
            // override.
            level = getGlobalLevel();
        }
        return level;
    }


    public static synchronized void setGlobalLevel(LogLevel level) {
        globalLevel = level;
    }

    public static LogLevel getGlobalLevel() {
        return globalLevel;
    }

    public static Collection<Sink> getSinks() {
        return getRegisteredSinks();
    }

    public static Logger getLogger(Class<?> clazz) {
        return getOrCreateLogger(clazz);
    }

    static synchronized Logger getOrCreateLogger(Class<?> clazz) {
        Logger logger = null;
        // A null class shares the Logger registered for Logger.class.
        if (clazz == null) {
            clazz = Logger.class;
        }
        if (loggers.containsKey(clazz)) {
            logger = loggers.get(clazz);
        } else {
            // The method is synchronized, so the check and put act as one step and concurrent
            // callers get a single instance per class.
            logger = new Logger("AmazonInsightsSDK", clazz);
            loggers.put(clazz, logger);
        }
        return logger;
    }

    public static void addSink(Sink sink) {
        // A second sink of an already registered class is ignored rather than replacing the first.
        if ((sink != null) && (!sinks.containsKey(sink.getClass()))) {
            sinks.put(sink.getClass(), sink);
        }
    }

    public static Collection<Sink> getRegisteredSinks() {
        // Live view of the map's values, so sinks added later show up in later iterations.
        return sinks.values();
    }

    String getTag() {
        return this.tag;
    }

    public void debug(String message) {
        if (isLoggable(LogLevel.DEBUG)) {
            for (Sink sink : getSinks()) {
                sink.debug(getTag(), sink.format(this.loggedClass, message));
            }
        }
    }

    public void verbose(String message) {
        if (isLoggable(LogLevel.VERBOSE)) {
            for (Sink sink : getSinks()) {
                sink.verbose(getTag(), sink.format(this.loggedClass, message));
            }
        }
    }

    public void traceAlways(String message) {
        for (Sink sink : getSinks()) {
            sink.trace(getTag(), sink.format(this.loggedClass, message));
        }
    }

    public void info(String message) {
        if (isLoggable(LogLevel.INFO)) {
            for (Sink sink : getSinks()) {
                sink.info(getTag(), sink.format(this.loggedClass, message));
            }
        }
    }

    public void infoAlways(String message) {
        for (Sink sink : getSinks()) {
            sink.logInfo(getTag(), sink.format(this.loggedClass, message));
        }
    }

    public void warn(String message) {
        if (isLoggable(LogLevel.WARN)) {
            for (Sink sink : getSinks()) {
                sink.warn(getTag(), sink.format(this.loggedClass, message));
            }
        }
    }

    public void warn(String message, Throwable throwable) {
        if (isLoggable(LogLevel.WARN)) {
            for (Sink sink : getSinks()) {
                sink.warnWithThrowable(getTag(), sink.format(this.loggedClass, message), throwable);
            }
        }
    }

    public void warnAlways(String message) {
        for (Sink sink : getSinks()) {
            sink.logWarn(getTag(), sink.format(this.loggedClass, message));
        }
    }

    public void error(String message) {
        if (isLoggable(LogLevel.ERROR)) {
            for (Sink sink : getSinks()) {
                sink.error(this.tag, sink.format(this.loggedClass, message));
            }
        }
    }

    public void error(String message, Throwable throwable) {
        if (isLoggable(LogLevel.ERROR)) {
            for (Sink sink : getSinks()) {
                sink.errorWithThrowable(this.tag, sink.format(this.loggedClass, message), throwable);
            }
        }
    }

    public void errorAlways(String message) {
        for (Sink sink : getSinks()) {
            sink.logError(this.tag, sink.format(this.loggedClass, message));
        }
    }

    public void errorAlways(String message, Throwable throwable) {
        for (Sink sink : getSinks()) {
            sink.logErrorWithThrowable(this.tag, sink.format(this.loggedClass, message), throwable);
        }
    }

    public static synchronized void initializeDefaults() {
        // Installs WARN as the global level and a LogcatSink, unless initialize has already run.
        if (!initialized) {
            initialize(new LoggerConfigurator()
            {
                @Override
                public void configure()
                {


                    Logger.setGlobalLevel(Logger.LogLevel.WARN);
                    Logger.addSink(new LogcatSink());

                }
            });
        }
    }

    public static synchronized void initialize(LoggerConfigurator configurator) {
        // Only the first non-null configurator runs; a null one leaves the flag unset, so a later
        // call can still configure.
        if ((!initialized) && (configurator != null)) {
            configurator.configure();
            initialized = true;
        }
    }

}
