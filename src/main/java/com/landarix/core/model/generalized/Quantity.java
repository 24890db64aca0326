/*
 * Polymorphic JSON base for quantities. It declares no fields, so any data a quantity carries sits
 * in the subclass that Jackson selects from the QuantityKind property.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.generalized.quantity.ApproximateQuantity;
import com.landarix.core.model.generalized.quantity.BasicBinaryOperationQuantity;
import com.landarix.core.model.generalized.quantity.FiniteRationalQuantity;
import com.landarix.core.model.generalized.quantity.NegativeInfinityQuantity;
import com.landarix.core.model.generalized.quantity.PositiveInfinityQuantity;
import com.landarix.core.model.generalized.quantity.ScientificNotationQuantity;
import com.landarix.core.model.generalized.quantity.UnsignedInfinityQuantity;
import com.landarix.core.model.generalized.quantity.ZeroZeroQuantity;

/**
 * QuantityKind names map to eight subclasses; for example, "FiniteRational" maps to
 * FiniteRationalQuantity and "ZeroZero" to ZeroZeroQuantity. The base class itself has no listed
 * name. visible = true keeps QuantityKind available to the deserializer as a normal property, in
 * addition to its use for type selection.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, visible = true, property = "QuantityKind")
@JsonSubTypes({
        @JsonSubTypes.Type(value = ScientificNotationQuantity.class, name = "ScientificNotation"),
        @JsonSubTypes.Type(value = FiniteRationalQuantity.class, name = "FiniteRational"),
        @JsonSubTypes.Type(value = PositiveInfinityQuantity.class, name = "PositiveInfinity"),
        @JsonSubTypes.Type(value = NegativeInfinityQuantity.class, name = "NegativeInfinity"),
        @JsonSubTypes.Type(value = UnsignedInfinityQuantity.class, name = "UnsignedInfinity"),
        @JsonSubTypes.Type(value = ZeroZeroQuantity.class, name = "ZeroZero"),
        @JsonSubTypes.Type(value = BasicBinaryOperationQuantity.class, name = "BasicBinaryOperation"),
        @JsonSubTypes.Type(value = ApproximateQuantity.class, name = "Approximate")
})
public class Quantity {

}
