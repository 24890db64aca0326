/*
 * Read-only queries on app state and mode, plus one setter paired with isFirstInteractionLogged.
 */
package com.landarix.android.logger;

public interface LoggerConfig {
    boolean isOnDiet();
    boolean isHoundAuto();
    boolean isHomeActivityStarted();
    boolean isFirstInteractionLogged();
    void setFirstInteractionLogged(boolean isLogged);
    boolean isDebugMode();
}
