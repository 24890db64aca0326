package com.landarix.android.appcommon.util;

/**
 * The appcommon name of the status bar helpers; they live in
 * {@link com.landarix.android.two.util.StatusBarHelper}.
 */
public class StatusBarHelper extends com.landarix.android.two.util.StatusBarHelper {
}
