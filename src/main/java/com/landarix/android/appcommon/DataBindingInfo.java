/*
 * Declares an empty public class with no fields or methods.
 */
package com.landarix.android.appcommon;

public class DataBindingInfo {
}
