/*
 * Single-method callback that applies its settings to a given LaunchOptions object.
 */
package com.landarix.android.two.activity;

@FunctionalInterface
public interface LaunchProtocol {
   void apply(LaunchOptions options);
}
