/*
 * Empty marker interface; of the kinds shown, only NuggetKind implements it.
 */
package com.landarix.android.two.resolver.kind;

public interface BaseKind {}
