package com.ixtarix.naturalsoccer;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 
 * Class for keeping track of attributes. 
 */
public class AttributeMap implements AttributeHolder, Comparable{

	private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();
	
	@Override
	public int compareTo(Object another) {
		// Throws ClassCastException when the argument is not an AttributeMap.
		return this.compareAttributes((AttributeMap)another);
	}
	

	@Override
	public Map<String, Object> getAttributes() {
		return Collections.unmodifiableMap(this.attributes);
	}
	
	@Override 
	public int hashCode(){
		// The +1 keeps an empty map from hashing to 0.
		return (this.attributes == null? 0 : this.attributes.hashCode()) + 1;
	}
	
	@Override
	public boolean equals(Object another){
		if(another == this)
			return true;
		if(!(another instanceof AttributeHolder))
			return false;
		// Any AttributeHolder passes the instanceof test, but one that is not an AttributeMap
		// throws ClassCastException on the cast.
		return this.compareAttributes((AttributeMap)another) == 0;
	}
	
	/* 
	 * Compares attribute maps to one another. Equal maps compare as 0,
	 * otherwise the maps are ordered by their hash codes.
	 */
	public int compareAttributes(AttributeMap another){
		//a null argument compares as -1
		if(another == null){
			// A null argument sorts this map first.
			return -1;
		}
		
		if(another == this)
			return 0;
		
		final Map<String, Object> theirAttributes = 
				another.attributes;
		if(this.attributes == theirAttributes)
			return 0;
		if(this.attributes == null) {
			return -1;
		}
		if(theirAttributes == null){
			return 1;
		}
		if(this.attributes.equals(theirAttributes)){
			return 0;
		}

		// Unequal maps with the same hash also return 0, so this order can call different maps
		// equal and must not key a sorted set.
		int hc1 = this.attributes.hashCode();
		int hc2 = theirAttributes.hashCode();
		if(hc1 < hc2){
			return -1;
		}
		if(hc1 > hc2){
			return 1;
		}
		return 0;
	}
}
