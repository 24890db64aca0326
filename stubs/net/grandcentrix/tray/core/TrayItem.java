// Stand-in for grandcentrix Tray's TrayItem (net.grandcentrix.tray.core), which no registry here
// serves. The project uses it only as a type (Migration<TrayItem>), so it has no members.
package net.grandcentrix.tray.core;

public class TrayItem {

    TrayItem() {
    }
}
