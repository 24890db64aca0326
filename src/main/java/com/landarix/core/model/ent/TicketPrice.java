/*
 * Jackson maps the ticket type and price from the Type and Price keys. price is a boxed Float so
 * it can be null, which the parcel code marks with a -1 flag.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A ticket type and its price.
 */
public class TicketPrice {

    @JsonProperty("Type")
    String type;

    @JsonProperty("Price")
    Float price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
