/*
 * Stores an event name with string, integer and long parameter maps, copying the entries out of
 * the caller's maps. A null name throws EventException, and a null map leaves the matching field
 * empty. The getters return the internal maps, not copies.
 */
package com.ixtarix.naturalsoccer;

import java.util.HashMap;
import java.util.Map;

public class GameEvent {


    //
    // CLASS VARIABLES
    //
    private static final String TAG = "GC_" + GameEvent.class.getSimpleName();

    /**
     * Shared by every instance and read only in the constructor, so it affects just the events
     * built after it is set.
     */
    public static String installerPackageName;

    private String eventName;

    private Map<String, String> stringParams = new HashMap<>();
    private Map<String, Integer> intParams = new HashMap<>();
    private Map<String, Long> longParams = new HashMap<>();

    public GameEvent(
            String eventName,
            Map<String, String> stringParams,
            Map<String, Integer> intParams,
            Map<String, Long> longParams) throws EventException {

        if (eventName == null) {
            throw new EventException("EventName is empty. This event cannot be constructed.");
        } else {
            this.eventName = eventName;
        }

        if (stringParams != null) {
            this.stringParams.putAll(stringParams);
            // This runs after putAll, so it overwrites any caller entry under the same key, and it
            // is skipped when stringParams is null.
            if (installerPackageName != null) {
                //Add installer package name to the GameEvent params
                this.stringParams.put(GameConfig2.InstallerKey.INSTALLER_PACKAGE_NAME.name(), installerPackageName);
            }
        }

        if (intParams != null) {
            this.intParams.putAll(intParams);
        }

        if (longParams != null) {
            this.longParams.putAll(longParams);
        }
    }

    //
    // GETTERS
    //

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getStringParams() {
        return stringParams;
    }

    public Map<String, Integer> getIntParams() {
        return intParams;
    }

    public Map<String, Long> getLongParams() {
        return longParams;
    }
}
