/*
 * Immutable Flags value: the enabled and persistent answers are fixed at construction and returned
 * unchanged by each getter.
 */
package com.ixtarix.naturalsoccer;

public class BooleanFlags implements Flags{

	private final boolean enabled;
	private final boolean persistent;
	
	public BooleanFlags(boolean enabled, boolean persistent){
		this.enabled = enabled;
		this.persistent = persistent;
	}
	
	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public boolean isPersistent() {
		return this.persistent;
	}
		
}
