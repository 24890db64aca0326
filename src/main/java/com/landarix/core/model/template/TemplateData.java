/*
 * Empty base type for template payloads, marked for sanity checking.
 */
package com.landarix.core.model.template;

import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TemplateData {

}
