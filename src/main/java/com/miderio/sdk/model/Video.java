/*
 * Adds eight private fields, and no methods, to the service API's video; tag is this package's
 * parcelable Tag.
 */
package com.miderio.sdk.model;

/**
 * The service API's video with the further details the SDK's video lists carry; filled from XML
 * by VideoXStreamAugmentor.
 */
public class Video extends com.miderio.serviceapi.model.Video
{
    private String description;
    private String created;
    private int viewsCount;
    private float ratingAverage;
    private int duration;
    private String provider;
    private boolean primary;
    private Tag tag;
}
