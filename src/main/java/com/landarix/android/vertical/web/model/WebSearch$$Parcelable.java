/*
 * Converts a WebSearch and the whole tree of result objects beneath it to and from an Android
 * Parcel, one field at a time. Writing starts at writeToParcel and goes down through one private
 * write method per model type. Reading starts at the Parcel constructor and goes down through the
 * matching read methods, each of which builds a new object. The two sides share nothing except the
 * wrapped webSearch field, so they stay in step only through byte order: each read method must
 * take values in exactly the order its write method put them. Nullable objects are preceded by a
 * -1/1 marker, and lists are preceded by their size or -1.
 */
package com.landarix.android.vertical.web.model;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Implements Parcelable so the platform can flatten it into a Parcel. It also implements
 * Parceler's ParcelWrapper, which exposes the wrapped WebSearch through getParcel.
 */
public class WebSearch$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.android.vertical.web.model.WebSearch> {

    /**
     * The single wrapped instance. It is either supplied by the caller through the WebSearch
     * constructor or built fresh by the Parcel constructor. writeToParcel dereferences it and its
     * fields directly, so it must not be null when a write happens.
     */
    private com.landarix.android.vertical.web.model.WebSearch webSearch;

    /**
     * Android requires a public static CREATOR on every Parcelable and looks it up by name when
     * unmarshalling. Renaming it or making it non-static would stop the platform from rebuilding
     * this class from a Parcel.
     */
    public static final WebSearch$$Parcelable.Creator<WebSearch$$Parcelable> CREATOR
            = new WebSearch$$Parcelable.Creator<WebSearch$$Parcelable>() {

        @Override
        public WebSearch$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Hands off to the Parcel constructor, which reads from the parcel's current position
            // onward. The parcel must hold, at that position, bytes written by writeToParcel.
            return new WebSearch$$Parcelable(parcel$$2);
        }

        @Override
        public WebSearch$$Parcelable[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new WebSearch$$Parcelable[size];
        }

    };

    /**
     * Reads the top-level values in the same order writeToParcel writes them: smallScreenURL,
     * website, query, the bingResponse marker and body, then largeScreenURL. If two of these lines
     * are swapped here but not in writeToParcel, every later read lands on the wrong bytes.
     */
    public WebSearch$$Parcelable(android.os.Parcel parcel$$2) {
        webSearch = new WebSearch();
        webSearch.smallScreenURL = parcel$$2.readString();
        webSearch.website = parcel$$2.readString();
        webSearch.query = parcel$$2.readString();
        // A marker int comes before bingResponse. -1 restores null; any other value, which
        // writeToParcel always writes as 1, means a full BingResponse body follows and is read by
        // readBingResponse.
        webSearch.bingResponse = parcel$$2.readInt() == -1 ? null : readBingResponse(parcel$$2);
        webSearch.largeScreenURL = parcel$$2.readString();
    }

    /**
     * Wraps an existing WebSearch for writing. The reference is stored as is, not copied, so
     * changes made to that object before writeToParcel runs show up in the output.
     */
    public WebSearch$$Parcelable(com.landarix.android.vertical.web.model.WebSearch webSearch$$4) {
        webSearch = webSearch$$4;
    }

    /**
     * Strings are written directly, since writeString accepts null and readString gives it back.
     * bingResponse needs an explicit marker because a nested object has no built-in null encoding
     * here. The flags argument is passed down unchanged to each nested write method.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
        parcel$$3.writeString(webSearch.smallScreenURL);
        parcel$$3.writeString(webSearch.website);
        parcel$$3.writeString(webSearch.query);
        // Example: with bingResponse null the stream is three strings, the int -1, then
        // largeScreenURL. The reader sees -1 and goes straight on to largeScreenURL.
        if (webSearch.bingResponse == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingResponse(webSearch.bingResponse, parcel$$3, flags);
        }
        parcel$$3.writeString(webSearch.largeScreenURL);
    }

    /**
     * Rebuilds a BingResponse in the order writeBingResponse produced it: the error list, the
     * answerResponses list, traceId, the rankingReponses marker and body, type, then version. Each
     * list is a count followed by that many marker-prefixed items.
     */
    private com.landarix.android.vertical.web.model.BingResponse readBingResponse(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingResponse bingResponse = new BingResponse();
        // A negative count restores a null list, while 0 restores an empty ArrayList. Null and
        // empty therefore survive the round trip as different values.
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<BingError> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<BingError>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                // Example: an error list written as [e, null] arrives as 2, then 1 followed by e's
                // four strings, then -1. The loop reads the count 2, builds e after the first
                // marker, and adds null for the second, so the list keeps its size and item
                // positions.
                com.landarix.android.vertical.web.model.BingError bingError = parcel$$0.readInt() == -1
                        ? null : readBingError(parcel$$0);
                list$$0.add(bingError);
            }
        }
        bingResponse.error = list$$0;
        // The answerResponses count is found only if the error loop above used up exactly the
        // bytes writeBingResponse wrote for it. A count that is off by even one item misaligns
        // everything that follows.
        int int$$2 = parcel$$0.readInt();
        java.util.ArrayList<BingAnswerResponse> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<BingAnswerResponse>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse =
                        parcel$$0.readInt() == -1 ? null : readBingAnswerResponse(parcel$$0);
                list$$2.add(bingAnswerResponse);
            }
        }
        bingResponse.answerResponses = list$$2;
        bingResponse.traceId = parcel$$0.readString();
        // The ranking object sits between traceId and type, matching writeBingResponse. Its marker
        // works like the one for bingResponse: -1 gives null, anything else means a body follows.
        bingResponse.rankingReponses = parcel$$0.readInt() == -1 ? null :
                readBingRankingResponse(parcel$$0);
        bingResponse.type = parcel$$0.readString();
        bingResponse.version = parcel$$0.readString();
        return bingResponse;
    }

    /**
     * Reads four strings in the order message, parameter, value, code. There is no marker here,
     * because the caller has already read the item's presence marker.
     */
    private com.landarix.android.vertical.web.model.BingError readBingError(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingError bingError = new BingError();
        bingError.message = parcel$$0.readString();
        bingError.parameter = parcel$$0.readString();
        bingError.value = parcel$$0.readString();
        bingError.code = parcel$$0.readString();
        return bingError;
    }

    /**
     * The widest reader. It takes one optional BingUri, then five typed lists (web pages, related
     * searches, videos, images, news), two strings, an ads list and type, each in the order
     * writeBingAnswerResponse writes them.
     */
    private com.landarix.android.vertical.web.model.BingAnswerResponse readBingAnswerResponse(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse$$2 =
                new BingAnswerResponse();
        bingAnswerResponse$$2.webSearchUrl = parcel$$0.readInt() == -1 ? null :
                readBingUri(parcel$$0);
        // Each list below follows the same pattern: a count or -1, then for each item either -1
        // for null or a marker followed by that item's fields.
        int int$$4 = parcel$$0.readInt();
        java.util.ArrayList<BingWebPage> list$$4;
        if (int$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<BingWebPage>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                com.landarix.android.vertical.web.model.BingWebPage bingWebPage =
                        parcel$$0.readInt() == -1 ? null : readBingWebPage(parcel$$0);
                list$$4.add(bingWebPage);
            }
        }
        bingAnswerResponse$$2.webResults = list$$4;
        int int$$6 = parcel$$0.readInt();
        java.util.ArrayList<BingRelatedSearch> list$$6;
        if (int$$6 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new java.util.ArrayList<BingRelatedSearch>();
            for (int int$$7 = 0; int$$7 < int$$6; int$$7++) {
                com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch =
                        parcel$$0.readInt() == -1 ? null : readBingRelatedSearch(parcel$$0);
                list$$6.add(bingRelatedSearch);
            }
        }
        // The related-search items read just above are stored in results. writeBingAnswerResponse
        // writes that same field at this position.
        bingAnswerResponse$$2.results = list$$6;
        int int$$8 = parcel$$0.readInt();
        java.util.ArrayList<BingVideo> list$$8;
        if (int$$8 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new java.util.ArrayList<BingVideo>();
            for (int int$$9 = 0; int$$9 < int$$8; int$$9++) {
                com.landarix.android.vertical.web.model.BingVideo bingVideo =
                        parcel$$0.readInt() == -1 ? null : readBingVideo(parcel$$0);
                list$$8.add(bingVideo);
            }
        }
        bingAnswerResponse$$2.videos = list$$8;
        int int$$10 = parcel$$0.readInt();
        java.util.ArrayList<BingImage> list$$10;
        if (int$$10 < 0) {
            list$$10 = null;
        } else {
            list$$10 = new java.util.ArrayList<BingImage>();
            for (int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                com.landarix.android.vertical.web.model.BingImage bingImage =
                        parcel$$0.readInt() == -1 ? null : readBingImage(parcel$$0);
                list$$10.add(bingImage);
            }
        }
        bingAnswerResponse$$2.images = list$$10;
        int int$$12 = parcel$$0.readInt();
        java.util.ArrayList<BingNews> list$$12;
        if (int$$12 < 0) {
            list$$12 = null;
        } else {
            list$$12 = new java.util.ArrayList<BingNews>();
            for (int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                com.landarix.android.vertical.web.model.BingNews bingNews =
                        parcel$$0.readInt() == -1 ? null : readBingNews(parcel$$0);
                list$$12.add(bingNews);
            }
        }
        bingAnswerResponse$$2.newsResults = list$$12;
        // answerId and suggestion sit between newsResults and ads, in the same place as in the
        // writer.
        bingAnswerResponse$$2.answerId = parcel$$0.readString();
        bingAnswerResponse$$2.suggestion = parcel$$0.readString();
        int int$$14 = parcel$$0.readInt();
        java.util.ArrayList<BingAd> list$$14;
        if (int$$14 < 0) {
            list$$14 = null;
        } else {
            list$$14 = new java.util.ArrayList<BingAd>();
            for (int int$$15 = 0; int$$15 < int$$14; int$$15++) {
                com.landarix.android.vertical.web.model.BingAd bingAd =
                        parcel$$0.readInt() == -1 ? null : readBingAd(parcel$$0);
                list$$14.add(bingAd);
            }
        }
        // ads is read last among the lists, and type is the final string of each answer response.
        // The next answer's marker, if any, follows directly after it.
        bingAnswerResponse$$2.ads = list$$14;
        bingAnswerResponse$$2.type = parcel$$0.readString();
        return bingAnswerResponse$$2;
    }

    /**
     * Shared by every URI-typed field in the tree; it reads two strings, value then pingUrlSuffix.
     * Each call builds a new BingUri, so a single BingUri referenced from two places before
     * writing comes back as two separate objects.
     */
    private com.landarix.android.vertical.web.model.BingUri readBingUri(android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingUri bingUri = new BingUri();
        bingUri.value = parcel$$0.readString();
        bingUri.pingUrlSuffix = parcel$$0.readString();
        return bingUri;
    }

    /**
     * Recursive. deepLinks holds more BingWebPage items, each read by calling this method again,
     * so the nesting depth read back equals the depth written.
     */
    private com.landarix.android.vertical.web.model.BingWebPage readBingWebPage(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingWebPage bingWebPage = new BingWebPage();
        bingWebPage.displayUrl = parcel$$0.readString();
        bingWebPage.name = parcel$$0.readString();
        // thumbnailUrl and url each have their own marker. They are not next to each other: the
        // deepLinks list and snippet sit between them.
        bingWebPage.thumbnailUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<BingWebPage> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<BingWebPage>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                // Example: a page with one deep link that has no deep links of its own is read as
                // the thumbnail marker and data, count 1, marker 1, the inner page's fields ending
                // with its own deepLinks count, then the outer page's snippet and url.
                com.landarix.android.vertical.web.model.BingWebPage bingWebPage$$1 =
                        parcel$$0.readInt() == -1 ? null : readBingWebPage(parcel$$0);
                list$$0.add(bingWebPage$$1);
            }
        }
        bingWebPage.deepLinks = list$$0;
        bingWebPage.snippet = parcel$$0.readString();
        bingWebPage.url = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        return bingWebPage;
    }

    /**
     * Reads an optional webSearchUrl first, then the strings text and displayText.
     */
    private com.landarix.android.vertical.web.model.BingRelatedSearch readBingRelatedSearch(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch =
                new BingRelatedSearch();
        bingRelatedSearch.webSearchUrl = parcel$$0.readInt() == -1 ? null :
                readBingUri(parcel$$0);
        bingRelatedSearch.text = parcel$$0.readString();
        bingRelatedSearch.displayText = parcel$$0.readString();
        return bingRelatedSearch;
    }

    /**
     * Reads five optional BingUri fields and an optional BingTime duration, interleaved with the
     * strings name and encodingFormat. The publisher list comes last, matching writeBingVideo.
     */
    private com.landarix.android.vertical.web.model.BingVideo readBingVideo(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingVideo bingVideo$$0 = new BingVideo();
        bingVideo$$0.webSearchUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        // duration is read with readBingTime, whose body is four ints rather than two strings. The
        // marker does not say which shape follows; only the field's position does.
        bingVideo$$0.duration = parcel$$0.readInt() == -1 ? null : readBingTime(parcel$$0);
        bingVideo$$0.contentUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingVideo$$0.name = parcel$$0.readString();
        bingVideo$$0.thumbnailUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingVideo$$0.encodingFormat = parcel$$0.readString();
        bingVideo$$0.motionThumbnailUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingVideo$$0.hostPageUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<Publisher> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<Publisher>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.android.vertical.web.model.Publisher publisher =
                        parcel$$0.readInt() == -1 ? null : readPublisher(parcel$$0);
                list$$0.add(publisher);
            }
        }
        bingVideo$$0.publisher = list$$0;
        return bingVideo$$0;
    }

    /**
     * Reads four ints in the order minute, second, millisecond, hour. writeBingTime uses the same
     * order, and because all four are ints, reordering only one side would swap values without any
     * error.
     */
    private com.landarix.android.vertical.web.model.BingTime readBingTime(android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingTime bingTime = new BingTime();
        bingTime.minute = parcel$$0.readInt();
        bingTime.second = parcel$$0.readInt();
        bingTime.millisecond = parcel$$0.readInt();
        bingTime.hour = parcel$$0.readInt();
        return bingTime;
    }

    /**
     * Reads a single string, name. It has the same shape as readProvider, but the result is a
     * Publisher.
     */
    private com.landarix.android.vertical.web.model.Publisher readPublisher(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.Publisher publisher = new Publisher();
        publisher.name = parcel$$0.readString();
        return publisher;
    }

    /**
     * Mixes ints and strings with four optional URIs. height, contentSize and width are primitive
     * ints with no marker, so they are always present in the stream.
     */
    private com.landarix.android.vertical.web.model.BingImage readBingImage(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingImage bingImage = new BingImage();
        bingImage.webSearchUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingImage.height = parcel$$0.readInt();
        bingImage.contentSize = parcel$$0.readInt();
        bingImage.contentUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingImage.name = parcel$$0.readString();
        bingImage.thumbnailUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingImage.width = parcel$$0.readInt();
        bingImage.encodingFormat = parcel$$0.readString();
        bingImage.hostPageUrl = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        return bingImage;
    }

    /**
     * Holds both an articles list and a single optional article, and reads them separately. The
     * same article stored in both places therefore comes back as two separate objects.
     */
    private com.landarix.android.vertical.web.model.BingNews readBingNews(android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingNews bingNews$$2 = new BingNews();
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<BingNewsArticle> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<BingNewsArticle>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle =
                        parcel$$0.readInt() == -1 ? null : readBingNewsArticle(parcel$$0);
                list$$0.add(bingNewsArticle);
            }
        }
        bingNews$$2.articles = list$$0;
        // The single article reuses readBingNewsArticle behind a plain presence marker, unlike the
        // counted list before it.
        bingNews$$2.article = parcel$$0.readInt() == -1 ? null : readBingNewsArticle(parcel$$0);
        bingNews$$2.type = parcel$$0.readString();
        return bingNews$$2;
    }

    /**
     * Reads an article by calling other readers: readBingDateTime for datePublished, readBingImage
     * for image, readProvider for each provider item, and readBingUri for url. Each nested object
     * has its own marker.
     */
    private com.landarix.android.vertical.web.model.BingNewsArticle readBingNewsArticle(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle$$2 =
                new BingNewsArticle();
        bingNewsArticle$$2.description = parcel$$0.readString();
        bingNewsArticle$$2.name = parcel$$0.readString();
        bingNewsArticle$$2.datePublished =
                parcel$$0.readInt() == -1 ? null : readBingDateTime(parcel$$0);
        bingNewsArticle$$2.image = parcel$$0.readInt() == -1 ? null : readBingImage(parcel$$0);
        int int$$4 = parcel$$0.readInt();
        java.util.ArrayList<Provider> list$$4;
        if (int$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<Provider>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                com.landarix.android.vertical.web.model.Provider provider =
                        parcel$$0.readInt() == -1 ? null : readProvider(parcel$$0);
                list$$4.add(provider);
            }
        }
        bingNewsArticle$$2.provider = list$$4;
        bingNewsArticle$$2.url = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        return bingNewsArticle$$2;
    }

    /**
     * Reads an optional time first, then month, year and day as plain ints. A null time costs a
     * single -1 and nothing more.
     */
    private com.landarix.android.vertical.web.model.BingDateTime readBingDateTime(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingDateTime bingDateTime = new BingDateTime();
        bingDateTime.time = parcel$$0.readInt() == -1 ? null : readBingTime(parcel$$0);
        bingDateTime.month = parcel$$0.readInt();
        bingDateTime.year = parcel$$0.readInt();
        bingDateTime.day = parcel$$0.readInt();
        return bingDateTime;
    }

    /**
     * Reads one string, name, in the same shape as readPublisher.
     */
    private com.landarix.android.vertical.web.model.Provider readProvider(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.Provider provider$$0 = new Provider();
        provider$$0.name = parcel$$0.readString();
        return provider$$0;
    }

    /**
     * Booleans travel as ints, and only the value 1 reads as true. The 0 that writeBingAd writes
     * for false, and any other value, reads as false.
     */
    private com.landarix.android.vertical.web.model.BingAd readBingAd(android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingAd bingAd = new BingAd();
        bingAd.position = parcel$$0.readString();
        bingAd.displayUrl = parcel$$0.readString();
        bingAd.businessName = parcel$$0.readString();
        bingAd.rank = parcel$$0.readInt();
        bingAd.title = parcel$$0.readString();
        bingAd.phoneNumber = parcel$$0.readString();
        bingAd.description = parcel$$0.readString();
        bingAd.isAdult = parcel$$0.readInt() == 1;
        // Extension items are read with readBingAdExtension, the longest reader here. A
        // misalignment inside it shifts the reading of url and of every ad after it.
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<BingAdExtension> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<BingAdExtension>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension =
                        parcel$$0.readInt() == -1 ? null : readBingAdExtension(parcel$$0);
                list$$0.add(bingAdExtension);
            }
        }
        bingAd.extensions = list$$0;
        bingAd.url = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        return bingAd;
    }

    /**
     * The longest flat record. It has many strings, two booleans encoded as 1/0, five optional
     * URIs and two lists, all tied by position to writeBingAdExtension. With so many strings in a
     * row, misordering them gives wrong values rather than an exception.
     */
    private com.landarix.android.vertical.web.model.BingAdExtension readBingAdExtension(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension =
                new BingAdExtension();
        bingAdExtension.zip = parcel$$0.readString();
        bingAdExtension.businessPhone = parcel$$0.readString();
        int int$$2 = parcel$$0.readInt();
        java.util.ArrayList<CreativeOverride> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<CreativeOverride>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                com.landarix.android.vertical.web.model.CreativeOverride creativeOverride =
                        parcel$$0.readInt() == -1 ? null : readCreativeOverride(parcel$$0);
                list$$2.add(creativeOverride);
            }
        }
        bingAdExtension.overrides = list$$2;
        // Example: a toll-free extension wrote 1 here, which reads back as true; writing 0 reads
        // back as false.
        bingAdExtension.isTollFree = parcel$$0.readInt() == 1;
        bingAdExtension.provinceName = parcel$$0.readString();
        bingAdExtension.companyName = parcel$$0.readString();
        bingAdExtension.type = parcel$$0.readString();
        bingAdExtension.addressLineOne = parcel$$0.readString();
        bingAdExtension.country = parcel$$0.readString();
        bingAdExtension.city = parcel$$0.readString();
        bingAdExtension.addressLineTwo = parcel$$0.readString();
        bingAdExtension.source = parcel$$0.readString();
        bingAdExtension.phoneNumberLink = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingAdExtension.isCallOnly = parcel$$0.readInt() == 1;
        bingAdExtension.phoneNumber = parcel$$0.readString();
        bingAdExtension.ratingLink = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingAdExtension.addressLink = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        bingAdExtension.phoneLink = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        int int$$4 = parcel$$0.readInt();
        java.util.ArrayList<SiteLink> list$$4;
        if (int$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<SiteLink>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                com.landarix.android.vertical.web.model.SiteLink siteLink =
                        parcel$$0.readInt() == -1 ? null : readSiteLink(parcel$$0);
                list$$4.add(siteLink);
            }
        }
        bingAdExtension.siteLinks = list$$4;
        bingAdExtension.domain = parcel$$0.readString();
        bingAdExtension.provisionedPhoneNumber = parcel$$0.readString();
        bingAdExtension.normalizedPhoneNumber = parcel$$0.readString();
        // rating and numberOfRatings are plain ints with no marker, so they are read even when the
        // optional links around them are null.
        bingAdExtension.rating = parcel$$0.readInt();
        bingAdExtension.businessPhoneLink = parcel$$0.readInt() == -1 ? null :
                readBingUri(parcel$$0);
        bingAdExtension.numberOfRatings = parcel$$0.readInt();
        return bingAdExtension;
    }

    /**
     * Reads a string, an int and a string: title, maxTitleLength, description.
     */
    private com.landarix.android.vertical.web.model.CreativeOverride readCreativeOverride(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.CreativeOverride creativeOverride =
                new CreativeOverride();
        creativeOverride.title = parcel$$0.readString();
        creativeOverride.maxTitleLength = parcel$$0.readInt();
        creativeOverride.description = parcel$$0.readString();
        return creativeOverride;
    }

    /**
     * Reads text, then an optional link URI behind its own marker.
     */
    private com.landarix.android.vertical.web.model.SiteLink readSiteLink(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.SiteLink siteLink = new SiteLink();
        siteLink.text = parcel$$0.readString();
        siteLink.link = parcel$$0.readInt() == -1 ? null : readBingUri(parcel$$0);
        return siteLink;
    }

    /**
     * Reads two areas of the same type, sidebar and mainline, with type read between them. Each
     * area has its own marker, so either one can be null on its own.
     */
    private com.landarix.android.vertical.web.model.BingRankingResponse readBingRankingResponse(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse =
                new BingRankingResponse();
        bingRankingResponse.sidebar =
                parcel$$0.readInt() == -1 ? null : readRankingResponseArea(parcel$$0);
        bingRankingResponse.type = parcel$$0.readString();
        bingRankingResponse.mainline =
                parcel$$0.readInt() == -1 ? null : readRankingResponseArea(parcel$$0);
        return bingRankingResponse;
    }

    /**
     * Reads only the items list. An area whose items list is null still costs the caller's
     * presence marker plus a -1 count here.
     */
    private com.landarix.android.vertical.web.model.RankingResponseArea readRankingResponseArea(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea =
                new RankingResponseArea();
        int int$$0 = parcel$$0.readInt();
        java.util.ArrayList<RankingItem> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<RankingItem>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                com.landarix.android.vertical.web.model.RankingItem rankingItem =
                        parcel$$0.readInt() == -1 ? null : readRankingItem(parcel$$0);
                list$$0.add(rankingItem);
            }
        }
        rankingResponseArea.items = list$$0;
        return rankingResponseArea;
    }

    /**
     * Reads the int resultIndex, then the string answerId.
     */
    private com.landarix.android.vertical.web.model.RankingItem readRankingItem(
            android.os.Parcel parcel$$0) {
        com.landarix.android.vertical.web.model.RankingItem rankingItem$$3 = new RankingItem();
        rankingItem$$3.resultIndex = parcel$$0.readInt();
        rankingItem$$3.answerId = parcel$$0.readString();
        return rankingItem$$3;
    }

    /**
     * Mirror of readBingResponse. Each list is written as its size() followed by a marker for each
     * item, so null elements are kept in place rather than dropped.
     */
    private void writeBingResponse(com.landarix.android.vertical.web.model.BingResponse bingResponse,
            android.os.Parcel parcel$$0, int flags$$1) {
        if (bingResponse.error == null) {
            parcel$$0.writeInt(-1);
        } else {
            // The reader loops exactly this count's number of times, so the marker-plus-item
            // entries that follow must number exactly size().
            parcel$$0.writeInt(bingResponse.error.size());
            for (com.landarix.android.vertical.web.model.BingError bingError : bingResponse.error) {
                if (bingError == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingError(bingError, parcel$$0, flags$$1);
                }
            }
        }
        if (bingResponse.answerResponses == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingResponse.answerResponses.size());
            for (com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse :
                    bingResponse.answerResponses) {
                if (bingAnswerResponse == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingAnswerResponse(bingAnswerResponse, parcel$$0, flags$$1);
                }
            }
        }
        // traceId goes between the answerResponses block and the ranking marker, the same position
        // readBingResponse reads it from.
        parcel$$0.writeString(bingResponse.traceId);
        if (bingResponse.rankingReponses == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingRankingResponse(bingResponse.rankingReponses, parcel$$0, flags$$1);
        }
        parcel$$0.writeString(bingResponse.type);
        parcel$$0.writeString(bingResponse.version);
    }

    /**
     * The caller has already written the presence marker 1; this method writes only the four
     * strings.
     */
    private void writeBingError(com.landarix.android.vertical.web.model.BingError bingError,
            android.os.Parcel parcel$$0, int flags$$2) {
        parcel$$0.writeString(bingError.message);
        parcel$$0.writeString(bingError.parameter);
        parcel$$0.writeString(bingError.value);
        parcel$$0.writeString(bingError.code);
    }

    /**
     * Writes fields in the order readBingAnswerResponse expects. Adding a field means inserting it
     * at the same position in both methods.
     */
    private void writeBingAnswerResponse(
            com.landarix.android.vertical.web.model.BingAnswerResponse bingAnswerResponse$$1,
            android.os.Parcel parcel$$0, int flags$$3) {
        if (bingAnswerResponse$$1.webSearchUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAnswerResponse$$1.webSearchUrl, parcel$$0, flags$$3);
        }
        if (bingAnswerResponse$$1.webResults == null) {
            parcel$$0.writeInt(-1);
        } else {
            // Example: webResults with three pages writes 3, then 1 plus each page's fields, three
            // times. An empty list writes just 0 and no items.
            parcel$$0.writeInt(bingAnswerResponse$$1.webResults.size());
            for (com.landarix.android.vertical.web.model.BingWebPage bingWebPage :
                    bingAnswerResponse$$1.webResults) {
                if (bingWebPage == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingWebPage(bingWebPage, parcel$$0, flags$$3);
                }
            }
        }
        if (bingAnswerResponse$$1.results == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAnswerResponse$$1.results.size());
            for (com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch :
                    bingAnswerResponse$$1.results) {
                if (bingRelatedSearch == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingRelatedSearch(bingRelatedSearch, parcel$$0, flags$$3);
                }
            }
        }
        if (bingAnswerResponse$$1.videos == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAnswerResponse$$1.videos.size());
            for (com.landarix.android.vertical.web.model.BingVideo bingVideo :
                    bingAnswerResponse$$1.videos) {
                if (bingVideo == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingVideo(bingVideo, parcel$$0, flags$$3);
                }
            }
        }
        if (bingAnswerResponse$$1.images == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAnswerResponse$$1.images.size());
            for (com.landarix.android.vertical.web.model.BingImage bingImage :
                    bingAnswerResponse$$1.images) {
                if (bingImage == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingImage(bingImage, parcel$$0, flags$$3);
                }
            }
        }
        if (bingAnswerResponse$$1.newsResults == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAnswerResponse$$1.newsResults.size());
            for (com.landarix.android.vertical.web.model.BingNews bingNews :
                    bingAnswerResponse$$1.newsResults) {
                if (bingNews == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingNews(bingNews, parcel$$0, flags$$3);
                }
            }
        }
        parcel$$0.writeString(bingAnswerResponse$$1.answerId);
        parcel$$0.writeString(bingAnswerResponse$$1.suggestion);
        // ads comes after answerId and suggestion, and type is written last, as the reader
        // expects.
        if (bingAnswerResponse$$1.ads == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAnswerResponse$$1.ads.size());
            for (com.landarix.android.vertical.web.model.BingAd bingAd : bingAnswerResponse$$1.ads) {
                if (bingAd == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingAd(bingAd, parcel$$0, flags$$3);
                }
            }
        }
        parcel$$0.writeString(bingAnswerResponse$$1.type);
    }

    /**
     * Used for every BingUri in the tree, including those nested in pages, videos, images, news
     * articles, ads and site links. Changing its layout changes every place a URI appears, on both
     * sides.
     */
    private void writeBingUri(com.landarix.android.vertical.web.model.BingUri bingUri,
            android.os.Parcel parcel$$0, int flags$$4) {
        parcel$$0.writeString(bingUri.value);
        parcel$$0.writeString(bingUri.pingUrlSuffix);
    }

    /**
     * Recurses into deepLinks by calling itself. The pages must not reach themselves through
     * deepLinks, or the recursion has no end.
     */
    private void writeBingWebPage(com.landarix.android.vertical.web.model.BingWebPage bingWebPage,
            android.os.Parcel parcel$$0, int flags$$5) {
        parcel$$0.writeString(bingWebPage.displayUrl);
        parcel$$0.writeString(bingWebPage.name);
        if (bingWebPage.thumbnailUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingWebPage.thumbnailUrl, parcel$$0, flags$$5);
        }
        if (bingWebPage.deepLinks == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingWebPage.deepLinks.size());
            for (com.landarix.android.vertical.web.model.BingWebPage bingWebPage$$1 :
                    bingWebPage.deepLinks) {
                if (bingWebPage$$1 == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    // Each deep link is written in full, including its own deepLinks, before the
                    // outer page's snippet and url.
                    writeBingWebPage(bingWebPage$$1, parcel$$0, flags$$5);
                }
            }
        }
        parcel$$0.writeString(bingWebPage.snippet);
        if (bingWebPage.url == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingWebPage.url, parcel$$0, flags$$5);
        }
    }

    /**
     * Writes an optional webSearchUrl behind a marker, then text and displayText.
     */
    private void writeBingRelatedSearch(
            com.landarix.android.vertical.web.model.BingRelatedSearch bingRelatedSearch,
            android.os.Parcel parcel$$0, int flags$$6) {
        if (bingRelatedSearch.webSearchUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingRelatedSearch.webSearchUrl, parcel$$0, flags$$6);
        }
        parcel$$0.writeString(bingRelatedSearch.text);
        parcel$$0.writeString(bingRelatedSearch.displayText);
    }

    /**
     * Writes video fields in the order readBingVideo reads them, with a separate marker before
     * each optional URI and before duration.
     */
    private void writeBingVideo(com.landarix.android.vertical.web.model.BingVideo bingVideo$$1,
            android.os.Parcel parcel$$0, int flags$$7) {
        if (bingVideo$$1.webSearchUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingVideo$$1.webSearchUrl, parcel$$0, flags$$7);
        }
        // duration comes before contentUrl. Both use the same -1/1 marker, and only this position
        // tells the reader to expect BingTime's four ints.
        if (bingVideo$$1.duration == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingTime(bingVideo$$1.duration, parcel$$0, flags$$7);
        }
        if (bingVideo$$1.contentUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingVideo$$1.contentUrl, parcel$$0, flags$$7);
        }
        parcel$$0.writeString(bingVideo$$1.name);
        if (bingVideo$$1.thumbnailUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingVideo$$1.thumbnailUrl, parcel$$0, flags$$7);
        }
        parcel$$0.writeString(bingVideo$$1.encodingFormat);
        if (bingVideo$$1.motionThumbnailUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingVideo$$1.motionThumbnailUrl, parcel$$0, flags$$7);
        }
        if (bingVideo$$1.hostPageUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingVideo$$1.hostPageUrl, parcel$$0, flags$$7);
        }
        // Publishers are written last, as a counted list whose items each carry a -1/1 marker.
        if (bingVideo$$1.publisher == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingVideo$$1.publisher.size());
            for (com.landarix.android.vertical.web.model.Publisher publisher : bingVideo$$1.publisher) {
                if (publisher == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writePublisher(publisher, parcel$$0, flags$$7);
                }
            }
        }
    }

    /**
     * Writes primitive ints, which cannot be null, so no markers are needed. The marker written
     * for the containing field already covers a missing BingTime.
     */
    private void writeBingTime(com.landarix.android.vertical.web.model.BingTime bingTime,
            android.os.Parcel parcel$$0, int flags$$8) {
        parcel$$0.writeInt(bingTime.minute);
        parcel$$0.writeInt(bingTime.second);
        parcel$$0.writeInt(bingTime.millisecond);
        parcel$$0.writeInt(bingTime.hour);
    }

    /**
     * Writes the single string name.
     */
    private void writePublisher(com.landarix.android.vertical.web.model.Publisher publisher,
            android.os.Parcel parcel$$0, int flags$$9) {
        parcel$$0.writeString(publisher.name);
    }

    /**
     * Also called from writeBingNewsArticle for an article's image, so answer images and news
     * images share this layout.
     */
    private void writeBingImage(com.landarix.android.vertical.web.model.BingImage bingImage,
            android.os.Parcel parcel$$0, int flags$$10) {
        if (bingImage.webSearchUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingImage.webSearchUrl, parcel$$0, flags$$10);
        }
        parcel$$0.writeInt(bingImage.height);
        parcel$$0.writeInt(bingImage.contentSize);
        if (bingImage.contentUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingImage.contentUrl, parcel$$0, flags$$10);
        }
        parcel$$0.writeString(bingImage.name);
        if (bingImage.thumbnailUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingImage.thumbnailUrl, parcel$$0, flags$$10);
        }
        parcel$$0.writeInt(bingImage.width);
        parcel$$0.writeString(bingImage.encodingFormat);
        if (bingImage.hostPageUrl == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingImage.hostPageUrl, parcel$$0, flags$$10);
        }
    }

    /**
     * Writes the counted articles list first, then the single article behind a presence marker,
     * then type.
     */
    private void writeBingNews(com.landarix.android.vertical.web.model.BingNews bingNews$$1,
            android.os.Parcel parcel$$0, int flags$$11) {
        if (bingNews$$1.articles == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingNews$$1.articles.size());
            for (com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle :
                    bingNews$$1.articles) {
                if (bingNewsArticle == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingNewsArticle(bingNewsArticle, parcel$$0, flags$$11);
                }
            }
        }
        if (bingNews$$1.article == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingNewsArticle(bingNews$$1.article, parcel$$0, flags$$11);
        }
        parcel$$0.writeString(bingNews$$1.type);
    }

    /**
     * Writes description and name, then marker-guarded datePublished and image, the counted
     * provider list, and a marker-guarded url.
     */
    private void writeBingNewsArticle(
            com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle$$1,
            android.os.Parcel parcel$$0, int flags$$12) {
        parcel$$0.writeString(bingNewsArticle$$1.description);
        parcel$$0.writeString(bingNewsArticle$$1.name);
        if (bingNewsArticle$$1.datePublished == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingDateTime(bingNewsArticle$$1.datePublished, parcel$$0, flags$$12);
        }
        if (bingNewsArticle$$1.image == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingImage(bingNewsArticle$$1.image, parcel$$0, flags$$12);
        }
        if (bingNewsArticle$$1.provider == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingNewsArticle$$1.provider.size());
            for (com.landarix.android.vertical.web.model.Provider provider : bingNewsArticle$$1.provider) {
                if (provider == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeProvider(provider, parcel$$0, flags$$12);
                }
            }
        }
        if (bingNewsArticle$$1.url == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingNewsArticle$$1.url, parcel$$0, flags$$12);
        }
    }

    /**
     * Writes the optional time behind a marker, then month, year and day as plain ints.
     */
    private void writeBingDateTime(com.landarix.android.vertical.web.model.BingDateTime bingDateTime,
            android.os.Parcel parcel$$0, int flags$$13) {
        if (bingDateTime.time == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingTime(bingDateTime.time, parcel$$0, flags$$13);
        }
        parcel$$0.writeInt(bingDateTime.month);
        parcel$$0.writeInt(bingDateTime.year);
        parcel$$0.writeInt(bingDateTime.day);
    }

    /**
     * Writes the single string name.
     */
    private void writeProvider(com.landarix.android.vertical.web.model.Provider provider$$1,
            android.os.Parcel parcel$$0, int flags$$14) {
        parcel$$0.writeString(provider$$1.name);
    }

    /**
     * Writes ad fields in the order readBingAd reads them; isAdult becomes 1 or 0.
     */
    private void writeBingAd(com.landarix.android.vertical.web.model.BingAd bingAd$$1,
            android.os.Parcel parcel$$0, int flags$$15) {
        parcel$$0.writeString(bingAd$$1.position);
        parcel$$0.writeString(bingAd$$1.displayUrl);
        parcel$$0.writeString(bingAd$$1.businessName);
        parcel$$0.writeInt(bingAd$$1.rank);
        parcel$$0.writeString(bingAd$$1.title);
        parcel$$0.writeString(bingAd$$1.phoneNumber);
        parcel$$0.writeString(bingAd$$1.description);
        parcel$$0.writeInt(bingAd$$1.isAdult ? 1 : 0);
        // Each extension goes through writeBingAdExtension, and the ad's url follows after the
        // last extension.
        if (bingAd$$1.extensions == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAd$$1.extensions.size());
            for (com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension :
                    bingAd$$1.extensions) {
                if (bingAdExtension == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeBingAdExtension(bingAdExtension, parcel$$0, flags$$15);
                }
            }
        }
        if (bingAd$$1.url == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAd$$1.url, parcel$$0, flags$$15);
        }
    }

    /**
     * Writes fields in the exact order readBingAdExtension reads them. Booleans become 1 or 0, and
     * every optional link gets its own -1/1 marker.
     */
    private void writeBingAdExtension(
            com.landarix.android.vertical.web.model.BingAdExtension bingAdExtension$$1,
            android.os.Parcel parcel$$0, int flags$$16) {
        parcel$$0.writeString(bingAdExtension$$1.zip);
        parcel$$0.writeString(bingAdExtension$$1.businessPhone);
        if (bingAdExtension$$1.overrides == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAdExtension$$1.overrides.size());
            for (com.landarix.android.vertical.web.model.CreativeOverride creativeOverride :
                    bingAdExtension$$1.overrides) {
                if (creativeOverride == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeCreativeOverride(creativeOverride, parcel$$0, flags$$16);
                }
            }
        }
        // Writes isTollFree as 1 for true and 0 for false; the reader maps only 1 back to true.
        parcel$$0.writeInt(bingAdExtension$$1.isTollFree ? 1 : 0);
        parcel$$0.writeString(bingAdExtension$$1.provinceName);
        parcel$$0.writeString(bingAdExtension$$1.companyName);
        parcel$$0.writeString(bingAdExtension$$1.type);
        parcel$$0.writeString(bingAdExtension$$1.addressLineOne);
        parcel$$0.writeString(bingAdExtension$$1.country);
        parcel$$0.writeString(bingAdExtension$$1.city);
        parcel$$0.writeString(bingAdExtension$$1.addressLineTwo);
        parcel$$0.writeString(bingAdExtension$$1.source);
        if (bingAdExtension$$1.phoneNumberLink == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAdExtension$$1.phoneNumberLink, parcel$$0, flags$$16);
        }
        parcel$$0.writeInt(bingAdExtension$$1.isCallOnly ? 1 : 0);
        parcel$$0.writeString(bingAdExtension$$1.phoneNumber);
        if (bingAdExtension$$1.ratingLink == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAdExtension$$1.ratingLink, parcel$$0, flags$$16);
        }
        if (bingAdExtension$$1.addressLink == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAdExtension$$1.addressLink, parcel$$0, flags$$16);
        }
        if (bingAdExtension$$1.phoneLink == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAdExtension$$1.phoneLink, parcel$$0, flags$$16);
        }
        // siteLinks is written as a counted list after the four marker-guarded links, each item
        // through writeSiteLink.
        if (bingAdExtension$$1.siteLinks == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(bingAdExtension$$1.siteLinks.size());
            for (com.landarix.android.vertical.web.model.SiteLink siteLink : bingAdExtension$$1.siteLinks) {
                if (siteLink == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeSiteLink(siteLink, parcel$$0, flags$$16);
                }
            }
        }
        parcel$$0.writeString(bingAdExtension$$1.domain);
        parcel$$0.writeString(bingAdExtension$$1.provisionedPhoneNumber);
        parcel$$0.writeString(bingAdExtension$$1.normalizedPhoneNumber);
        parcel$$0.writeInt(bingAdExtension$$1.rating);
        if (bingAdExtension$$1.businessPhoneLink == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(bingAdExtension$$1.businessPhoneLink, parcel$$0, flags$$16);
        }
        parcel$$0.writeInt(bingAdExtension$$1.numberOfRatings);
    }

    /**
     * Writes a string, an int and a string: title, maxTitleLength, description.
     */
    private void writeCreativeOverride(
            com.landarix.android.vertical.web.model.CreativeOverride creativeOverride,
            android.os.Parcel parcel$$0, int flags$$17) {
        parcel$$0.writeString(creativeOverride.title);
        parcel$$0.writeInt(creativeOverride.maxTitleLength);
        parcel$$0.writeString(creativeOverride.description);
    }

    /**
     * Writes text, then link behind a -1/1 marker.
     */
    private void writeSiteLink(com.landarix.android.vertical.web.model.SiteLink siteLink$$1,
            android.os.Parcel parcel$$0, int flags$$18) {
        parcel$$0.writeString(siteLink$$1.text);
        if (siteLink$$1.link == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingUri(siteLink$$1.link, parcel$$0, flags$$18);
        }
    }

    /**
     * Writes sidebar, then type, then mainline. Each area is guarded separately, so a null sidebar
     * costs only a -1 before type.
     */
    private void writeBingRankingResponse(
            com.landarix.android.vertical.web.model.BingRankingResponse bingRankingResponse$$1,
            android.os.Parcel parcel$$0, int flags$$19) {
        if (bingRankingResponse$$1.sidebar == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeRankingResponseArea(bingRankingResponse$$1.sidebar, parcel$$0, flags$$19);
        }
        parcel$$0.writeString(bingRankingResponse$$1.type);
        if (bingRankingResponse$$1.mainline == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeRankingResponseArea(bingRankingResponse$$1.mainline, parcel$$0, flags$$19);
        }
    }

    /**
     * Writes the items count or -1, then each item with its own marker.
     */
    private void writeRankingResponseArea(
            com.landarix.android.vertical.web.model.RankingResponseArea rankingResponseArea,
            android.os.Parcel parcel$$0, int flags$$20) {
        if (rankingResponseArea.items == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(rankingResponseArea.items.size());
            for (com.landarix.android.vertical.web.model.RankingItem rankingItem : rankingResponseArea.items) {
                if (rankingItem == null) {
                    parcel$$0.writeInt(-1);
                } else {
                    parcel$$0.writeInt(1);
                    writeRankingItem(rankingItem, parcel$$0, flags$$20);
                }
            }
        }
    }

    /**
     * Writes the int resultIndex, then the string answerId.
     */
    private void writeRankingItem(com.landarix.android.vertical.web.model.RankingItem rankingItem$$4,
            android.os.Parcel parcel$$0, int flags$$21) {
        parcel$$0.writeInt(rankingItem$$4.resultIndex);
        parcel$$0.writeString(rankingItem$$4.answerId);
    }

    /**
     * Returns 0, declaring no file descriptors among the written values; the write methods put
     * only ints and strings into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the instance held in webSearch, not a copy. For a wrapper built from a Parcel this
     * is the freshly read object; for one built around a WebSearch, it is the caller's object.
     */
    @Override
    public com.landarix.android.vertical.web.model.WebSearch getParcel() {
        return webSearch;
    }

}
