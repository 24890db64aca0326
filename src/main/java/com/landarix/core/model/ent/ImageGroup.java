/*
 * Named set of images that Jackson maps from the JSON keys ImageTypeName and Images. images starts
 * as an empty list, but a setter or a parcel read can make it null, and the accessors share the
 * list rather than copy it.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ImageGroup
{
    @JsonProperty( "ImageTypeName" ) String           imageTypeName ;
    @JsonProperty( "Images"        ) List<Image>      images        = new ArrayList<Image>() ;

    public String getImageTypeName( )
    {
        return imageTypeName ;
    }

    public List<Image> getImages( )
    {
        return images ;
    }

    public void setImageTypeName( String imageTypeName )
    {
        this.imageTypeName = imageTypeName ;
    }



    public void setImages( List<Image> images )
    {
        this.images = images ;
    }
}
