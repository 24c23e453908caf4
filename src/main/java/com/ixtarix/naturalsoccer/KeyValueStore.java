package com.ixtarix.naturalsoccer;

/**
 * Typed string-keyed persistence; defaults cover absent keys.
 */
public interface KeyValueStore {

    /**
     * Gets the value corresponding to the given name, return the provided default value
     * if no such name exist
     * @param nameValue name to search for
     * @param defaultValue value to use if no such named value exists
     * @return the corresponding value, or the default value if no such name exists
     */
    long getLong(String nameValue, long defaultValue);

    /**
     * Gets the value corresponding to the given name, return the provided default value
     * if no such name exist
     *
     * @param nameValue    name to search for
     * @param defaultValue value to use if no such named value exists
     * @return the corresponding value, or the default value if no such name exists
     */
    String getString(String nameValue, String defaultValue);

    /**
     * Puts a value into the key-value store.
     *
     * @param nameValue name under which to stor the value
     * @param value     the value to store
     */
    void putLong(String nameValue, long value);

    /**
     * Puts a value into the key-value store.
     *
     * @param nameValue name under which to stor the value
     * @param value     the value to store
     */
    void putString(String nameValue, String value);
}
