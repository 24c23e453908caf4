package com.ixtarix.naturalsoccer;

/* 
 * Global attributes are values which are applied to the attributes of events.
 */
public interface GlobalAttributesManager extends AttributesManager{
	/**
	 * When overwrite is false, keys already present on the target are meant to keep their values.
	 */
	void applyGlobalAttributes(EventAttributes target, boolean overwrite);
}
