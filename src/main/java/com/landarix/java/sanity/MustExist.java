package com.landarix.java.sanity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that must not be null when checked by {@link SanityChecker}
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MustExist
{
}
