/*
 * Stand-in for the Amazon GameCircle configuration keys, which are not served: only the key under
 * which GameEvent records the installer package.
 */
package com.ixtarix.naturalsoccer;

public final class GameConfig2 {
    public enum InstallerKey {
        INSTALLER_PACKAGE_NAME
    }
}
