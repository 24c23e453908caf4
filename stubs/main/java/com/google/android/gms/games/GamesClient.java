/*
 * Stand-in for Google Play services' GamesClient: there are no pop-ups to place.
 */
package com.google.android.gms.games;

import android.view.View;

public class GamesClient {
    GamesClient() {
    }

    /**
     * Ignores the view, unlike the library, which shows game pop-ups over it.
     */
    public void setViewForPopups(View view) {
    }
}
