package com.landarix.java.sanity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class whose fields are checked by {@link SanityChecker}
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SanityCheck
{

}
