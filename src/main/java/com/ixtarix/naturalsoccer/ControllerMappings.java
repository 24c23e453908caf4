/*
 * Keeps named controller button mappings and falls back to one shared default mapping when a name
 * has none. The static initializer fills DEFAULT and builds a libGDX Json serializer. Writing
 * emits the object's fields. Reading rebuilds only the map, from the children of the "mappings"
 * JSON entry, and each child's name becomes its key.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.ixtarix.games.ballsports.base.JsonBean;

import java.util.HashMap;

@JsonBean
public class ControllerMappings {
    /**
     * One instance shared by every ControllerMappings; getDefault and getOrDefault hand out this
     * same object, so a change to it shows everywhere.
     */
    private static final transient ButtonMapping DEFAULT = new ButtonMapping();
    private static final transient Json.Serializer<ControllerMappings> serializer;
    static {
        DEFAULT.spec = 1;

        // Buttons
        DEFAULT.A = 0;
        DEFAULT.B = 1;
        DEFAULT.X = 2;
        DEFAULT.Y = 3;
        DEFAULT.LEFT_BUTTON = 4;
        DEFAULT.RIGHT_BUTTON = 5;
        // Axiis
        DEFAULT.STICK_X = 1;
        DEFAULT.STICK_Y = 0;
        DEFAULT.LEFT_TRIGGER = 4;
        DEFAULT.RIGHT_TRIGGER = 4;
        // Config
        DEFAULT.INVERT_AXIS = 8;
        serializer = new Json.Serializer<ControllerMappings>() {

            @Override
            public void write(Json json, ControllerMappings object, Class knownType) {
                json.writeObjectStart();
                json.writeFields(object);
                json.writeObjectEnd();
            }

            @Override
            public ControllerMappings read(Json json, JsonValue jsonData, Class type) {
                ControllerMappings result = new ControllerMappings();
                JsonValue mappings = jsonData.getChild("mappings");
                // Walks the sibling chain starting at the first child; a missing "mappings" entry
                // yields an empty map.
                while (mappings != null) {
                    result.mappings.put(mappings.name(), json.readValue(ButtonMapping.class, mappings));
                    mappings = mappings.next();
                }

                return result;
            }
        };
    }

    private final HashMap<String, ButtonMapping> mappings = new HashMap<String, ButtonMapping>();

    public ButtonMapping getDefault() {
        return DEFAULT;
    }

    public void put(String name, ButtonMapping mapping) {
        mappings.put(name, mapping);
    }

    /**
     * A name that is absent and a name stored with a null mapping both give the default.
     */
    public ButtonMapping getOrDefault(String name) {
        ButtonMapping mapping = mappings.get(name);
        return mapping == null ? getDefault() : mapping;
    }

    public static Json.Serializer<ControllerMappings> getSerializer() {
        return serializer;
    }

    @JsonBean
    public static class ButtonMapping {
        public int spec = 1;
        // Buttons
        public int A = -99;
        public int B = -99;
        public int X = -99;
        public int Y = -99;
        public int LEFT_BUTTON = -99;
        public int RIGHT_BUTTON = -99;
        // Axiis
        public int STICK_X = -99;
        public int STICK_Y = -99;
        public int LEFT_TRIGGER = -99;
        public int RIGHT_TRIGGER = -99;
        // Config
        public int INVERT_AXIS;

    }
}
