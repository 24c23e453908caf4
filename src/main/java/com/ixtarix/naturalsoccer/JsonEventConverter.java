/*
 * Converts an attributed event to its JSON object, returning null for a null event and removing
 * the class and hashCode entries.
 */
package com.ixtarix.naturalsoccer;

import org.json.JSONObject;

public class JsonEventConverter implements EventConverter<JSONObject> {
	private static final Logger logger = Logger.getLogger(JsonEventConverter.class);
	
	@Override
	public JSONObject convert(AttributedEvent e) {
		if(e == null){
			logger.info("The Event provided was null");
			return null;
		}
		
		// A null from getJson would throw at the has check, so events must supply a JSON object.
		JSONObject json = e.getJson();
		
		//filter out unnecessary json information
		if(json.has("class")){
			json.remove("class");
		}
		
		if(json.has("hashCode")){
			json.remove("hashCode");
		}
		
		return json; 
	}

	@Override
	public String toString() {
		return new JsonBuilder(this).toString();
	}

}
