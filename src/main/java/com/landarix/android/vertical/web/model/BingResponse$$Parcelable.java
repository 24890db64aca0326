/*
 * Flattens a BingResponse and the whole tree of model objects it holds into an Android Parcel, and
 * rebuilds a tree with the same values from one, wrapped for Parceler through ParcelWrapper.
 * writeToParcel walks the tree top-down through one private write helper per model type. The
 * Parcel constructor walks it back in the same order through a matching read helper, and each read
 * helper creates a fresh object and fills its fields directly. The only shared state is the
 * wrapped bingResponse field. The writer and reader agree only through the order of values they
 * produce and consume, so any field added, removed or moved in a write helper must be mirrored at
 * the same spot in its read helper. CREATOR is the entry point Android uses to turn a Parcel back
 * into this wrapper.
 */
package com.landarix.android.vertical.web.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Lists are written as their size (-1 for null); nullable objects are preceded by
 * a marker (1 for present, -1 for null).
 */
public class BingResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.web.model.BingResponse>
{

  /**
   * The wrapped model, set by either constructor and returned by getParcel. writeToParcel
   * dereferences it with no check, so it must be non-null by the time the wrapper is written.
   */
  private com.landarix.android.vertical.web.model.BingResponse bingResponse;

  /**
   * Rebuilds a BingResponse from six top-level slots, read in the order writeToParcel emits them:
   * the error list, the answerResponses list, traceId, the rankingReponses marker and body, type,
   * then version. If one read is out of order, every later value is read from the wrong position
   * and the rest of the tree comes back wrong.
   */
  public BingResponse$$Parcelable(android.os.Parcel parcel) {
    // The fresh instance starts with the empty ArrayLists from BingResponse's field initializers.
    // The assignments below replace them, with null too when the parcel records a null list.
    com.landarix.android.vertical.web.model.BingResponse response = new com.landarix.android.vertical.web.model.BingResponse();
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingError> errors;
    // A negative count means the writer saw a null list, and zero means an empty one. For example,
    // a written -1 leaves errors null, while a written 0 yields an empty ArrayList, so the
    // difference between null and empty survives the round trip.
    int errorsSize = parcel.readInt();
    if (errorsSize < 0)
    {
      errors = null;
    }
    else
    {
      errors = new java.util.ArrayList<com.landarix.android.vertical.web.model.BingError>();
      // Each element carries its own presence marker, because writeToParcel allows null entries
      // inside a list and keeps their positions.
      for (int i = 0; i < errorsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingError bingError;
        // Only -1 is treated as absent. The writer emits 1 for present, and any other value also
        // leads into readBingError. Example: entries written as 2, then 1 and four strings, then
        // -1, read back as a two-element list whose second slot is null.
        if (parcel.readInt() == -1) {
          bingError = null;
        } else {
          bingError = readBingError(parcel);
        }
        errors.add(bingError);

      }

    }

    // Direct field assignment works because BingResponse's fields are package-private and this
    // class shares its package. The field is declared as List, but the reader always supplies an
    // ArrayList or null.
    response.error = errors;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingAnswerResponse> answerResponses;
    // Uses the same size-prefixed layout as the error list, with readBingAnswerResponse consuming
    // each present element in full before the next marker.
    int answerResponsesSize = parcel.readInt();
    if (answerResponsesSize < 0)
    {
      answerResponses = null;
    }
    else
    {
      answerResponses = new java.util.ArrayList<com.landarix.android.vertical.web.model.BingAnswerResponse>();
      for (int i = 0; i < answerResponsesSize; i++)
      {
        com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse;
        if (parcel.readInt() == -1) {
          bingAnswerResponse = null;
        } else {
          bingAnswerResponse = readBingAnswerResponse(parcel);
        }
        answerResponses.add(bingAnswerResponse);

      }

    }

    response.answerResponses = answerResponses;
    // Strings go through Parcel.readString, which gives back null where writeString was given
    // null, so strings need no presence marker of their own.
    response.traceId = parcel.readString();
    com.landarix.android.vertical.web.model.BingRankingResponse rankingReponses;
    // A single nested object uses a one-int marker instead of a size: -1 for null, otherwise its
    // fields follow directly.
    if (parcel.readInt() == -1) {
      rankingReponses = null;
    } else {
      rankingReponses = readBingRankingResponse(parcel);
    }

    response.rankingReponses = rankingReponses;
    // type and version are read last, even though BingResponse declares type first. The parcel
    // order follows writeToParcel, not the order of the field declarations.
    response.type = parcel.readString();
    response.version = parcel.readString();
    // The wrapper field is set once, after the whole tree has been read.
    bingResponse = response;
  }

  /**
   * Wraps an existing response for writing. The reference is stored as given and later used by
   * writeToParcel and getParcel, so changes made to the model after wrapping appear in what is
   * written.
   */
  public BingResponse$$Parcelable(
      com.landarix.android.vertical.web.model.BingResponse bingResponse) {
    this.bingResponse = bingResponse;
  }

  /**
   * Writes the top-level slots in the exact order the Parcel constructor reads them. Lists become
   * a count followed by per-element markers, single objects become a marker followed by their
   * fields, and strings and ints are written raw. For a response with one error e, null
   * answerResponses and no ranking, the stream is: 1, 1, e's four strings, -1, traceId, -1, type,
   * version.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A null list is written as -1 so the reader can rebuild null rather than an empty list.
    if (bingResponse.error == null) {
      parcel.writeInt(-1);
    } else {
      // The count comes from the same list the loop walks, so it matches the number of markers
      // that follow. The reader relies on that count to know how many elements to read.
      parcel.writeInt(bingResponse.error.size());
      for (com.landarix.android.vertical.web.model.BingError bingError : bingResponse.error)
      {
        // A null element is kept as a lone -1 so later elements keep their positions. A present
        // element gets 1 and then its fields.
        if (bingError == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingError(bingError, parcel, flags);
        }
      }

    }

    if (bingResponse.answerResponses == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingResponse.answerResponses.size());
      for (com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse : bingResponse.answerResponses)
      {
        if (bingAnswerResponse == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingAnswerResponse(bingAnswerResponse, parcel, flags);
        }
      }

    }

    // writeString accepts null, so traceId needs no separate marker.
    parcel.writeString(bingResponse.traceId);
    // rankingReponses is a single object, so it gets a presence marker rather than a count.
    if (bingResponse.rankingReponses == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingRankingResponse(bingResponse.rankingReponses, parcel, flags);
    }
    // These are the final two slots, matching the last two reads in the Parcel constructor.
    parcel.writeString(bingResponse.type);
    parcel.writeString(bingResponse.version);
  }

  /**
   * Reads four strings in the order writeBingError writes them: message, parameter, value, code. A
   * BingError holds no nested objects, so no markers appear inside it.
   */
  private com.landarix.android.vertical.web.model.BingError readBingError(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingError bingError = new com.landarix.android.vertical.web.model.BingError();
    bingError.message = parcel.readString();
    bingError.parameter = parcel.readString();
    bingError.value = parcel.readString();
    bingError.code = parcel.readString();
    return bingError;
  }

  /**
   * Reads an answer in writeBingAnswerResponse's order: the webSearchUrl marker and body, then
   * five size-prefixed lists (webResults, results, videos, images, newsResults), then answerId and
   * suggestion, then the ads list, and finally type. Each list element is preceded by its own -1
   * or 1 marker and read by the helper for its type.
   */
  private com.landarix.android.vertical.web.model.BingAnswerResponse readBingAnswerResponse(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse = new com.landarix.android.vertical.web.model.BingAnswerResponse();
    com.landarix.android.vertical.web.model.BingUri webSearchUrl;
    // This runs only after the caller has consumed the answer's own presence marker, so the int
    // read here is the marker for webSearchUrl.
    if (parcel.readInt() == -1) {
      webSearchUrl = null;
    } else {
      webSearchUrl = readBingUri(parcel);
    }

    bingAnswerResponse.webSearchUrl = webSearchUrl;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingWebPage> webResults;
    // webResults follows the rule used by every list in this class: a negative count gives null,
    // and zero gives an empty list.
    int webResultsSize = parcel.readInt();
    if (webResultsSize < 0)
    {
      webResults = null;
    }
    else {
      webResults = new java.util.ArrayList<BingWebPage>();
      for (int i = 0; i < webResultsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingWebPage bingWebPage;
        if (parcel.readInt() == -1) {
          bingWebPage = null;
        } else {
          bingWebPage = readBingWebPage(parcel);
        }
        webResults.add(bingWebPage);

      }

    }

    bingAnswerResponse.webResults = webResults;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingRelatedSearch> results;
    int resultsSize = parcel.readInt();
    if (resultsSize < 0)
    {
      results = null;
    }
    else {
      results = new java.util.ArrayList<BingRelatedSearch>();
      for (int i = 0; i < resultsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch;
        if (parcel.readInt() == -1) {
          bingRelatedSearch = null;
        } else {
          bingRelatedSearch = readBingRelatedSearch(parcel);
        }
        results.add(bingRelatedSearch);

      }

    }

    bingAnswerResponse.results = results;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingVideo> videos;
    int videosSize = parcel.readInt();
    if (videosSize < 0)
    {
      videos = null;
    }
    else {
      videos = new java.util.ArrayList<BingVideo>();
      for (int i = 0; i < videosSize; i++)
      {
        com.landarix.android.vertical.web.model.BingVideo bingVideo;
        if (parcel.readInt() == -1) {
          bingVideo = null;
        } else {
          bingVideo = readBingVideo(parcel);
        }
        videos.add(bingVideo);

      }

    }

    bingAnswerResponse.videos = videos;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingImage> images;
    int imagesSize = parcel.readInt();
    if (imagesSize < 0)
    {
      images = null;
    }
    else {
      images = new java.util.ArrayList<BingImage>();
      for (int i = 0; i < imagesSize; i++)
      {
        com.landarix.android.vertical.web.model.BingImage bingImage;
        if (parcel.readInt() == -1) {
          bingImage = null;
        } else {
          bingImage = readBingImage(parcel);
        }
        images.add(bingImage);

      }

    }

    bingAnswerResponse.images = images;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingNews> newsResults;
    int newsResultsSize = parcel.readInt();
    if (newsResultsSize < 0)
    {
      newsResults = null;
    }
    else {
      newsResults = new java.util.ArrayList<BingNews>();
      for (int i = 0; i < newsResultsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingNews bingNews;
        if (parcel.readInt() == -1) {
          bingNews = null;
        } else {
          bingNews = readBingNews(parcel);
        }
        newsResults.add(bingNews);

      }

    }

    bingAnswerResponse.newsResults = newsResults;
    // answerId and suggestion sit between newsResults and ads in the stream, so they must be read
    // at exactly this point.
    bingAnswerResponse.answerId = parcel.readString();
    bingAnswerResponse.suggestion = parcel.readString();
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingAd> ads;
    int adsSize = parcel.readInt();
    if (adsSize < 0)
    {
      ads = null;
    }
    else {
      ads = new java.util.ArrayList<BingAd>();
      for (int i = 0; i < adsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingAd bingAd;
        if (parcel.readInt() == -1) {
          bingAd = null;
        } else {
          bingAd = readBingAd(parcel);
        }
        ads.add(bingAd);

      }

    }

    bingAnswerResponse.ads = ads;
    // type is the last slot of an answer. The next value in the parcel is the following answer's
    // marker, or the caller's next field.
    bingAnswerResponse.type = parcel.readString();
    return bingAnswerResponse;
  }

  /**
   * Reads a BingUri as two strings, value then pingUrlSuffix. Every URI-valued field in this class
   * goes through here after its presence marker, so changing the layout here and in writeBingUri
   * changes the layout of all of them.
   */
  private com.landarix.android.vertical.web.model.BingUri readBingUri(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingUri bingUri = new com.landarix.android.vertical.web.model.BingUri();
    bingUri.value = parcel.readString();
    bingUri.pingUrlSuffix = parcel.readString();
    return bingUri;
  }

  /**
   * Reads displayUrl, name, the thumbnailUrl marker and body, the deepLinks list, snippet, and the
   * url marker and body. deepLinks holds BingWebPage entries, so this method calls itself for each
   * present deep link, and nested pages use the same layout at every depth.
   */
  private com.landarix.android.vertical.web.model.BingWebPage readBingWebPage(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingWebPage bingWebPage = new com.landarix.android.vertical.web.model.BingWebPage();
    bingWebPage.displayUrl = parcel.readString();
    bingWebPage.name = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri thumbnailUrl;
    if (parcel.readInt() == -1) {
      thumbnailUrl = null;
    } else {
      thumbnailUrl = readBingUri(parcel);
    }

    bingWebPage.thumbnailUrl = thumbnailUrl;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingWebPage> deepLinks;
    // A page whose deep links were written as an empty list reads back a count of 0, and a null
    // list reads back -1. Either way the recursion stops at that page.
    int deepLinksSize = parcel.readInt();
    if (deepLinksSize < 0)
    {
      deepLinks = null;
    }
    else {
      deepLinks = new java.util.ArrayList<BingWebPage>();
      for (int i = 0; i < deepLinksSize; i++)
      {
        com.landarix.android.vertical.web.model.BingWebPage deepLink;
        if (parcel.readInt() == -1) {
          deepLink = null;
        } else {
          // The nested page's whole layout, including its own deepLinks, is consumed before the
          // next marker in this list is read.
          deepLink = readBingWebPage(parcel);
        }
        deepLinks.add(deepLink);

      }

    }

    bingWebPage.deepLinks = deepLinks;
    bingWebPage.snippet = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri url;
    if (parcel.readInt() == -1) {
      url = null;
    } else {
      url = readBingUri(parcel);
    }

    bingWebPage.url = url;
    return bingWebPage;
  }

  /**
   * Reads the webSearchUrl marker and body, then text, then displayText, in the order
   * writeBingRelatedSearch writes them.
   */
  private com.landarix.android.vertical.web.model.BingRelatedSearch readBingRelatedSearch(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch = new com.landarix.android.vertical.web.model.BingRelatedSearch();
    com.landarix.android.vertical.web.model.BingUri webSearchUrl;
    if (parcel.readInt() == -1) {
      webSearchUrl = null;
    } else {
      webSearchUrl = readBingUri(parcel);
    }

    bingRelatedSearch.webSearchUrl = webSearchUrl;
    bingRelatedSearch.text = parcel.readString();
    bingRelatedSearch.displayText = parcel.readString();
    return bingRelatedSearch;
  }

  /**
   * Reads a video in writeBingVideo's order: webSearchUrl, duration, contentUrl, name,
   * thumbnailUrl, encodingFormat, motionThumbnailUrl, hostPageUrl, then the publisher list. The
   * five URI fields and duration each have their own marker. So a video with every optional field
   * null still takes six marker ints, two strings and one publisher count.
   */
  private com.landarix.android.vertical.web.model.BingVideo readBingVideo(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingVideo bingVideo = new com.landarix.android.vertical.web.model.BingVideo();
    com.landarix.android.vertical.web.model.BingUri webSearchUrl;
    if (parcel.readInt() == -1) {
      webSearchUrl = null;
    } else {
      webSearchUrl = readBingUri(parcel);
    }

    bingVideo.webSearchUrl = webSearchUrl;
    com.landarix.android.vertical.web.model.BingTime duration;
    if (parcel.readInt() == -1) {
      duration = null;
    } else {
      // duration is read as a BingTime of four ints, not as a URI.
      duration = readBingTime(parcel);
    }

    bingVideo.duration = duration;
    com.landarix.android.vertical.web.model.BingUri contentUrl;
    if (parcel.readInt() == -1) {
      contentUrl = null;
    } else {
      contentUrl = readBingUri(parcel);
    }

    bingVideo.contentUrl = contentUrl;
    bingVideo.name = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri thumbnailUrl;
    if (parcel.readInt() == -1) {
      thumbnailUrl = null;
    } else {
      thumbnailUrl = readBingUri(parcel);
    }

    bingVideo.thumbnailUrl = thumbnailUrl;
    bingVideo.encodingFormat = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri motionThumbnailUrl;
    if (parcel.readInt() == -1) {
      motionThumbnailUrl = null;
    } else {
      motionThumbnailUrl = readBingUri(parcel);
    }

    bingVideo.motionThumbnailUrl = motionThumbnailUrl;
    com.landarix.android.vertical.web.model.BingUri hostPageUrl;
    if (parcel.readInt() == -1) {
      hostPageUrl = null;
    } else {
      hostPageUrl = readBingUri(parcel);
    }

    bingVideo.hostPageUrl = hostPageUrl;
    java.util.ArrayList<com.landarix.android.vertical.web.model.Publisher> publishers;
    // The list is read into publishers but stored in the singular field publisher, which is the
    // field writeBingVideo writes from.
    int publishersSize = parcel.readInt();
    if (publishersSize < 0)
    {
      publishers = null;
    }
    else {
      publishers = new java.util.ArrayList<Publisher>();
      for (int i = 0; i < publishersSize; i++)
      {
        com.landarix.android.vertical.web.model.Publisher publisher;
        if (parcel.readInt() == -1) {
          publisher = null;
        } else {
          publisher = readPublisher(parcel);
        }
        publishers.add(publisher);

      }

    }

    bingVideo.publisher = publishers;
    return bingVideo;
  }

  /**
   * Reads four ints in the order minute, second, millisecond, hour, the same order writeBingTime
   * uses. The order is not hour-first, so changing only one side would swap values. For example,
   * 1:02:03.004 is written as 2, 3, 4, 1.
   */
  private com.landarix.android.vertical.web.model.BingTime readBingTime(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingTime bingTime = new com.landarix.android.vertical.web.model.BingTime();
    bingTime.minute = parcel.readInt();
    bingTime.second = parcel.readInt();
    bingTime.millisecond = parcel.readInt();
    bingTime.hour = parcel.readInt();
    return bingTime;
  }

  /**
   * A publisher is a single string, its name.
   */
  private com.landarix.android.vertical.web.model.Publisher readPublisher(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.Publisher publisher = new com.landarix.android.vertical.web.model.Publisher();
    publisher.name = parcel.readString();
    return publisher;
  }

  /**
   * Reads an image in writeBingImage's order: webSearchUrl, height, contentSize, contentUrl, name,
   * thumbnailUrl, width, encodingFormat, hostPageUrl. height, contentSize and width are plain ints
   * with no marker, so they always take a slot. readBingNewsArticle also uses this method for an
   * article's image.
   */
  private com.landarix.android.vertical.web.model.BingImage readBingImage(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingImage bingImage = new com.landarix.android.vertical.web.model.BingImage();
    com.landarix.android.vertical.web.model.BingUri webSearchUrl;
    if (parcel.readInt() == -1) {
      webSearchUrl = null;
    } else {
      webSearchUrl = readBingUri(parcel);
    }

    bingImage.webSearchUrl = webSearchUrl;
    // height and contentSize sit between webSearchUrl and contentUrl, while width comes after
    // thumbnailUrl. This split must be the same on both sides.
    bingImage.height = parcel.readInt();
    bingImage.contentSize = parcel.readInt();
    com.landarix.android.vertical.web.model.BingUri contentUrl;
    if (parcel.readInt() == -1) {
      contentUrl = null;
    } else {
      contentUrl = readBingUri(parcel);
    }

    bingImage.contentUrl = contentUrl;
    bingImage.name = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri thumbnailUrl;
    if (parcel.readInt() == -1) {
      thumbnailUrl = null;
    } else {
      thumbnailUrl = readBingUri(parcel);
    }

    bingImage.thumbnailUrl = thumbnailUrl;
    bingImage.width = parcel.readInt();
    bingImage.encodingFormat = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri hostPageUrl;
    if (parcel.readInt() == -1) {
      hostPageUrl = null;
    } else {
      hostPageUrl = readBingUri(parcel);
    }

    bingImage.hostPageUrl = hostPageUrl;
    return bingImage;
  }

  /**
   * Reads the articles list, then one extra article behind its own marker, then type. Both the
   * list entries and the single article go through readBingNewsArticle.
   */
  private com.landarix.android.vertical.web.model.BingNews readBingNews(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingNews bingNews = new com.landarix.android.vertical.web.model.BingNews();
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingNewsArticle> articles;
    int articlesSize = parcel.readInt();
    if (articlesSize < 0)
    {
      articles = null;
    }
    else {
      articles = new java.util.ArrayList<BingNewsArticle>();
      for (int i = 0; i < articlesSize; i++)
      {
        com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle;
        if (parcel.readInt() == -1) {
          bingNewsArticle = null;
        } else {
          bingNewsArticle = readBingNewsArticle(parcel);
        }
        articles.add(bingNewsArticle);

      }

    }

    bingNews.articles = articles;
    // article is separate from the articles list, so it is read with a presence marker rather than
    // a count.
    com.landarix.android.vertical.web.model.BingNewsArticle article;
    if (parcel.readInt() == -1) {
      article = null;
    } else {
      article = readBingNewsArticle(parcel);
    }

    bingNews.article = article;
    bingNews.type = parcel.readString();
    return bingNews;
  }

  /**
   * Reads description, name, datePublished as a BingDateTime, image as a full BingImage, the
   * provider list, and url. Each optional object sits behind its own marker.
   */
  private com.landarix.android.vertical.web.model.BingNewsArticle readBingNewsArticle(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle = new com.landarix.android.vertical.web.model.BingNewsArticle();
    bingNewsArticle.description = parcel.readString();
    bingNewsArticle.name = parcel.readString();
    com.landarix.android.vertical.web.model.BingDateTime datePublished;
    if (parcel.readInt() == -1) {
      datePublished = null;
    } else {
      datePublished = readBingDateTime(parcel);
    }

    bingNewsArticle.datePublished = datePublished;
    com.landarix.android.vertical.web.model.BingImage image;
    if (parcel.readInt() == -1) {
      image = null;
    } else {
      // The image uses the whole layout of readBingImage, so an image inside an article is encoded
      // exactly like one in an answer's images list.
      image = readBingImage(parcel);
    }

    bingNewsArticle.image = image;
    java.util.ArrayList<com.landarix.android.vertical.web.model.Provider> providers;
    int providersSize = parcel.readInt();
    if (providersSize < 0)
    {
      providers = null;
    }
    else {
      providers = new java.util.ArrayList<Provider>();
      for (int i = 0; i < providersSize; i++)
      {
        com.landarix.android.vertical.web.model.Provider provider;
        if (parcel.readInt() == -1) {
          provider = null;
        } else {
          provider = readProvider(parcel);
        }
        providers.add(provider);

      }

    }

    // Stored in the singular provider field, which writeBingNewsArticle writes from.
    bingNewsArticle.provider = providers;
    com.landarix.android.vertical.web.model.BingUri url;
    if (parcel.readInt() == -1) {
      url = null;
    } else {
      url = readBingUri(parcel);
    }

    bingNewsArticle.url = url;
    return bingNewsArticle;
  }

  /**
   * Reads an optional BingTime, then month, year and day as ints. The time marker comes before the
   * date fields: a date with no time is written as -1 followed by month, year, day.
   */
  private com.landarix.android.vertical.web.model.BingDateTime readBingDateTime(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingDateTime bingDateTime = new com.landarix.android.vertical.web.model.BingDateTime();
    com.landarix.android.vertical.web.model.BingTime time;
    if (parcel.readInt() == -1) {
      time = null;
    } else {
      time = readBingTime(parcel);
    }

    bingDateTime.time = time;
    bingDateTime.month = parcel.readInt();
    bingDateTime.year = parcel.readInt();
    bingDateTime.day = parcel.readInt();
    return bingDateTime;
  }

  /**
   * A provider is a single string, its name.
   */
  private com.landarix.android.vertical.web.model.Provider readProvider(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.Provider provider = new com.landarix.android.vertical.web.model.Provider();
    provider.name = parcel.readString();
    return provider;
  }

  /**
   * Reads an ad in writeBingAd's order: position, displayUrl, businessName, the int rank, title,
   * phoneNumber, description, the isAdult flag, the extensions list, and the url marker and body.
   */
  private com.landarix.android.vertical.web.model.BingAd readBingAd(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingAd bingAd = new com.landarix.android.vertical.web.model.BingAd();
    bingAd.position = parcel.readString();
    bingAd.displayUrl = parcel.readString();
    bingAd.businessName = parcel.readString();
    bingAd.rank = parcel.readInt();
    bingAd.title = parcel.readString();
    bingAd.phoneNumber = parcel.readString();
    bingAd.description = parcel.readString();
    // Booleans are stored as ints. The writer emits 1 for true and 0 for false, and only 1 reads
    // back as true, so any other stored value becomes false.
    bingAd.isAdult = parcel.readInt() == 1;
    java.util.ArrayList<com.landarix.android.vertical.web.model.BingAdExtension> extensions;
    int extensionsSize = parcel.readInt();
    if (extensionsSize < 0)
    {
      extensions = null;
    }
    else {
      extensions = new java.util.ArrayList<BingAdExtension>();
      for (int i = 0; i < extensionsSize; i++)
      {
        com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension;
        if (parcel.readInt() == -1) {
          bingAdExtension = null;
        } else {
          bingAdExtension = readBingAdExtension(parcel);
        }
        extensions.add(bingAdExtension);

      }

    }

    bingAd.extensions = extensions;
    com.landarix.android.vertical.web.model.BingUri url;
    if (parcel.readInt() == -1) {
      url = null;
    } else {
      url = readBingUri(parcel);
    }

    bingAd.url = url;
    return bingAd;
  }

  /**
   * Reads the longest layout in the class, in writeBingAdExtension's order: two strings, the
   * overrides list, isTollFree, eight strings, phoneNumberLink, isCallOnly, phoneNumber,
   * ratingLink, addressLink, phoneLink, the siteLinks list, three strings, rating,
   * businessPhoneLink, numberOfRatings. A field inserted anywhere must go in at the same position
   * in both methods.
   */
  private com.landarix.android.vertical.web.model.BingAdExtension readBingAdExtension(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension = new com.landarix.android.vertical.web.model.BingAdExtension();
    bingAdExtension.zip = parcel.readString();
    bingAdExtension.businessPhone = parcel.readString();
    java.util.ArrayList<com.landarix.android.vertical.web.model.CreativeOverride> overrides;
    int overridesSize = parcel.readInt();
    if (overridesSize < 0)
    {
      overrides = null;
    }
    else {
      overrides = new java.util.ArrayList<CreativeOverride>();
      for (int i = 0; i < overridesSize; i++)
      {
        com.landarix.android.vertical.web.model.CreativeOverride creativeOverride;
        if (parcel.readInt() == -1) {
          creativeOverride = null;
        } else {
          creativeOverride = readCreativeOverride(parcel);
        }
        overrides.add(creativeOverride);

      }

    }

    bingAdExtension.overrides = overrides;
    // isTollFree follows the same rule as isAdult: 1 is true and anything else is false.
    bingAdExtension.isTollFree = parcel.readInt() == 1;
    bingAdExtension.provinceName = parcel.readString();
    bingAdExtension.companyName = parcel.readString();
    bingAdExtension.type = parcel.readString();
    bingAdExtension.addressLineOne = parcel.readString();
    bingAdExtension.country = parcel.readString();
    bingAdExtension.city = parcel.readString();
    bingAdExtension.addressLineTwo = parcel.readString();
    bingAdExtension.source = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri phoneNumberLink;
    if (parcel.readInt() == -1) {
      phoneNumberLink = null;
    } else {
      phoneNumberLink = readBingUri(parcel);
    }

    bingAdExtension.phoneNumberLink = phoneNumberLink;
    // isCallOnly sits between phoneNumberLink and phoneNumber, so these three slots must appear in
    // the same order in writeBingAdExtension.
    bingAdExtension.isCallOnly = parcel.readInt() == 1;
    bingAdExtension.phoneNumber = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri ratingLink;
    if (parcel.readInt() == -1) {
      ratingLink = null;
    } else {
      ratingLink = readBingUri(parcel);
    }

    bingAdExtension.ratingLink = ratingLink;
    com.landarix.android.vertical.web.model.BingUri addressLink;
    if (parcel.readInt() == -1) {
      addressLink = null;
    } else {
      addressLink = readBingUri(parcel);
    }

    bingAdExtension.addressLink = addressLink;
    com.landarix.android.vertical.web.model.BingUri phoneLink;
    if (parcel.readInt() == -1) {
      phoneLink = null;
    } else {
      phoneLink = readBingUri(parcel);
    }

    bingAdExtension.phoneLink = phoneLink;
    java.util.ArrayList<com.landarix.android.vertical.web.model.SiteLink> siteLinks;
    int siteLinksSize = parcel.readInt();
    if (siteLinksSize < 0)
    {
      siteLinks = null;
    }
    else {
      siteLinks = new java.util.ArrayList<SiteLink>();
      for (int i = 0; i < siteLinksSize; i++)
      {
        com.landarix.android.vertical.web.model.SiteLink siteLink;
        if (parcel.readInt() == -1) {
          siteLink = null;
        } else {
          siteLink = readSiteLink(parcel);
        }
        siteLinks.add(siteLink);

      }

    }

    bingAdExtension.siteLinks = siteLinks;
    bingAdExtension.domain = parcel.readString();
    bingAdExtension.provisionedPhoneNumber = parcel.readString();
    bingAdExtension.normalizedPhoneNumber = parcel.readString();
    // rating, and numberOfRatings after businessPhoneLink, are plain ints with no null marker.
    bingAdExtension.rating = parcel.readInt();
    com.landarix.android.vertical.web.model.BingUri businessPhoneLink;
    if (parcel.readInt() == -1) {
      businessPhoneLink = null;
    } else {
      businessPhoneLink = readBingUri(parcel);
    }

    bingAdExtension.businessPhoneLink = businessPhoneLink;
    bingAdExtension.numberOfRatings = parcel.readInt();
    return bingAdExtension;
  }

  /**
   * Reads title, the int maxTitleLength, then description, in the order writeCreativeOverride
   * writes them.
   */
  private com.landarix.android.vertical.web.model.CreativeOverride readCreativeOverride(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.CreativeOverride creativeOverride = new com.landarix.android.vertical.web.model.CreativeOverride();
    creativeOverride.title = parcel.readString();
    creativeOverride.maxTitleLength = parcel.readInt();
    creativeOverride.description = parcel.readString();
    return creativeOverride;
  }

  /**
   * Reads the link text, then the optional link URI behind its marker.
   */
  private com.landarix.android.vertical.web.model.SiteLink readSiteLink(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.SiteLink siteLink = new com.landarix.android.vertical.web.model.SiteLink();
    siteLink.text = parcel.readString();
    com.landarix.android.vertical.web.model.BingUri link;
    if (parcel.readInt() == -1) {
      link = null;
    } else {
      link = readBingUri(parcel);
    }

    siteLink.link = link;
    return siteLink;
  }

  /**
   * Reads the optional sidebar area, the type string, then the optional mainline area. type sits
   * between the two areas, so it is not the last slot.
   */
  private com.landarix.android.vertical.web.model.BingRankingResponse readBingRankingResponse(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse = new com.landarix.android.vertical.web.model.BingRankingResponse();
    com.landarix.android.vertical.web.model.RankingResponseArea sidebar;
    if (parcel.readInt() == -1) {
      sidebar = null;
    } else {
      sidebar = readRankingResponseArea(parcel);
    }

    bingRankingResponse.sidebar = sidebar;
    bingRankingResponse.type = parcel.readString();
    com.landarix.android.vertical.web.model.RankingResponseArea mainline;
    if (parcel.readInt() == -1) {
      mainline = null;
    } else {
      mainline = readRankingResponseArea(parcel);
    }

    bingRankingResponse.mainline = mainline;
    return bingRankingResponse;
  }

  /**
   * An area consists only of its items list. The list is size-prefixed, and each present item is
   * read by readRankingItem.
   */
  private com.landarix.android.vertical.web.model.RankingResponseArea readRankingResponseArea(
      android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea = new com.landarix.android.vertical.web.model.RankingResponseArea();
    java.util.ArrayList<com.landarix.android.vertical.web.model.RankingItem> items;
    int itemsSize = parcel.readInt();
    if (itemsSize < 0)
    {
      items = null;
    }
    else {
      items = new java.util.ArrayList<RankingItem>();
      for (int i = 0; i < itemsSize; i++)
      {
        com.landarix.android.vertical.web.model.RankingItem rankingItem;
        if (parcel.readInt() == -1) {
          rankingItem = null;
        } else {
          rankingItem = readRankingItem(parcel);
        }
        items.add(rankingItem);

      }

    }

    rankingResponseArea.items = items;
    return rankingResponseArea;
  }

  /**
   * Reads resultIndex as an int and then answerId as a string, the order writeRankingItem uses.
   */
  private com.landarix.android.vertical.web.model.RankingItem readRankingItem(android.os.Parcel parcel) {
    com.landarix.android.vertical.web.model.RankingItem rankingItem = new com.landarix.android.vertical.web.model.RankingItem();
    rankingItem.resultIndex = parcel.readInt();
    rankingItem.answerId = parcel.readString();
    return rankingItem;
  }

  /**
   * Writes the four strings in the order readBingError reads them; any of them may be null.
   */
  private void writeBingError(com.landarix.android.vertical.web.model.BingError bingError, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingError.message);
    parcel.writeString(bingError.parameter);
    parcel.writeString(bingError.value);
    parcel.writeString(bingError.code);
  }

  /**
   * Called only for non-null answers, after the caller has written the 1 marker. Every optional
   * member below then writes its own marker or count, in the order readBingAnswerResponse expects.
   */
  private void writeBingAnswerResponse(com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse, android.os.Parcel parcel, int flags) {
    if (bingAnswerResponse.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAnswerResponse.webSearchUrl, parcel, flags);
    }
    if (bingAnswerResponse.webResults == null) {
      parcel.writeInt(-1);
    } else {
      // The count is followed by per-element markers. A two-page list whose second page is null
      // becomes 2, then 1 and the first page's fields, then -1.
      parcel.writeInt(bingAnswerResponse.webResults.size());
      for (com.landarix.android.vertical.web.model.BingWebPage bingWebPage : bingAnswerResponse.webResults)
      {
        if (bingWebPage == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingWebPage(bingWebPage, parcel, flags);
        }
      }

    }

    if (bingAnswerResponse.results == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.results.size());
      for (com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch : bingAnswerResponse.results)
      {
        if (bingRelatedSearch == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingRelatedSearch(bingRelatedSearch, parcel, flags);
        }
      }

    }

    if (bingAnswerResponse.videos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.videos.size());
      for (com.landarix.android.vertical.web.model.BingVideo bingVideo : bingAnswerResponse.videos)
      {
        if (bingVideo == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingVideo(bingVideo, parcel, flags);
        }
      }

    }

    if (bingAnswerResponse.images == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.images.size());
      for (com.landarix.android.vertical.web.model.BingImage bingImage : bingAnswerResponse.images)
      {
        if (bingImage == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingImage(bingImage, parcel, flags);
        }
      }

    }

    if (bingAnswerResponse.newsResults == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.newsResults.size());
      for (com.landarix.android.vertical.web.model.BingNews bingNews : bingAnswerResponse.newsResults)
      {
        if (bingNews == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingNews(bingNews, parcel, flags);
        }
      }

    }

    // answerId and suggestion go between newsResults and ads, where readBingAnswerResponse reads
    // them.
    parcel.writeString(bingAnswerResponse.answerId);
    parcel.writeString(bingAnswerResponse.suggestion);
    if (bingAnswerResponse.ads == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAnswerResponse.ads.size());
      for (com.landarix.android.vertical.web.model.BingAd bingAd : bingAnswerResponse.ads)
      {
        if (bingAd == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingAd(bingAd, parcel, flags);
        }
      }

    }

    parcel.writeString(bingAnswerResponse.type);
  }

  /**
   * Writes value then pingUrlSuffix. The caller has already written the presence marker and passes
   * a non-null bingUri.
   */
  private void writeBingUri(com.landarix.android.vertical.web.model.BingUri bingUri, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingUri.value);
    parcel.writeString(bingUri.pingUrlSuffix);
  }

  /**
   * Deep links are written by calling this method again for each present entry. A page's nested
   * pages are therefore written in full before its snippet and url, the same order readBingWebPage
   * reads them.
   */
  private void writeBingWebPage(com.landarix.android.vertical.web.model.BingWebPage bingWebPage, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingWebPage.displayUrl);
    parcel.writeString(bingWebPage.name);
    if (bingWebPage.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingWebPage.thumbnailUrl, parcel, flags);
    }
    if (bingWebPage.deepLinks == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingWebPage.deepLinks.size());
      for (com.landarix.android.vertical.web.model.BingWebPage deepLink : bingWebPage.deepLinks)
      {
        if (deepLink == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingWebPage(deepLink, parcel, flags);
        }
      }

    }

    parcel.writeString(bingWebPage.snippet);
    if (bingWebPage.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingWebPage.url, parcel, flags);
    }
  }

  private void writeBingRelatedSearch(com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch, android.os.Parcel parcel, int flags) {
    if (bingRelatedSearch.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingRelatedSearch.webSearchUrl, parcel, flags);
    }
    parcel.writeString(bingRelatedSearch.text);
    parcel.writeString(bingRelatedSearch.displayText);
  }

  /**
   * duration goes through writeBingTime and every URI field through writeBingUri, each behind a -1
   * or 1 marker, in the order readBingVideo reads them.
   */
  private void writeBingVideo(com.landarix.android.vertical.web.model.BingVideo bingVideo, android.os.Parcel parcel, int flags) {
    if (bingVideo.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.webSearchUrl, parcel, flags);
    }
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
    parcel.writeString(bingVideo.name);
    if (bingVideo.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.thumbnailUrl, parcel, flags);
    }
    parcel.writeString(bingVideo.encodingFormat);
    if (bingVideo.motionThumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.motionThumbnailUrl, parcel, flags);
    }
    if (bingVideo.hostPageUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingVideo.hostPageUrl, parcel, flags);
    }
    // The publisher list comes last in a video, so readBingVideo reads it just before returning.
    if (bingVideo.publisher == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingVideo.publisher.size());
      for (com.landarix.android.vertical.web.model.Publisher publisher : bingVideo.publisher)
      {
        if (publisher == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writePublisher(publisher, parcel, flags);
        }
      }

    }

  }

  /**
   * Writes minute, second, millisecond, hour. readBingTime must read them in this same order.
   */
  private void writeBingTime(com.landarix.android.vertical.web.model.BingTime bingTime, android.os.Parcel parcel, int flags) {
    parcel.writeInt(bingTime.minute);
    parcel.writeInt(bingTime.second);
    parcel.writeInt(bingTime.millisecond);
    parcel.writeInt(bingTime.hour);
  }

  /**
   * A publisher is written as its name alone.
   */
  private void writePublisher(com.landarix.android.vertical.web.model.Publisher publisher, android.os.Parcel parcel, int flags) {
    parcel.writeString(publisher.name);
  }

  /**
   * The three int fields height, contentSize and width are written even when zero, because
   * readBingImage reads them unconditionally.
   */
  private void writeBingImage(com.landarix.android.vertical.web.model.BingImage bingImage, android.os.Parcel parcel, int flags) {
    if (bingImage.webSearchUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.webSearchUrl, parcel, flags);
    }
    parcel.writeInt(bingImage.height);
    parcel.writeInt(bingImage.contentSize);
    if (bingImage.contentUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.contentUrl, parcel, flags);
    }
    parcel.writeString(bingImage.name);
    if (bingImage.thumbnailUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.thumbnailUrl, parcel, flags);
    }
    parcel.writeInt(bingImage.width);
    parcel.writeString(bingImage.encodingFormat);
    if (bingImage.hostPageUrl == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingImage.hostPageUrl, parcel, flags);
    }
  }

  /**
   * Writes the articles list, then the separate article with its marker, then type.
   */
  private void writeBingNews(com.landarix.android.vertical.web.model.BingNews bingNews, android.os.Parcel parcel, int flags) {
    if (bingNews.articles == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingNews.articles.size());
      for (com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle : bingNews.articles)
      {
        if (bingNewsArticle == null) {
          parcel.writeInt(-1);
        }
        else {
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
    parcel.writeString(bingNews.type);
  }

  /**
   * The nested image is written with writeBingImage, the same layout used for images in an answer.
   */
  private void writeBingNewsArticle(com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingNewsArticle.description);
    parcel.writeString(bingNewsArticle.name);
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
      for (com.landarix.android.vertical.web.model.Provider provider : bingNewsArticle.provider)
      {
        if (provider == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeProvider(provider, parcel, flags);
        }
      }

    }

    if (bingNewsArticle.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingNewsArticle.url, parcel, flags);
    }
  }

  /**
   * Writes the optional time first, then month, year, day. This order must match readBingDateTime.
   */
  private void writeBingDateTime(com.landarix.android.vertical.web.model.BingDateTime bingDateTime, android.os.Parcel parcel, int flags) {
    if (bingDateTime.time == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingTime(bingDateTime.time, parcel, flags);
    }
    parcel.writeInt(bingDateTime.month);
    parcel.writeInt(bingDateTime.year);
    parcel.writeInt(bingDateTime.day);
  }

  /**
   * A provider is written as its name alone.
   */
  private void writeProvider(com.landarix.android.vertical.web.model.Provider provider, android.os.Parcel parcel, int flags) {
    parcel.writeString(provider.name);
  }

  /**
   * rank is an int written between businessName and title, and isAdult follows description,
   * matching readBingAd slot for slot.
   */
  private void writeBingAd(com.landarix.android.vertical.web.model.BingAd bingAd, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingAd.position);
    parcel.writeString(bingAd.displayUrl);
    parcel.writeString(bingAd.businessName);
    parcel.writeInt(bingAd.rank);
    parcel.writeString(bingAd.title);
    parcel.writeString(bingAd.phoneNumber);
    parcel.writeString(bingAd.description);
    // Writes the boolean as 1 or 0. readBingAd turns only 1 back into true.
    parcel.writeInt(bingAd.isAdult ? 1 : 0);
    if (bingAd.extensions == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAd.extensions.size());
      for (com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension : bingAd.extensions)
      {
        if (bingAdExtension == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeBingAdExtension(bingAdExtension, parcel, flags);
        }
      }

    }

    if (bingAd.url == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAd.url, parcel, flags);
    }
  }

  /**
   * Matches readBingAdExtension slot for slot. Its two booleans, isTollFree and isCallOnly, become
   * 1 or 0, and its ints rating and numberOfRatings are written raw.
   */
  private void writeBingAdExtension(com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension, android.os.Parcel parcel, int flags) {
    parcel.writeString(bingAdExtension.zip);
    parcel.writeString(bingAdExtension.businessPhone);
    if (bingAdExtension.overrides == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAdExtension.overrides.size());
      for (com.landarix.android.vertical.web.model.CreativeOverride creativeOverride : bingAdExtension.overrides)
      {
        if (creativeOverride == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeCreativeOverride(creativeOverride, parcel, flags);
        }
      }

    }

    parcel.writeInt(bingAdExtension.isTollFree ? 1 : 0);
    parcel.writeString(bingAdExtension.provinceName);
    parcel.writeString(bingAdExtension.companyName);
    parcel.writeString(bingAdExtension.type);
    parcel.writeString(bingAdExtension.addressLineOne);
    parcel.writeString(bingAdExtension.country);
    parcel.writeString(bingAdExtension.city);
    parcel.writeString(bingAdExtension.addressLineTwo);
    parcel.writeString(bingAdExtension.source);
    if (bingAdExtension.phoneNumberLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.phoneNumberLink, parcel, flags);
    }
    parcel.writeInt(bingAdExtension.isCallOnly ? 1 : 0);
    parcel.writeString(bingAdExtension.phoneNumber);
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
    if (bingAdExtension.phoneLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.phoneLink, parcel, flags);
    }
    if (bingAdExtension.siteLinks == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bingAdExtension.siteLinks.size());
      for (com.landarix.android.vertical.web.model.SiteLink siteLink : bingAdExtension.siteLinks)
      {
        if (siteLink == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeSiteLink(siteLink, parcel, flags);
        }
      }

    }

    parcel.writeString(bingAdExtension.domain);
    parcel.writeString(bingAdExtension.provisionedPhoneNumber);
    parcel.writeString(bingAdExtension.normalizedPhoneNumber);
    parcel.writeInt(bingAdExtension.rating);
    if (bingAdExtension.businessPhoneLink == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(bingAdExtension.businessPhoneLink, parcel, flags);
    }
    parcel.writeInt(bingAdExtension.numberOfRatings);
  }

  /**
   * Writes title, maxTitleLength, description, the order readCreativeOverride expects.
   */
  private void writeCreativeOverride(com.landarix.android.vertical.web.model.CreativeOverride creativeOverride, android.os.Parcel parcel, int flags) {
    parcel.writeString(creativeOverride.title);
    parcel.writeInt(creativeOverride.maxTitleLength);
    parcel.writeString(creativeOverride.description);
  }

  /**
   * Writes the text first, then the optional link behind a marker.
   */
  private void writeSiteLink(com.landarix.android.vertical.web.model.SiteLink siteLink, android.os.Parcel parcel, int flags) {
    parcel.writeString(siteLink.text);
    if (siteLink.link == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBingUri(siteLink.link, parcel, flags);
    }
  }

  /**
   * Writes sidebar, type, mainline. Either area may be null, in which case only -1 is written for
   * it.
   */
  private void writeBingRankingResponse(com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse, android.os.Parcel parcel, int flags) {
    if (bingRankingResponse.sidebar == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRankingResponseArea(bingRankingResponse.sidebar, parcel, flags);
    }
    parcel.writeString(bingRankingResponse.type);
    if (bingRankingResponse.mainline == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRankingResponseArea(bingRankingResponse.mainline, parcel, flags);
    }
  }

  /**
   * Writes the items list with the usual count and per-item markers. A null items list becomes -1.
   */
  private void writeRankingResponseArea(com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea, android.os.Parcel parcel, int flags) {
    if (rankingResponseArea.items == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(rankingResponseArea.items.size());
      for (com.landarix.android.vertical.web.model.RankingItem rankingItem : rankingResponseArea.items)
      {
        if (rankingItem == null) {
          parcel.writeInt(-1);
        }
        else {
          parcel.writeInt(1);
          writeRankingItem(rankingItem, parcel, flags);
        }
      }

    }

  }

  /**
   * Writes resultIndex then answerId.
   */
  private void writeRankingItem(com.landarix.android.vertical.web.model.RankingItem rankingItem, android.os.Parcel parcel, int flags) {
    parcel.writeInt(rankingItem.resultIndex);
    parcel.writeString(rankingItem.answerId);
  }

  /**
   * Returns 0 because only ints and strings are written and no file descriptors, which is what
   * this Parcelable bitmask reports.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped model, whether it was passed in or rebuilt from a parcel. This is how
   * ParcelWrapper callers get the object back.
   */
  @Override
  public com.landarix.android.vertical.web.model.BingResponse getParcel() {
    return bingResponse;
  }

  /**
   * Android looks up a Parcelable's CREATOR field by this exact name when unmarshalling, so it
   * must stay public, static and named CREATOR. createFromParcel hands all reading to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<BingResponse$$Parcelable> CREATOR = new Parcelable.Creator<BingResponse$$Parcelable>()
  {
    @Override
    public com.landarix.android.vertical.web.model.BingResponse$$Parcelable createFromParcel(
        android.os.Parcel parcel) {
      return new BingResponse$$Parcelable(parcel);
    }

    // Returns an array of the requested size with every slot null, as Parcelable.Creator expects
    // for typed arrays.
    @Override
    public com.landarix.android.vertical.web.model.BingResponse$$Parcelable[] newArray(int size) {
      return new com.landarix.android.vertical.web.model.BingResponse$$Parcelable[size];
    }

  };

}
