package com.landarix.android.appcommon.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation visible through reflection at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {}
