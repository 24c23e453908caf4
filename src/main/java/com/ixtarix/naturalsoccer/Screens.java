/*
 * Creates the match screen and the menu screen once, both sharing one GameApp.
 */
package com.ixtarix.naturalsoccer;

public class Screens {
    public final MatchScreen demoScreen;
    public final ManagementScreen managementScreen;

    public Screens(GameApp app) {
        this.demoScreen = new MatchScreen(app);
        this.managementScreen = new ManagementScreen(app); 
    }
}
