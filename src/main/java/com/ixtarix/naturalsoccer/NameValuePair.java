/*
 * Key/value pair that counts as equal to any NameValue with equal key and value strings; its hash
 * is taken from the concatenated key and value.
 */
package com.ixtarix.naturalsoccer;

/* 
 * Implementation of the NameValue interface.
 */
public class NameValuePair implements NameValue{
	final String key;
	final String value;
	
	public NameValuePair(String key, String value){
		this.key = key;
		this.value = value;
	}
	
	@Override 
	public String getKey(){
		return this.key;
	}
	
	@Override 
	public String getValue(){
		return this.value;
	}
	
	@Override 
	public int hashCode(){ 
		// Because of concatenation, ("ab","c") and ("a","bc") share a hash, while equals still
		// tells them apart.
		return (this.getKey() + this.getValue()).hashCode();
	}
	
    @Override
    public boolean equals(final Object other) {
        boolean result = false;
        if (other != null) {
            if (other == this) {
                result = true;
            } else {
                if (other instanceof NameValue) {
                	//cast so we can access properties
                		NameValue nv = (NameValue)other;
                		// Key and value must be non-null here, or equals throws.
                		result = (this.getKey().equals(nv.getKey())) && (this.getValue().equals(nv.getValue()));
                }
            }
        }

        return result;
    }
}
