/*
 * Three spoken-response settings: off, normal and long.
 */
package com.landarix.android.appcommon.prefs;

public enum SpokenResponseOption {
  OFF,NORMAL,LONG
}
