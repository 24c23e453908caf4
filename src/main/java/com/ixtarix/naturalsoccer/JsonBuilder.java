/*
 * Collects key/value pairs into a JSONObject through a chainable put and renders them as indented
 * text. Any JsonSerializable value is nested as its own JSONObject, and the constructor seeds the
 * class name and hex hash code of a non-null object.
 */
package com.ixtarix.naturalsoccer;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder implements JsonSerializable {

    private JSONObject json = new JSONObject();

    public JsonBuilder(Object object) {
        if (object != null) {
            put("class", object.getClass().getName());
            put("hashCode", Integer.toHexString(object.hashCode()));
        }
    }

    public JsonBuilder put(String key, Object value) {
        if ((value instanceof JsonSerializable)) {
            value = ((JsonSerializable)value).getJson();
        }
        try {
            // putOpt skips the entry when key or value is null, and a value it rejects is dropped
            // while chaining continues.
            this.json.putOpt(key, value);
        } catch (JSONException e) {}


        return this;
    }

    @Override
    public JSONObject getJson() {
        return this.json;
    }

    @Override
    public String toString() {
        String text = "";
        try {
            if (this.json != null) {
                // Indents each nesting level by four spaces, with the compact form as fallback.
                text = this.json.toString(4);
            }
        } catch (JSONException e) {
            text = this.json.toString();
        }
        return text;
    }

}
