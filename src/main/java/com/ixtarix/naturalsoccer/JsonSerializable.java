/*
 * Contract for objects that give a JSONObject view of themselves, which JsonBuilder.put nests.
 */
package com.ixtarix.naturalsoccer;

import org.json.JSONObject;

public abstract interface JsonSerializable
{
    public abstract JSONObject getJson();
}
