/*
 * Contract for anything that reports a text label and can be told to refresh.
 */
package com.ixtarix.naturalsoccer;

public interface Labelled {

	String getLabel();

	void refresh();

}
