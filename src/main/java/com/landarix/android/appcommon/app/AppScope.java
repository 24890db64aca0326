/*
 * Declares a dependency-injection scope annotation that stays readable at runtime.
 */
package com.landarix.android.appcommon.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {}
