/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.ixtarix.naturalsoccer;

public class ServiceException extends RuntimeException
{
}
