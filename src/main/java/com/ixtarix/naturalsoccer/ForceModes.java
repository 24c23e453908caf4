/*
 * Holds a four-value ForceMode enum nested in a final class.
 */
package com.ixtarix.naturalsoccer;

public final class ForceModes 
{
	

	public enum ForceMode
	{
		FORCE_DEVO,
		FORCE_PROD,
		FORCE_PRE_PROD,
		NO_FORCE
	};
	
};
