/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixtarix.naturalsoccer;

public class Placeholder {}
