/*
 * Maps a melodis XML root whose image_list child is parsed into an ImageList, which stays null
 * until that child is read or set.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.ImageList;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("melodis")
public class GetImagesResponse {

  @XStreamAlias("image_list")
  private ImageList imageList;

  public ImageList getImageList() {
    return imageList;
  }

  public void setImageList(ImageList imageList) {
    this.imageList = imageList;
  }
}
