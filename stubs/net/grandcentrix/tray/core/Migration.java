// Stand-in for grandcentrix Tray's Migration interface (net.grandcentrix.tray.core), which no
// registry here serves. Only the members the project implements are here.
package net.grandcentrix.tray.core;

public interface Migration<T> {

    /** The value to move into Tray. */
    Object getData();

    /** The key the value had in the old store. */
    String getPreviousKey();

    /** The key the value gets in Tray. */
    String getTrayKey();

    /** Called once the value is stored in Tray. */
    void onPostMigrate(T item);

    boolean shouldMigrate();
}
