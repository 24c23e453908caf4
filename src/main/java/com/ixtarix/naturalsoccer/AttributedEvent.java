package com.ixtarix.naturalsoccer;

/*
 * An event that carries attributes and can be serialized to JSON.
 */
public interface AttributedEvent extends EventAttributes, JsonSerializable{

}
