/*
 * Groups the home slides payload: a static ad, a destination ad with a token, a Slides container
 * and a timestamp, each set separately by whoever builds the response. Slides carries three timing
 * values and an ordered slide list. Each Slide carries its own type, validity bounds, link, flags,
 * category and advertisements. None of these classes reads or checks the values it holds, so units
 * and any bounds on them are left to the code that fills and uses them.
 */
package com.miderio.sdk.response;

import com.miderio.sdk.model.Advertisements;
import com.miderio.sdk.model.ExternalLink;

import java.util.ArrayList;
import java.util.List;

public class GetHomeSlidesResponse {

  private StaticAd staticAd;
  private DestinationAd destinationAd;
  private Slides slides;
  /**
   * This is a primitive long with no null state, so it reads 0 until setTimestamp is called.
   */
  private long timestamp;

  public StaticAd getStaticAd() {
    return staticAd;
  }

  public void setStaticAd(StaticAd staticAd) {
    this.staticAd = staticAd;
  }

  public DestinationAd getDestinationAd() {
    return destinationAd;
  }

  public void setDestinationAd(DestinationAd destinationAd) {
    this.destinationAd = destinationAd;
  }

  public Slides getSlides() {
    return slides;
  }

  public void setSlides(Slides slides) {
    this.slides = slides;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Unlike StaticAd, it pairs its advertisements with a token string.
   */
  static public class DestinationAd {

    private String token;
    private Advertisements advertisements;

    public String getToken() {
      return token;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public Advertisements getAdvertisements() {
      return advertisements;
    }

    public void setAdvertisements(Advertisements advertisements) {
      this.advertisements = advertisements;
    }

  }

  static public class StaticAd {

    private Advertisements advertisements;

    public Advertisements getAdvertisements() {
      return advertisements;
    }

    public void setAdvertisements(Advertisements advertisements) {
      this.advertisements = advertisements;
    }

  }

  static public class Slides {

    /**
     * The list is final and created empty, so addSlide can append without a null check, and
     * getSlideList returns this same list.
     */
    private final ArrayList<Slide> slideList = new ArrayList<Slide>();
    /**
     * These doubles read 0.0 until set, and the code attaches no unit to them.
     */
    private double dwellTime;
    private double restartDelayTime;
    private double scrollTime;

    public double getDwellTime() {
      return dwellTime;
    }

    public void setDwellTime(double dwellTime) {
      this.dwellTime = dwellTime;
    }

    public double getRestartDelayTime() {
      return restartDelayTime;
    }

    public void setRestartDelayTime(double restartDelayTime) {
      this.restartDelayTime = restartDelayTime;
    }

    public double getScrollTime() {
      return scrollTime;
    }

    public void setScrollTime(double scrollTime) {
      this.scrollTime = scrollTime;
    }

    /**
     * Appends to the end, so slides keep the order in which they are added.
     */
    public void addSlide(Slide slide) {
      slideList.add(slide);
    }

    public List<Slide> getSlideList() {
      return slideList;
    }
  }

  static public class Slide {

    private String type;
    private boolean noBanner;
    /**
     * These are boxed Doubles, unlike the primitive timing fields in Slides, so null can mean that
     * no bound was given. The code here never compares them.
     */
    private Double validAfter;
    private Double validBefore;
    private ExternalLink externalLink;
    private boolean listeningFlag;
    private boolean hiddenFlag;
    private String category;
    /**
     * The list starts empty, but setAdvertisements replaces it with the caller's list, after which
     * addAdvertisements appends to that list.
     */
    private List<Advertisements> advertisements = new ArrayList<Advertisements>();

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    /**
     * The getter is named hasNoBanner and the setter setNoBannerFlag, but both touch the same
     * noBanner field.
     */
    public boolean hasNoBanner() {
      return noBanner;
    }

    public void setNoBannerFlag(boolean value) {
      this.noBanner = value;
    }

    public Double getValidAfter() {
      return validAfter;
    }

    public void setValidAfter(Double validAfter) {
      this.validAfter = validAfter;
    }

    public Double getValidBefore() {
      return validBefore;
    }

    public void setValidBefore(Double validBefore) {
      this.validBefore = validBefore;
    }

    public List<Advertisements> getAdvertisements() {
      return advertisements;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show up in
     * this slide.
     */
    public void setAdvertisements(List<Advertisements> advertisements) {
      this.advertisements = advertisements;
    }

    public void addAdvertisements(Advertisements advertisements) {
      this.advertisements.add(advertisements);
    }

    public ExternalLink getExternalLink() {
      return externalLink;
    }

    public void setExternalLink(ExternalLink externalLink) {
      this.externalLink = externalLink;
    }

    public boolean getListeningFlag() {
      return listeningFlag;
    }

    public void setListeningFlag(boolean value) {
      this.listeningFlag = value;
    }

    public boolean getHiddenFlag() {
      return hiddenFlag;
    }

    public void setHiddenFlag(boolean hiddenFlag) {
      this.hiddenFlag = hiddenFlag;
    }

    public String getCategory() {
      return category;
    }

    public void setCategory(String category) {
      this.category = category;
    }
  }
}
