/*
 * Contract for turning an attributed event into a value of type T.
 */
package com.ixtarix.naturalsoccer;

public interface EventConverter<T>{
	T convert(AttributedEvent e);
}
