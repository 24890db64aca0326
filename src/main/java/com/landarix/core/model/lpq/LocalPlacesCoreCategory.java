/*
 * A LocalPlacesTag subtype that adds no fields of its own.
 */
package com.landarix.core.model.lpq;

public class LocalPlacesCoreCategory extends LocalPlacesTag {
}
