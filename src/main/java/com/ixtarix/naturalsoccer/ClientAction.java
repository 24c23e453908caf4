/*
 * Callback that runs one operation against a connections client and returns nothing.
 */
package com.ixtarix.naturalsoccer;

import com.google.android.gms.internal.zzclq;

public interface ClientAction {
    void perform(zzclq client);
}
