package com.landarix.android.vertical.common.sanity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Perform a sanity-check on the annotated POJO. The sanity-check will ensure
 * {@link MustExist} fields exist and will perform any custom sanity checks
 * implemented in the {@link SanityCheckable#sanityCheck()} method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SanityCheck {

}
