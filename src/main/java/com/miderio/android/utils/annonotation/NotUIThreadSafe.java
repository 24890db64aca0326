package com.miderio.android.utils.annonotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Methods that should not be called on the UI thread
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotUIThreadSafe {
}
