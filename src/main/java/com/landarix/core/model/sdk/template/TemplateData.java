/*
 * Empty type with no fields, carrying only the @SanityCheck annotation.
 */
package com.landarix.core.model.sdk.template;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TemplateData {
}
