/*
 * Declares an empty package-private class with no members.
 */
package com.landarix.android.appcommon.app;

class ParcelsList {

}
