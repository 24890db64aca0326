/*
 * Subtype chosen when PropertyKind is PhoneNumber; it adds no fields.
 */
package com.landarix.core.model.generalized.derivation;

public class PhoneNumberProperty extends Property {
}
