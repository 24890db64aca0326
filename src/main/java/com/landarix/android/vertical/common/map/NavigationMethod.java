/*
 * Lists the travel modes, each with the strings that name it in different contexts; parse maps a
 * server string back to a mode by checking the constants in declaration order.
 */
package com.landarix.android.vertical.common.map;

public enum NavigationMethod {
    DRIVE("Drive", "DRIVING", "d", null),
    WALK("Walk", "WALKING", "w", "w"),
    BIKE("Bike", "BICYCLING", "b", null),
    /**
     * TRANSIT has a null web map value, and only WALK has a navigation mode, so callers of those
     * getters must handle null.
     */
    TRANSIT("Transit", null, "r", null);

    private final String serverValue;
    private final String webMapValue;
    private final String dirFlag;
    private final String navigationMode;

    private NavigationMethod(String serverValue, String webMapValue, String dirFlag,
            String navigationMode) {
        this.serverValue = serverValue;
        this.webMapValue = webMapValue;
        this.dirFlag = dirFlag;
        this.navigationMode = navigationMode;
    }

    public String getServerValue() {
        return serverValue;
    }

    public String getWebMapValue() {
        return webMapValue;
    }

    public String getDirectionsFlag() {
        return dirFlag;
    }

    public String getNavigationMode() {
        return navigationMode;
    }

    public static NavigationMethod parse(String serverValue) {
        for (NavigationMethod nv : values()) {
            // The match is exact and case-sensitive: "Walk" gives WALK, but "walk" or null matches
            // no constant and ends in IllegalArgumentException instead of a null result.
            if (nv.serverValue.equals(serverValue)) {
                return nv;
            }
        }
        throw new IllegalArgumentException("Unknown Server Value");
    }
}
