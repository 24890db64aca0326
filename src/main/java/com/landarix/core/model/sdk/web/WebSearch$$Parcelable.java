/*
 * Turns the object tree under a WebSearch into a flat sequence of Parcel values and rebuilds a new
 * tree from that sequence, so a WebSearch can be passed where an Android Parcelable is needed.
 * Writing starts at writeToParcel and goes down through one private write method per type. Reading
 * starts at the Parcel constructor, which CREATOR calls, and goes down through matching read
 * methods. The two sides share no state and agree only on the order of values. A nullable object
 * is preceded by an int marker (-1 absent, 1 present) and a list by its size or -1, while strings,
 * ints and booleans are written bare.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one WebSearch for Parcel transport; the ParcelWrapper side hands the held value back
 * through getParcel.
 */
public class WebSearch$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.web.WebSearch> {

  /**
   * The held search; it may be null, in which case writeToParcel writes only the -1 marker and the
   * Parcel constructor restores null.
   */
  private com.landarix.core.model.sdk.web.WebSearch webSearch;

  /**
   * Stores the reference as given, so anything changed on the WebSearch before writeToParcel runs
   * is included in what gets written.
   */
  public WebSearch$$Parcelable(com.landarix.core.model.sdk.web.WebSearch webSearch) {
    this.webSearch = webSearch;
  }

  /**
   * The leading marker lets a null WebSearch round-trip, because the Parcel constructor reads it
   * first and skips readWebSearch when it is -1.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (webSearch == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeWebSearch(webSearch, parcel, flags);
    }
  }

  /**
   * The order here is the wire format: website, smallScreenURL, bingResponse, query, attribution,
   * largeScreenURL, which readWebSearch reads step for step. Example: website "a", smallScreenURL
   * null, no BingResponse, query "q", no Attribution and largeScreenURL "b" are written as "a",
   * null, -1, "q", -1, "b".
   */
  private void writeWebSearch(
      com.landarix.core.model.sdk.web.WebSearch webSearch, Parcel parcel, int flags) {
    // Parcel.writeString accepts null and readString gives null back, so string fields need no
    // presence marker of their own.
    parcel.writeString(webSearch.getWebsite());
    parcel.writeString(webSearch.getSmallScreenURL());
    // An object field gets a -1 or 1 marker before its contents, so the reader knows whether to
    // call readBingResponse or leave the field null.
    if (webSearch.getBingResponse() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingResponse(webSearch.getBingResponse(), parcel, flags);
    }
    parcel.writeString(webSearch.getQuery());
    if (webSearch.getAttribution() == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeAttribution(webSearch.getAttribution(), parcel, flags);
    }
    parcel.writeString(webSearch.getLargeScreenURL());
  }

  /**
   * Writes traceId, answerResponses, type, error, version, facts and rankingReponses in that
   * order, and readBingResponse must read them in the same order.
   */
  private void writeBingResponse(
      com.landarix.core.model.sdk.web.BingResponse bingResponse, Parcel parcel, int flags) {
    parcel.writeString(bingResponse.traceId);
    // A list is written as a count followed by one marker per element, so null elements survive.
    // Example: [x, null] is written as 2, 1, x's fields, -1. A null list is only -1, and an empty
    // list is a lone 0, which reads back as an empty list rather than null.
    if (bingResponse.answerResponses == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingResponse.answerResponses.size());
      for (com.landarix.core.model.sdk.web.BingAnswerResponse bingAnswerResponse : bingResponse.answerResponses) {
        if (bingAnswerResponse == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingAnswerResponse(bingAnswerResponse, parcel, flags);
        }
      }
    }
    parcel.writeString(bingResponse.type);
    // Same count-then-marker layout as answerResponses, here with each BingError written by
    // writeBingError.
    if (bingResponse.error == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingResponse.error.size());
      for (com.landarix.core.model.sdk.web.BingError bingError : bingResponse.error) {
        if (bingError == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingError(bingError, parcel, flags);
        }
      }
    }
    parcel.writeString(bingResponse.version);
    // facts and rankingReponses are single objects, so each gets a 1 marker rather than a count.
    if (bingResponse.facts == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingFacts(bingResponse.facts, parcel, flags);
    }
    if (bingResponse.rankingReponses == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingRankingResponse(bingResponse.rankingReponses, parcel, flags);
    }
  }

  /**
   * Writes six lists, three strings and one optional BingUri for a single answer, interleaved in a
   * fixed order that readBingAnswerResponse mirrors. Element order inside each list is kept.
   */
  private void writeBingAnswerResponse(
      com.landarix.core.model.sdk.web.BingAnswerResponse bingAnswerResponse, Parcel parcel,
      int flags) {
    parcel.writeString(bingAnswerResponse.answerId);
    if (bingAnswerResponse.ads == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.ads.size());
      for (com.landarix.core.model.sdk.web.BingAd bingAd : bingAnswerResponse.ads) {
        if (bingAd == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingAd(bingAd, parcel, flags);
        }
      }
    }
    if (bingAnswerResponse.images == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.images.size());
      for (com.landarix.core.model.sdk.web.BingImage bingImage : bingAnswerResponse.images) {
        if (bingImage == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingImage(bingImage, parcel, flags);
        }
      }
    }
    // suggestion sits between the images and webResults lists, so moving it on one side only would
    // shift every later read.
    parcel.writeString(bingAnswerResponse.suggestion);
    if (bingAnswerResponse.webResults == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.webResults.size());
      for (com.landarix.core.model.sdk.web.BingWebPage bingWebPage : bingAnswerResponse.webResults) {
        if (bingWebPage == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingWebPage(bingWebPage, parcel, flags);
        }
      }
    }
    // webSearchUrl is one BingUri, marked 1 or -1 before writeBingUri, unlike the lists around it.
    if (bingAnswerResponse.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAnswerResponse.webSearchUrl, parcel, flags);
    }
    if (bingAnswerResponse.newsResults == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.newsResults.size());
      for (com.landarix.core.model.sdk.web.BingNews bingNews : bingAnswerResponse.newsResults) {
        if (bingNews == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingNews(bingNews, parcel, flags);
        }
      }
    }
    if (bingAnswerResponse.videos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.videos.size());
      for (com.landarix.core.model.sdk.web.BingVideo bingVideo : bingAnswerResponse.videos) {
        if (bingVideo == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingVideo(bingVideo, parcel, flags);
        }
      }
    }
    // type comes after videos and before results, so the reader must read it at the same point.
    parcel.writeString(bingAnswerResponse.type);
    if (bingAnswerResponse.results == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.results.size());
      for (com.landarix.core.model.sdk.web.BingRelatedSearch bingRelatedSearch : bingAnswerResponse.results) {
        if (bingRelatedSearch == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingRelatedSearch(bingRelatedSearch, parcel, flags);
        }
      }
    }
  }

  /**
   * Writes the extensions list, then several strings, rank, isAdult and an optional url. rank goes
   * out bare with no presence marker.
   */
  private void writeBingAd(com.landarix.core.model.sdk.web.BingAd bingAd, Parcel parcel,
      int flags) {
    parcel.writeString(bingAd.displayUrl);
    if (bingAd.extensions == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAd.extensions.size());
      for (com.landarix.core.model.sdk.web.BingAdExtension bingAdExtension : bingAd.extensions) {
        if (bingAdExtension == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingAdExtension(bingAdExtension, parcel, flags);
        }
      }
    }
    parcel.writeString(bingAd.phoneNumber);
    parcel.writeString(bingAd.businessName);
    parcel.writeInt(bingAd.rank);
    parcel.writeString(bingAd.description);
    parcel.writeString(bingAd.position);
    parcel.writeString(bingAd.title);
    // A boolean is stored as 1 for true and 0 for false; readBingAd turns only a 1 back into true.
    parcel.writeInt(bingAd.isAdult ? 1 : 0);
    if (bingAd.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAd.url, parcel, flags);
    }
  }

  /**
   * Writes a long flat mix: strings, the ints rating and numberOfRatings, the booleans isCallOnly
   * and isTollFree, five optional BingUri links and the siteLinks and overrides lists. The
   * sequence follows no grouping by type, so every change must be made at the same position in
   * readBingAdExtension.
   */
  private void writeBingAdExtension(com.landarix.core.model.sdk.web.BingAdExtension bingAdExtension,
      Parcel parcel, int flags) {
    parcel.writeString(bingAdExtension.country);
    parcel.writeString(bingAdExtension.city);
    parcel.writeString(bingAdExtension.companyName);
    parcel.writeInt(bingAdExtension.rating);
    parcel.writeString(bingAdExtension.source);
    parcel.writeString(bingAdExtension.type);
    // Each optional link needs its own marker, because writeBingUri itself writes no marker.
    if (bingAdExtension.phoneNumberLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.phoneNumberLink, parcel, flags);
    }
    if (bingAdExtension.siteLinks == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAdExtension.siteLinks.size());
      for (com.landarix.core.model.sdk.web.SiteLink siteLink : bingAdExtension.siteLinks) {
        if (siteLink == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeSiteLink(siteLink, parcel, flags);
        }
      }
    }
    if (bingAdExtension.businessPhoneLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.businessPhoneLink, parcel, flags);
    }
    // numberOfRatings and the two booleans are written bare because they have no null state in
    // this layout.
    parcel.writeInt(bingAdExtension.numberOfRatings);
    parcel.writeInt(bingAdExtension.isCallOnly ? 1 : 0);
    parcel.writeString(bingAdExtension.zip);
    parcel.writeInt(bingAdExtension.isTollFree ? 1 : 0);
    parcel.writeString(bingAdExtension.provisionedPhoneNumber);
    parcel.writeString(bingAdExtension.addressLineOne);
    if (bingAdExtension.ratingLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.ratingLink, parcel, flags);
    }
    if (bingAdExtension.addressLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.addressLink, parcel, flags);
    }
    // overrides uses the count-then-marker list layout, with writeCreativeOverride handling each
    // element that is present.
    if (bingAdExtension.overrides == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAdExtension.overrides.size());
      for (com.landarix.core.model.sdk.web.CreativeOverride creativeOverride : bingAdExtension.overrides) {
        if (creativeOverride == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeCreativeOverride(creativeOverride, parcel, flags);
        }
      }
    }
    if (bingAdExtension.phoneLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.phoneLink, parcel, flags);
    }
    parcel.writeString(bingAdExtension.addressLineTwo);
    parcel.writeString(bingAdExtension.phoneNumber);
    parcel.writeString(bingAdExtension.domain);
    parcel.writeString(bingAdExtension.businessPhone);
    parcel.writeString(bingAdExtension.provinceName);
    parcel.writeString(bingAdExtension.normalizedPhoneNumber);
  }

  /**
   * Used for every BingUri field in the tree. The caller has already written the presence marker,
   * so this writes only value and pingUrlSuffix. If one BingUri instance is referenced from two
   * fields, it is written twice and read back as two separate objects.
   */
  private void writeBingUri(com.landarix.core.model.sdk.web.BingUri bingUri, Parcel parcel,
      int flags) {
    parcel.writeString(bingUri.value);
    parcel.writeString(bingUri.pingUrlSuffix);
  }

  /**
   * link is optional and gets a marker, while text is a nullable string written directly.
   */
  private void writeSiteLink(com.landarix.core.model.sdk.web.SiteLink siteLink, Parcel parcel,
      int flags) {
    if (siteLink.link == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(siteLink.link, parcel, flags);
    }
    parcel.writeString(siteLink.text);
  }

  /**
   * maxTitleLength goes first as a bare int, followed by the two strings, matching
   * readCreativeOverride.
   */
  private void writeCreativeOverride(
      com.landarix.core.model.sdk.web.CreativeOverride creativeOverride, Parcel parcel, int flags) {
    parcel.writeInt(creativeOverride.maxTitleLength);
    parcel.writeString(creativeOverride.description);
    parcel.writeString(creativeOverride.title);
  }

  /**
   * Also called by writeBingNewsArticle for the article image, so a change to this layout changes
   * both places where a BingImage appears.
   */
  private void writeBingImage(com.landarix.core.model.sdk.web.BingImage bingImage, Parcel parcel,
      int flags) {
    if (bingImage.contentUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.contentUrl, parcel, flags);
    }
    if (bingImage.hostPageUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.hostPageUrl, parcel, flags);
    }
    // contentSize and width sit between hostPageUrl and name, and height comes later after
    // encodingFormat; the reader follows the same scattered order.
    parcel.writeInt(bingImage.contentSize);
    parcel.writeInt(bingImage.width);
    parcel.writeString(bingImage.name);
    if (bingImage.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.webSearchUrl, parcel, flags);
    }
    parcel.writeString(bingImage.encodingFormat);
    parcel.writeInt(bingImage.height);
    if (bingImage.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.thumbnailUrl, parcel, flags);
    }
  }

  /**
   * Calls itself for each deepLinks entry, so the written nesting follows the nesting of deep
   * links, and readBingWebPage recurses the same way on the way back.
   */
  private void writeBingWebPage(com.landarix.core.model.sdk.web.BingWebPage bingWebPage,
      Parcel parcel, int flags) {
    parcel.writeString(bingWebPage.displayUrl);
    parcel.writeString(bingWebPage.snippet);
    parcel.writeString(bingWebPage.name);
    if (bingWebPage.deepLinks == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingWebPage.deepLinks.size());
      // Each deep link is a full BingWebPage with its own deepLinks list; a page with no deep
      // links ends the recursion by writing -1 or 0 for that list.
      for (com.landarix.core.model.sdk.web.BingWebPage deepLink : bingWebPage.deepLinks) {
        if (deepLink == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingWebPage(deepLink, parcel, flags);
        }
      }
    }
    if (bingWebPage.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingWebPage.url, parcel, flags);
    }
    if (bingWebPage.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingWebPage.thumbnailUrl, parcel, flags);
    }
  }

  /**
   * Writes the articles list and then a separate single article, both through
   * writeBingNewsArticle, so the two share one element layout.
   */
  private void writeBingNews(com.landarix.core.model.sdk.web.BingNews bingNews, Parcel parcel,
      int flags) {
    parcel.writeString(bingNews.type);
    if (bingNews.articles == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingNews.articles.size());
      for (com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle : bingNews.articles) {
        if (bingNewsArticle == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingNewsArticle(bingNewsArticle, parcel, flags);
        }
      }
    }
    if (bingNews.article == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingNewsArticle(bingNews.article, parcel, flags);
    }
  }

  /**
   * Writes an optional datePublished, an optional image, the provider list, name, description and
   * an optional url.
   */
  private void writeBingNewsArticle(
      com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle, Parcel parcel, int flags) {
    if (bingNewsArticle.datePublished == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingDateTime(bingNewsArticle.datePublished, parcel, flags);
    }
    if (bingNewsArticle.image == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingImage(bingNewsArticle.image, parcel, flags);
    }
    if (bingNewsArticle.provider == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingNewsArticle.provider.size());
      for (com.landarix.core.model.sdk.web.Provider provider : bingNewsArticle.provider) {
        if (provider == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeProvider(provider, parcel, flags);
        }
      }
    }
    parcel.writeString(bingNewsArticle.name);
    parcel.writeString(bingNewsArticle.description);
    if (bingNewsArticle.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingNewsArticle.url, parcel, flags);
    }
  }

  /**
   * The order is month, year, optional time, day rather than calendar order, and readBingDateTime
   * must keep it.
   */
  private void writeBingDateTime(com.landarix.core.model.sdk.web.BingDateTime bingDateTime,
      Parcel parcel, int flags) {
    parcel.writeInt(bingDateTime.month);
    parcel.writeInt(bingDateTime.year);
    if (bingDateTime.time == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingTime(bingDateTime.time, parcel, flags);
    }
    parcel.writeInt(bingDateTime.day);
  }

  /**
   * Writes four bare ints (hour, millisecond, minute, second); the same layout serves both
   * BingDateTime.time and BingVideo.duration.
   */
  private void writeBingTime(com.landarix.core.model.sdk.web.BingTime bingTime, Parcel parcel,
      int flags) {
    parcel.writeInt(bingTime.hour);
    parcel.writeInt(bingTime.millisecond);
    parcel.writeInt(bingTime.minute);
    parcel.writeInt(bingTime.second);
  }

  /**
   * A Provider holds only its name, so a present provider costs one marker and one string.
   */
  private void writeProvider(com.landarix.core.model.sdk.web.Provider provider, Parcel parcel,
      int flags) {
    parcel.writeString(provider.name);
  }

  /**
   * Writes an optional duration, four optional BingUri links, name, encodingFormat, the publisher
   * list and an optional thumbnailUrl, in the order readBingVideo reads them.
   */
  private void writeBingVideo(com.landarix.core.model.sdk.web.BingVideo bingVideo, Parcel parcel,
      int flags) {
    if (bingVideo.duration == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingTime(bingVideo.duration, parcel, flags);
    }
    if (bingVideo.contentUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.contentUrl, parcel, flags);
    }
    if (bingVideo.hostPageUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.hostPageUrl, parcel, flags);
    }
    if (bingVideo.motionThumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.motionThumbnailUrl, parcel, flags);
    }
    parcel.writeString(bingVideo.name);
    if (bingVideo.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.webSearchUrl, parcel, flags);
    }
    parcel.writeString(bingVideo.encodingFormat);
    // publisher is a list and uses the count-then-marker layout, even though its name is singular.
    if (bingVideo.publisher == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingVideo.publisher.size());
      for (com.landarix.core.model.sdk.web.Publisher publisher : bingVideo.publisher) {
        if (publisher == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writePublisher(publisher, parcel, flags);
        }
      }
    }
    if (bingVideo.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.thumbnailUrl, parcel, flags);
    }
  }

  private void writePublisher(com.landarix.core.model.sdk.web.Publisher publisher, Parcel parcel,
      int flags) {
    parcel.writeString(publisher.name);
  }

  /**
   * displayText, an optional webSearchUrl, then text.
   */
  private void writeBingRelatedSearch(
      com.landarix.core.model.sdk.web.BingRelatedSearch bingRelatedSearch, Parcel parcel,
      int flags) {
    parcel.writeString(bingRelatedSearch.displayText);
    if (bingRelatedSearch.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingRelatedSearch.webSearchUrl, parcel, flags);
    }
    parcel.writeString(bingRelatedSearch.text);
  }

  /**
   * Four nullable strings written in a fixed order, with no markers.
   */
  private void writeBingError(com.landarix.core.model.sdk.web.BingError bingError, Parcel parcel,
      int flags) {
    parcel.writeString(bingError.code);
    parcel.writeString(bingError.parameter);
    parcel.writeString(bingError.message);
    parcel.writeString(bingError.value);
  }

  /**
   * Writes three lists in a row (contractualRules, value, attributions), each with its own count
   * or -1.
   */
  private void writeBingFacts(com.landarix.core.model.sdk.web.BingFacts bingFacts, Parcel parcel,
      int flags) {
    if (bingFacts.contractualRules == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingFacts.contractualRules.size());
      for (com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule : bingFacts.contractualRules) {
        if (bingFactContractualRule == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingFactContractualRule(bingFactContractualRule, parcel, flags);
        }
      }
    }
    if (bingFacts.value == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingFacts.value.size());
      for (com.landarix.core.model.sdk.web.BingFactValue bingFactValue : bingFacts.value) {
        if (bingFactValue == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingFactValue(bingFactValue, parcel, flags);
        }
      }
    }
    if (bingFacts.attributions == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingFacts.attributions.size());
      for (com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution : bingFacts.attributions) {
        if (bingFactAttribution == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeBingFactAttribution(bingFactAttribution, parcel, flags);
        }
      }
    }
  }

  /**
   * text, then url, both as plain strings.
   */
  private void writeBingFactContractualRule(
      com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule,
      Parcel parcel, int flags) {
    parcel.writeString(bingFactContractualRule.text);
    parcel.writeString(bingFactContractualRule.url);
  }

  /**
   * A BingFactValue carries only description.
   */
  private void writeBingFactValue(com.landarix.core.model.sdk.web.BingFactValue bingFactValue,
      Parcel parcel, int flags) {
    parcel.writeString(bingFactValue.description);
  }

  /**
   * seeMoreUrl, then providerDisplayName.
   */
  private void writeBingFactAttribution(
      com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution, Parcel parcel,
      int flags) {
    parcel.writeString(bingFactAttribution.seeMoreUrl);
    parcel.writeString(bingFactAttribution.providerDisplayName);
  }

  /**
   * sidebar is written before mainline, each with its own marker, and type comes last;
   * readBingRankingResponse depends on this order.
   */
  private void writeBingRankingResponse(
      com.landarix.core.model.sdk.web.BingRankingResponse bingRankingResponse, Parcel parcel,
      int flags) {
    if (bingRankingResponse.sidebar == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRankingResponseArea(bingRankingResponse.sidebar, parcel, flags);
    }
    if (bingRankingResponse.mainline == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRankingResponseArea(bingRankingResponse.mainline, parcel, flags);
    }
    parcel.writeString(bingRankingResponse.type);
  }

  /**
   * Writes only the items list; a null list becomes -1 and an empty one becomes 0.
   */
  private void writeRankingResponseArea(
      com.landarix.core.model.sdk.web.RankingResponseArea rankingResponseArea, Parcel parcel,
      int flags) {
    if (rankingResponseArea.items == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(rankingResponseArea.items.size());
      for (com.landarix.core.model.sdk.web.RankingItem rankingItem : rankingResponseArea.items) {
        if (rankingItem == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeRankingItem(rankingItem, parcel, flags);
        }
      }
    }
  }

  /**
   * answerId as a string, then resultIndex as a bare int.
   */
  private void writeRankingItem(com.landarix.core.model.sdk.web.RankingItem rankingItem,
      Parcel parcel, int flags) {
    parcel.writeString(rankingItem.answerId);
    parcel.writeInt(rankingItem.resultIndex);
  }

  /**
   * Attribution values are fetched through Attribution$$PackageHelper calls rather than getters.
   * Five strings are followed by requiredToIncludeInline as 1 or 0, in the order readAttribution
   * restores them.
   */
  private void writeAttribution(com.landarix.core.model.sdk.common.Attribution attribution,
      Parcel parcel, int flags) {
    parcel.writeString(
        Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution)
    );
    parcel.writeString(
        Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution)
    );
    parcel.writeString(
        Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution)
    );
    parcel.writeString(
        Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution)
    );
    parcel.writeString(
        Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution)
    );
    parcel.writeInt(
        Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution)
        ? 1
        : 0);
  }

  /**
   * Part of the Parcelable contract; a zero bitmask reports no special contents such as file
   * descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Returns the held search, which is null when null was wrapped or when the parcel carried the -1
   * marker.
   */
  @Override public com.landarix.core.model.sdk.web.WebSearch getParcel() {
    return webSearch;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild a Parcelable; createFromParcel
   * delegates to the Parcel constructor below.
   */
  public static final Parcelable.Creator<com.landarix.core.model.sdk.web.WebSearch$$Parcelable> CREATOR = new Parcelable.Creator<com.landarix.core.model.sdk.web.WebSearch$$Parcelable>() {
    @Override public com.landarix.core.model.sdk.web.WebSearch$$Parcelable createFromParcel(
      Parcel parcel) {
      return new com.landarix.core.model.sdk.web.WebSearch$$Parcelable(parcel);
    }

    // Allocates an array of the requested size with every slot null.
    @Override public com.landarix.core.model.sdk.web.WebSearch$$Parcelable[] newArray(int size) {
      return new com.landarix.core.model.sdk.web.WebSearch$$Parcelable[size];
    }
  };

  /**
   * The parcel must be positioned exactly where writeToParcel began. Any first value other than -1
   * counts as present, and the reads that follow are then taken in the written order.
   */
  public WebSearch$$Parcelable(Parcel parcel) {
    com.landarix.core.model.sdk.web.WebSearch webSearch = null;
    if (parcel.readInt() != -1) {
      webSearch = readWebSearch(parcel);
    }
    this.webSearch = webSearch;
  }

  /**
   * Rebuilds the WebSearch through its setters, in the same order writeWebSearch used, reading a
   * marker before bingResponse and before attribution.
   */
  private com.landarix.core.model.sdk.web.WebSearch readWebSearch(Parcel parcel) {
    com.landarix.core.model.sdk.web.WebSearch webSearch;
    webSearch = new WebSearch();
    webSearch.setWebsite(parcel.readString());
    webSearch.setSmallScreenURL(parcel.readString());
    com.landarix.core.model.sdk.web.BingResponse bingResponse = null;
    if (parcel.readInt() != -1) {
      bingResponse = readBingResponse(parcel);
    }
    webSearch.setBingResponse(bingResponse);
    webSearch.setQuery(parcel.readString());
    com.landarix.core.model.sdk.common.Attribution attribution = null;
    if (parcel.readInt() != -1) {
      attribution = readAttribution(parcel);
    }
    webSearch.setAttribution(attribution);
    webSearch.setLargeScreenURL(parcel.readString());
    return webSearch;
  }

  /**
   * Builds a new BingResponse and assigns its fields directly, in the order writeBingResponse
   * wrote them.
   */
  private com.landarix.core.model.sdk.web.BingResponse readBingResponse(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingResponse bingResponse;
    bingResponse = new BingResponse();
    bingResponse.traceId = parcel.readString();
    ArrayList<BingAnswerResponse> answerResponses = null;
    int answerResponsesSize = parcel.readInt();
    // Any negative count, not only -1, yields a null list, while 0 yields an empty list. Elements
    // are appended in parcel order, so their positions match the written list.
    if (answerResponsesSize >= 0) {
      answerResponses = new ArrayList<com.landarix.core.model.sdk.web.BingAnswerResponse>();
      for (int i = 0; i < answerResponsesSize; i++) {
        com.landarix.core.model.sdk.web.BingAnswerResponse bingAnswerResponse = null;
        // An element marker of -1 adds a null entry, and any other value reads a full element. The
        // loop adds exactly one entry per count, so the list size equals the written count.
        if (parcel.readInt() != -1) {
          bingAnswerResponse = readBingAnswerResponse(parcel);
        }
        answerResponses.add(bingAnswerResponse);
      }
    }
    bingResponse.answerResponses = answerResponses;
    bingResponse.type = parcel.readString();
    ArrayList<BingError> error = null;
    int errorSize = parcel.readInt();
    if (errorSize >= 0) {
      error = new ArrayList<com.landarix.core.model.sdk.web.BingError>();
      for (int i = 0; i < errorSize; i++) {
        com.landarix.core.model.sdk.web.BingError bingError = null;
        if (parcel.readInt() != -1) {
          bingError = readBingError(parcel);
        }
        error.add(bingError);
      }
    }
    bingResponse.error = error;
    bingResponse.version = parcel.readString();
    com.landarix.core.model.sdk.web.BingFacts facts = null;
    if (parcel.readInt() != -1) {
      facts = readBingFacts(parcel);
    }
    bingResponse.facts = facts;
    com.landarix.core.model.sdk.web.BingRankingResponse rankingReponses = null;
    if (parcel.readInt() != -1) {
      rankingReponses = readBingRankingResponse(parcel);
    }
    bingResponse.rankingReponses = rankingReponses;
    return bingResponse;
  }

  /**
   * Reads the six lists, three strings and webSearchUrl in the interleaved order used by
   * writeBingAnswerResponse. Each list is null when its count is negative.
   */
  private com.landarix.core.model.sdk.web.BingAnswerResponse readBingAnswerResponse(
      Parcel parcel) {
    com.landarix.core.model.sdk.web.BingAnswerResponse bingAnswerResponse;
    bingAnswerResponse = new BingAnswerResponse();
    bingAnswerResponse.answerId = parcel.readString();
    ArrayList<BingAd> ads = null;
    int adsSize = parcel.readInt();
    if (adsSize >= 0) {
      ads = new ArrayList<com.landarix.core.model.sdk.web.BingAd>();
      for (int i = 0; i < adsSize; i++) {
        com.landarix.core.model.sdk.web.BingAd bingAd = null;
        if (parcel.readInt() != -1) {
          bingAd = readBingAd(parcel);
        }
        ads.add(bingAd);
      }
    }
    bingAnswerResponse.ads = ads;
    ArrayList<BingImage> images = null;
    int imagesSize = parcel.readInt();
    if (imagesSize >= 0) {
      images = new ArrayList<com.landarix.core.model.sdk.web.BingImage>();
      for (int i = 0; i < imagesSize; i++) {
        com.landarix.core.model.sdk.web.BingImage bingImage = null;
        if (parcel.readInt() != -1) {
          bingImage = readBingImage(parcel);
        }
        images.add(bingImage);
      }
    }
    bingAnswerResponse.images = images;
    // suggestion is read between images and webResults, matching where it was written.
    bingAnswerResponse.suggestion = parcel.readString();
    ArrayList<BingWebPage> webResults = null;
    int webResultsSize = parcel.readInt();
    if (webResultsSize >= 0) {
      webResults = new ArrayList<com.landarix.core.model.sdk.web.BingWebPage>();
      for (int i = 0; i < webResultsSize; i++) {
        com.landarix.core.model.sdk.web.BingWebPage bingWebPage = null;
        if (parcel.readInt() != -1) {
          bingWebPage = readBingWebPage(parcel);
        }
        webResults.add(bingWebPage);
      }
    }
    bingAnswerResponse.webResults = webResults;
    com.landarix.core.model.sdk.web.BingUri webSearchUrl = null;
    if (parcel.readInt() != -1) {
      webSearchUrl = readBingUri(parcel);
    }
    bingAnswerResponse.webSearchUrl = webSearchUrl;
    ArrayList<BingNews> newsResults = null;
    int newsResultsSize = parcel.readInt();
    if (newsResultsSize >= 0) {
      newsResults = new ArrayList<com.landarix.core.model.sdk.web.BingNews>();
      for (int i = 0; i < newsResultsSize; i++) {
        com.landarix.core.model.sdk.web.BingNews bingNews = null;
        if (parcel.readInt() != -1) {
          bingNews = readBingNews(parcel);
        }
        newsResults.add(bingNews);
      }
    }
    bingAnswerResponse.newsResults = newsResults;
    ArrayList<BingVideo> videos = null;
    int videosSize = parcel.readInt();
    if (videosSize >= 0) {
      videos = new ArrayList<com.landarix.core.model.sdk.web.BingVideo>();
      for (int i = 0; i < videosSize; i++) {
        com.landarix.core.model.sdk.web.BingVideo bingVideo = null;
        if (parcel.readInt() != -1) {
          bingVideo = readBingVideo(parcel);
        }
        videos.add(bingVideo);
      }
    }
    bingAnswerResponse.videos = videos;
    // type is read after videos and before the results count, as written.
    bingAnswerResponse.type = parcel.readString();
    ArrayList<BingRelatedSearch> results = null;
    int resultsSize = parcel.readInt();
    if (resultsSize >= 0) {
      results = new ArrayList<com.landarix.core.model.sdk.web.BingRelatedSearch>();
      for (int i = 0; i < resultsSize; i++) {
        com.landarix.core.model.sdk.web.BingRelatedSearch bingRelatedSearch = null;
        if (parcel.readInt() != -1) {
          bingRelatedSearch = readBingRelatedSearch(parcel);
        }
        results.add(bingRelatedSearch);
      }
    }
    bingAnswerResponse.results = results;
    return bingAnswerResponse;
  }

  /**
   * Reads displayUrl, the extensions list, the string and int fields, isAdult and an optional url,
   * following writeBingAd.
   */
  private com.landarix.core.model.sdk.web.BingAd readBingAd(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingAd bingAd;
    bingAd = new BingAd();
    bingAd.displayUrl = parcel.readString();
    ArrayList<BingAdExtension> extensions = null;
    int extensionsSize = parcel.readInt();
    if (extensionsSize >= 0) {
      extensions = new ArrayList<com.landarix.core.model.sdk.web.BingAdExtension>();
      for (int i = 0; i < extensionsSize; i++) {
        com.landarix.core.model.sdk.web.BingAdExtension bingAdExtension = null;
        if (parcel.readInt() != -1) {
          bingAdExtension = readBingAdExtension(parcel);
        }
        extensions.add(bingAdExtension);
      }
    }
    bingAd.extensions = extensions;
    bingAd.phoneNumber = parcel.readString();
    bingAd.businessName = parcel.readString();
    bingAd.rank = parcel.readInt();
    bingAd.description = parcel.readString();
    bingAd.position = parcel.readString();
    bingAd.title = parcel.readString();
    // Only a stored 1 becomes true, so any other int read here gives false.
    bingAd.isAdult = parcel.readInt() == 1;
    com.landarix.core.model.sdk.web.BingUri url = null;
    if (parcel.readInt() != -1) {
      url = readBingUri(parcel);
    }
    bingAd.url = url;
    return bingAd;
  }

  /**
   * Mirrors writeBingAdExtension value for value; with this many mixed fields, one missed or
   * swapped read shifts every later read.
   */
  private com.landarix.core.model.sdk.web.BingAdExtension readBingAdExtension(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingAdExtension bingAdExtension;
    bingAdExtension = new BingAdExtension();
    bingAdExtension.country = parcel.readString();
    bingAdExtension.city = parcel.readString();
    bingAdExtension.companyName = parcel.readString();
    bingAdExtension.rating = parcel.readInt();
    bingAdExtension.source = parcel.readString();
    bingAdExtension.type = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri phoneNumberLink = null;
    if (parcel.readInt() != -1) {
      phoneNumberLink = readBingUri(parcel);
    }
    bingAdExtension.phoneNumberLink = phoneNumberLink;
    ArrayList<SiteLink> siteLinks = null;
    int siteLinksSize = parcel.readInt();
    if (siteLinksSize >= 0) {
      siteLinks = new ArrayList<com.landarix.core.model.sdk.web.SiteLink>();
      for (int i = 0; i < siteLinksSize; i++) {
        com.landarix.core.model.sdk.web.SiteLink siteLink = null;
        if (parcel.readInt() != -1) {
          siteLink = readSiteLink(parcel);
        }
        siteLinks.add(siteLink);
      }
    }
    bingAdExtension.siteLinks = siteLinks;
    com.landarix.core.model.sdk.web.BingUri businessPhoneLink = null;
    if (parcel.readInt() != -1) {
      businessPhoneLink = readBingUri(parcel);
    }
    bingAdExtension.businessPhoneLink = businessPhoneLink;
    bingAdExtension.numberOfRatings = parcel.readInt();
    // Booleans come back true only for a stored 1.
    bingAdExtension.isCallOnly = (parcel.readInt() == 1);
    bingAdExtension.zip = parcel.readString();
    bingAdExtension.isTollFree = (parcel.readInt() == 1);
    bingAdExtension.provisionedPhoneNumber = parcel.readString();
    bingAdExtension.addressLineOne = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri ratingLink = null;
    if (parcel.readInt() != -1) {
      ratingLink = readBingUri(parcel);
    }
    bingAdExtension.ratingLink = ratingLink;
    com.landarix.core.model.sdk.web.BingUri addressLink = null;
    if (parcel.readInt() != -1) {
      addressLink = readBingUri(parcel);
    }
    bingAdExtension.addressLink = addressLink;
    ArrayList<CreativeOverride> overrides = null;
    int overridesSize = parcel.readInt();
    if (overridesSize >= 0) {
      overrides = new ArrayList<com.landarix.core.model.sdk.web.CreativeOverride>();
      for (int i = 0; i < overridesSize; i++) {
        com.landarix.core.model.sdk.web.CreativeOverride creativeOverride = null;
        if (parcel.readInt() != -1) {
          creativeOverride = readCreativeOverride(parcel);
        }
        overrides.add(creativeOverride);
      }
    }
    bingAdExtension.overrides = overrides;
    com.landarix.core.model.sdk.web.BingUri phoneLink = null;
    if (parcel.readInt() != -1) {
      phoneLink = readBingUri(parcel);
    }
    bingAdExtension.phoneLink = phoneLink;
    bingAdExtension.addressLineTwo = parcel.readString();
    bingAdExtension.phoneNumber = parcel.readString();
    bingAdExtension.domain = parcel.readString();
    bingAdExtension.businessPhone = parcel.readString();
    bingAdExtension.provinceName = parcel.readString();
    bingAdExtension.normalizedPhoneNumber = parcel.readString();
    return bingAdExtension;
  }

  /**
   * Reads no marker of its own; every caller has already checked the presence marker before
   * calling this.
   */
  private com.landarix.core.model.sdk.web.BingUri readBingUri(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingUri bingUri;
    bingUri = new BingUri();
    bingUri.value = parcel.readString();
    bingUri.pingUrlSuffix = parcel.readString();
    return bingUri;
  }

  /**
   * Reads link after its marker, then text.
   */
  private com.landarix.core.model.sdk.web.SiteLink readSiteLink(Parcel parcel) {
    com.landarix.core.model.sdk.web.SiteLink siteLink;
    siteLink = new SiteLink();
    com.landarix.core.model.sdk.web.BingUri link = null;
    if (parcel.readInt() != -1) {
      link = readBingUri(parcel);
    }
    siteLink.link = link;
    siteLink.text = parcel.readString();
    return siteLink;
  }

  /**
   * Reads maxTitleLength first, then description and title.
   */
  private com.landarix.core.model.sdk.web.CreativeOverride readCreativeOverride(Parcel parcel) {
    com.landarix.core.model.sdk.web.CreativeOverride creativeOverride;
    creativeOverride = new CreativeOverride();
    creativeOverride.maxTitleLength = parcel.readInt();
    creativeOverride.description = parcel.readString();
    creativeOverride.title = parcel.readString();
    return creativeOverride;
  }

  /**
   * Reads the four optional links and the int and string fields in writeBingImage's order,
   * including height after encodingFormat.
   */
  private com.landarix.core.model.sdk.web.BingImage readBingImage(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingImage bingImage;
    bingImage = new BingImage();
    com.landarix.core.model.sdk.web.BingUri contentUrl = null;
    if (parcel.readInt() != -1) {
      contentUrl = readBingUri(parcel);
    }
    bingImage.contentUrl = contentUrl;
    com.landarix.core.model.sdk.web.BingUri hostPageUrl = null;
    if (parcel.readInt() != -1) {
      hostPageUrl = readBingUri(parcel);
    }
    bingImage.hostPageUrl = hostPageUrl;
    bingImage.contentSize = parcel.readInt();
    bingImage.width = parcel.readInt();
    bingImage.name = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri webSearchUrl = null;
    if (parcel.readInt() != -1) {
      webSearchUrl = readBingUri(parcel);
    }
    bingImage.webSearchUrl = webSearchUrl;
    bingImage.encodingFormat = parcel.readString();
    bingImage.height = parcel.readInt();
    com.landarix.core.model.sdk.web.BingUri thumbnailUrl = null;
    if (parcel.readInt() != -1) {
      thumbnailUrl = readBingUri(parcel);
    }
    bingImage.thumbnailUrl = thumbnailUrl;
    return bingImage;
  }

  /**
   * Recurses into itself for each present deep link. The nested page consumes its whole subtree,
   * including its own deepLinks, before the next element marker is read.
   */
  private com.landarix.core.model.sdk.web.BingWebPage readBingWebPage(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingWebPage bingWebPage;
    bingWebPage = new BingWebPage();
    bingWebPage.displayUrl = parcel.readString();
    bingWebPage.snippet = parcel.readString();
    bingWebPage.name = parcel.readString();
    ArrayList<BingWebPage> deepLinks = null;
    int deepLinksSize = parcel.readInt();
    if (deepLinksSize >= 0) {
      deepLinks = new ArrayList<com.landarix.core.model.sdk.web.BingWebPage>();
      for (int i = 0; i < deepLinksSize; i++) {
        com.landarix.core.model.sdk.web.BingWebPage deepLink = null;
        if (parcel.readInt() != -1) {
          deepLink = readBingWebPage(parcel);
        }
        deepLinks.add(deepLink);
      }
    }
    bingWebPage.deepLinks = deepLinks;
    com.landarix.core.model.sdk.web.BingUri url = null;
    if (parcel.readInt() != -1) {
      url = readBingUri(parcel);
    }
    bingWebPage.url = url;
    com.landarix.core.model.sdk.web.BingUri thumbnailUrl = null;
    if (parcel.readInt() != -1) {
      thumbnailUrl = readBingUri(parcel);
    }
    bingWebPage.thumbnailUrl = thumbnailUrl;
    return bingWebPage;
  }

  /**
   * Reads the articles list, then the separate single article, both through readBingNewsArticle.
   */
  private com.landarix.core.model.sdk.web.BingNews readBingNews(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingNews bingNews;
    bingNews = new BingNews();
    bingNews.type = parcel.readString();
    ArrayList<BingNewsArticle> articles = null;
    int articlesSize = parcel.readInt();
    if (articlesSize >= 0) {
      articles = new ArrayList<com.landarix.core.model.sdk.web.BingNewsArticle>();
      for (int i = 0; i < articlesSize; i++) {
        com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle = null;
        if (parcel.readInt() != -1) {
          bingNewsArticle = readBingNewsArticle(parcel);
        }
        articles.add(bingNewsArticle);
      }
    }
    bingNews.articles = articles;
    com.landarix.core.model.sdk.web.BingNewsArticle article = null;
    if (parcel.readInt() != -1) {
      article = readBingNewsArticle(parcel);
    }
    bingNews.article = article;
    return bingNews;
  }

  /**
   * Reads datePublished, image, the provider list, name, description and url, matching
   * writeBingNewsArticle.
   */
  private com.landarix.core.model.sdk.web.BingNewsArticle readBingNewsArticle(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingNewsArticle bingNewsArticle;
    bingNewsArticle = new BingNewsArticle();
    com.landarix.core.model.sdk.web.BingDateTime datePublished = null;
    if (parcel.readInt() != -1) {
      datePublished = readBingDateTime(parcel);
    }
    bingNewsArticle.datePublished = datePublished;
    com.landarix.core.model.sdk.web.BingImage image = null;
    if (parcel.readInt() != -1) {
      image = readBingImage(parcel);
    }
    bingNewsArticle.image = image;
    // Each element goes into a local named providerItem, because the list itself uses the name
    // provider.
    ArrayList<Provider> provider = null;
    int providerSize = parcel.readInt();
    if (providerSize >= 0) {
      provider = new ArrayList<com.landarix.core.model.sdk.web.Provider>();
      for (int i = 0; i < providerSize; i++) {
        com.landarix.core.model.sdk.web.Provider providerItem = null;
        if (parcel.readInt() != -1) {
          providerItem = readProvider(parcel);
        }
        provider.add(providerItem);
      }
    }
    bingNewsArticle.provider = provider;
    bingNewsArticle.name = parcel.readString();
    bingNewsArticle.description = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri url = null;
    if (parcel.readInt() != -1) {
      url = readBingUri(parcel);
    }
    bingNewsArticle.url = url;
    return bingNewsArticle;
  }

  /**
   * Reads month and year, an optional time, then day, in the same non-calendar order as written.
   */
  private com.landarix.core.model.sdk.web.BingDateTime readBingDateTime(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingDateTime bingDateTime;
    bingDateTime = new BingDateTime();
    bingDateTime.month = parcel.readInt();
    bingDateTime.year = parcel.readInt();
    com.landarix.core.model.sdk.web.BingTime time = null;
    if (parcel.readInt() != -1) {
      time = readBingTime(parcel);
    }
    bingDateTime.time = time;
    bingDateTime.day = parcel.readInt();
    return bingDateTime;
  }

  /**
   * Reads the four ints in stored order: hour, millisecond, minute, second.
   */
  private com.landarix.core.model.sdk.web.BingTime readBingTime(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingTime bingTime;
    bingTime = new BingTime();
    bingTime.hour = parcel.readInt();
    bingTime.millisecond = parcel.readInt();
    bingTime.minute = parcel.readInt();
    bingTime.second = parcel.readInt();
    return bingTime;
  }

  /**
   * Restores a Provider from its single name string.
   */
  private com.landarix.core.model.sdk.web.Provider readProvider(Parcel parcel) {
    com.landarix.core.model.sdk.web.Provider provider;
    provider = new Provider();
    provider.name = parcel.readString();
    return provider;
  }

  /**
   * Reads duration, the four optional links, name, encodingFormat, the publisher list and
   * thumbnailUrl, in writeBingVideo's order.
   */
  private com.landarix.core.model.sdk.web.BingVideo readBingVideo(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingVideo bingVideo;
    bingVideo = new BingVideo();
    com.landarix.core.model.sdk.web.BingTime duration = null;
    if (parcel.readInt() != -1) {
      duration = readBingTime(parcel);
    }
    bingVideo.duration = duration;
    com.landarix.core.model.sdk.web.BingUri contentUrl = null;
    if (parcel.readInt() != -1) {
      contentUrl = readBingUri(parcel);
    }
    bingVideo.contentUrl = contentUrl;
    com.landarix.core.model.sdk.web.BingUri hostPageUrl = null;
    if (parcel.readInt() != -1) {
      hostPageUrl = readBingUri(parcel);
    }
    bingVideo.hostPageUrl = hostPageUrl;
    com.landarix.core.model.sdk.web.BingUri motionThumbnailUrl = null;
    if (parcel.readInt() != -1) {
      motionThumbnailUrl = readBingUri(parcel);
    }
    bingVideo.motionThumbnailUrl = motionThumbnailUrl;
    bingVideo.name = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri webSearchUrl = null;
    if (parcel.readInt() != -1) {
      webSearchUrl = readBingUri(parcel);
    }
    bingVideo.webSearchUrl = webSearchUrl;
    bingVideo.encodingFormat = parcel.readString();
    // A negative count leaves publisher null; otherwise each element marker decides between null
    // and readPublisher.
    ArrayList<Publisher> publisher = null;
    int publisherSize = parcel.readInt();
    if (publisherSize >= 0) {
      publisher = new ArrayList<com.landarix.core.model.sdk.web.Publisher>();
      for (int i = 0; i < publisherSize; i++) {
        com.landarix.core.model.sdk.web.Publisher publisherItem = null;
        if (parcel.readInt() != -1) {
          publisherItem = readPublisher(parcel);
        }
        publisher.add(publisherItem);
      }
    }
    bingVideo.publisher = publisher;
    com.landarix.core.model.sdk.web.BingUri thumbnailUrl = null;
    if (parcel.readInt() != -1) {
      thumbnailUrl = readBingUri(parcel);
    }
    bingVideo.thumbnailUrl = thumbnailUrl;
    return bingVideo;
  }

  /**
   * Restores a Publisher from its single name string.
   */
  private com.landarix.core.model.sdk.web.Publisher readPublisher(Parcel parcel) {
    com.landarix.core.model.sdk.web.Publisher publisher;
    publisher = new Publisher();
    publisher.name = parcel.readString();
    return publisher;
  }

  /**
   * Reads displayText, the optional webSearchUrl and text, as written.
   */
  private com.landarix.core.model.sdk.web.BingRelatedSearch readBingRelatedSearch(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingRelatedSearch bingRelatedSearch;
    bingRelatedSearch = new BingRelatedSearch();
    bingRelatedSearch.displayText = parcel.readString();
    com.landarix.core.model.sdk.web.BingUri webSearchUrl = null;
    if (parcel.readInt() != -1) {
      webSearchUrl = readBingUri(parcel);
    }
    bingRelatedSearch.webSearchUrl = webSearchUrl;
    bingRelatedSearch.text = parcel.readString();
    return bingRelatedSearch;
  }

  /**
   * Reads the four error strings in their written order; any of them may come back null.
   */
  private com.landarix.core.model.sdk.web.BingError readBingError(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingError bingError;
    bingError = new BingError();
    bingError.code = parcel.readString();
    bingError.parameter = parcel.readString();
    bingError.message = parcel.readString();
    bingError.value = parcel.readString();
    return bingError;
  }

  /**
   * Reads the three lists in the order contractualRules, value, attributions, each null on a
   * negative count.
   */
  private com.landarix.core.model.sdk.web.BingFacts readBingFacts(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingFacts bingFacts;
    bingFacts = new BingFacts();
    ArrayList<BingFactContractualRule> contractualRules = null;
    int contractualRulesSize = parcel.readInt();
    if (contractualRulesSize >= 0) {
      contractualRules = new ArrayList<com.landarix.core.model.sdk.web.BingFactContractualRule>();
      for (int i = 0; i < contractualRulesSize; i++) {
        com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule = null;
        if (parcel.readInt() != -1) {
          bingFactContractualRule = readBingFactContractualRule(parcel);
        }
        contractualRules.add(bingFactContractualRule);
      }
    }
    bingFacts.contractualRules = contractualRules;
    ArrayList<BingFactValue> value = null;
    int valueSize = parcel.readInt();
    if (valueSize >= 0) {
      value = new ArrayList<com.landarix.core.model.sdk.web.BingFactValue>();
      for (int i = 0; i < valueSize; i++) {
        com.landarix.core.model.sdk.web.BingFactValue bingFactValue = null;
        if (parcel.readInt() != -1) {
          bingFactValue = readBingFactValue(parcel);
        }
        value.add(bingFactValue);
      }
    }
    bingFacts.value = value;
    ArrayList<BingFactAttribution> attributions = null;
    int attributionsSize = parcel.readInt();
    if (attributionsSize >= 0) {
      attributions = new ArrayList<com.landarix.core.model.sdk.web.BingFactAttribution>();
      for (int i = 0; i < attributionsSize; i++) {
        com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution = null;
        if (parcel.readInt() != -1) {
          bingFactAttribution = readBingFactAttribution(parcel);
        }
        attributions.add(bingFactAttribution);
      }
    }
    bingFacts.attributions = attributions;
    return bingFacts;
  }

  /**
   * Reads text, then url.
   */
  private com.landarix.core.model.sdk.web.BingFactContractualRule readBingFactContractualRule(
      Parcel parcel) {
    com.landarix.core.model.sdk.web.BingFactContractualRule bingFactContractualRule;
    bingFactContractualRule = new BingFactContractualRule();
    bingFactContractualRule.text = parcel.readString();
    bingFactContractualRule.url = parcel.readString();
    return bingFactContractualRule;
  }

  /**
   * Restores a BingFactValue from its single description string.
   */
  private com.landarix.core.model.sdk.web.BingFactValue readBingFactValue(Parcel parcel) {
    com.landarix.core.model.sdk.web.BingFactValue bingFactValue;
    bingFactValue = new BingFactValue();
    bingFactValue.description = parcel.readString();
    return bingFactValue;
  }

  /**
   * Reads seeMoreUrl, then providerDisplayName.
   */
  private com.landarix.core.model.sdk.web.BingFactAttribution readBingFactAttribution(
      Parcel parcel) {
    com.landarix.core.model.sdk.web.BingFactAttribution bingFactAttribution;
    bingFactAttribution = new BingFactAttribution();
    bingFactAttribution.seeMoreUrl = parcel.readString();
    bingFactAttribution.providerDisplayName = parcel.readString();
    return bingFactAttribution;
  }

  /**
   * Reads sidebar before mainline, each behind its own marker, and then type.
   */
  private com.landarix.core.model.sdk.web.BingRankingResponse readBingRankingResponse(
      Parcel parcel) {
    com.landarix.core.model.sdk.web.BingRankingResponse bingRankingResponse;
    bingRankingResponse = new BingRankingResponse();
    com.landarix.core.model.sdk.web.RankingResponseArea sidebar = null;
    if (parcel.readInt() != -1) {
      sidebar = readRankingResponseArea(parcel);
    }
    bingRankingResponse.sidebar = sidebar;
    com.landarix.core.model.sdk.web.RankingResponseArea mainline = null;
    if (parcel.readInt() != -1) {
      mainline = readRankingResponseArea(parcel);
    }
    bingRankingResponse.mainline = mainline;
    bingRankingResponse.type = parcel.readString();
    return bingRankingResponse;
  }

  /**
   * Returns an area whose items list is null, empty or filled, depending on the stored count.
   */
  private com.landarix.core.model.sdk.web.RankingResponseArea readRankingResponseArea(
      Parcel parcel) {
    com.landarix.core.model.sdk.web.RankingResponseArea rankingResponseArea;
    rankingResponseArea = new RankingResponseArea();
    ArrayList<RankingItem> items = null;
    int itemsSize = parcel.readInt();
    if (itemsSize >= 0) {
      items = new ArrayList<com.landarix.core.model.sdk.web.RankingItem>();
      for (int i = 0; i < itemsSize; i++) {
        com.landarix.core.model.sdk.web.RankingItem rankingItem = null;
        if (parcel.readInt() != -1) {
          rankingItem = readRankingItem(parcel);
        }
        items.add(rankingItem);
      }
    }
    rankingResponseArea.items = items;
    return rankingResponseArea;
  }

  /**
   * Reads answerId, then resultIndex.
   */
  private com.landarix.core.model.sdk.web.RankingItem readRankingItem(Parcel parcel) {
    com.landarix.core.model.sdk.web.RankingItem rankingItem;
    rankingItem = new RankingItem();
    rankingItem.answerId = parcel.readString();
    rankingItem.resultIndex = parcel.readInt();
    return rankingItem;
  }

  /**
   * Sets the Attribution values through Attribution$$PackageHelper calls, in the same order
   * writeAttribution wrote them.
   */
  private com.landarix.core.model.sdk.common.Attribution readAttribution(Parcel parcel) {
    com.landarix.core.model.sdk.common.Attribution attribution;
    attribution = new Attribution();
    Attribution$$PackageHelper.accessAttribution$FS$logoLabel(
        attribution, parcel.readString()
    );
    Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(
        attribution, parcel.readString()
    );
    Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(
        attribution, parcel.readString()
    );
    Attribution$$PackageHelper.accessAttribution$FS$logoUrl(
        attribution, parcel.readString()
    );
    Attribution$$PackageHelper.accessAttribution$FS$providerUrl(
        attribution, parcel.readString()
    );
    // requiredToIncludeInline is true only when the stored int is 1.
    Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(
        attribution, (parcel.readInt() == 1)
    );
    return attribution;
  }
}
