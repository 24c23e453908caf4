/*
 * Stand-in for the Whispersync serialization failure that RecordSerializer declares, which is not
 * served.
 */
package com.ixtarix.naturalsoccer;

public class RecordSerializationException extends Exception {
}
