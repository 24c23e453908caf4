/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixtarix.naturalsoccer;

public final class MessagesConstants {
}
