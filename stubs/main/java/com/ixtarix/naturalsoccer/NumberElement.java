/*
 * Stand-in for the Whispersync timestamped number, which is not served: a value, its metadata and
 * its time. Sync metrics are not reported here.
 */
package com.ixtarix.naturalsoccer;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class NumberElement {
    protected BigDecimal value;
    protected final Map<String, String> metadata;
    protected long timestamp;

    public NumberElement(BigDecimal value, Map<String, String> metadata, long timestamp) {
        this.value = value;
        this.metadata = (metadata == null) ? new HashMap<String, String>() : new HashMap<String, String>(metadata);
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    protected void reportEvent(String eventName, SyncableType type) {
    }
}
