/*
 * Declares an empty abstract class with no members.
 */
package com.landarix.android.two.resolver.appnative.timer.service;

abstract public class AppTimer$$ExternalSyntheticApiModelOutline0 {
}
