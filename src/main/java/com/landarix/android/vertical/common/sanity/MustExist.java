package com.landarix.android.vertical.common.sanity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Use to denote a JSON property/field that must exist post-deserialization.
 * 
 * The compiler will not tell you if a field is null or not. So you need to be
 * informed if a field is null after being deserialized.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MustExist {

}
