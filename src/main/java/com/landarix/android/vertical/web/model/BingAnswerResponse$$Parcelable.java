/*
 * Converts a BingAnswerResponse, with its whole tree of nested result objects, to and from an
 * Android Parcel. writeToParcel walks the model's fields in a fixed order and hands each nested
 * type to a private write helper. The Parcel constructor reads the same sequence back through
 * matching read helpers and builds fresh objects. Nullable objects are preceded by -1 for null or
 * 1 for present; lists by -1 for null or by their size, then a marker per element; booleans by 1
 * or 0. A Parcel stores no field names, so the read and write sequences must match value for
 * value.
 */
package com.landarix.android.vertical.web.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable, so the platform can write and recreate it, and Parceler's
 * ParcelWrapper, whose getParcel hands back the wrapped model.
 */
public class BingAnswerResponse$$Parcelable implements Parcelable,
        ParcelWrapper<BingAnswerResponse> {

    /**
     * The wrapped model, set by either constructor and never reassigned. writeToParcel
     * dereferences it straight away, so it must be non-null by the time the platform writes this
     * wrapper.
     */
    private BingAnswerResponse bingAnswerResponse;

    /**
     * The platform finds this creator through the required static field name CREATOR and uses it
     * to rebuild a wrapper from a Parcel via the reading constructor.
     */
    public static final Parcelable.Creator<BingAnswerResponse$$Parcelable> CREATOR =
                                              new Parcelable.Creator<BingAnswerResponse$$Parcelable>() {

        @Override
        public BingAnswerResponse$$Parcelable createFromParcel(Parcel parcel) {
            // All decoding is delegated to the Parcel constructor, which consumes values in the
            // order writeToParcel produced them.
            return new BingAnswerResponse$$Parcelable(parcel);
        }

        @Override
        public BingAnswerResponse$$Parcelable[] newArray(int size) {
            // Returns an array of null slots of the requested length, as the Parcelable.Creator
            // contract expects for typed arrays.
            return new BingAnswerResponse$$Parcelable[size];
        }
    };

    /**
     * Reads the Parcel in exactly the sequence writeToParcel wrote it: webSearchUrl, webResults,
     * results, videos, images, newsResults, answerId, suggestion, ads, type. Reordering a step
     * here or there shifts every later read, and the Parcel raises no error when values are
     * misread.
     */
    public BingAnswerResponse$$Parcelable(Parcel parcel) {

        // The fresh model's list fields begin as empty lists, but each one is overwritten below,
        // with null when the stored size is negative.
        bingAnswerResponse = new BingAnswerResponse();
        // BingAnswerResponse.webSearchUrl
        BingUri webSearchUrl;
        // Only -1 means absent. writeToParcel writes 1 for a present value, and any int other than
        // -1 is taken as present.
        if (parcel.readInt() == -1) {
            webSearchUrl = null;
        } else {
            // The marker has already been consumed, so readBingUri starts directly at the Uri's
            // first string.
            webSearchUrl = readBingUri(parcel);
        }
        bingAnswerResponse.webSearchUrl = webSearchUrl;

        // BingAnswerResponse.webResults
        int webResultsSize = parcel.readInt();
        // A size of -1 restores a null list and a size of 0 restores an empty list, so the two
        // cases stay distinct. For example, the stored sequence 2, 1, page fields, -1 yields a
        // two-element list whose second element is null.
        List<BingWebPage> webResults = webResultsSize < 0 ? null : new ArrayList<BingWebPage>();
        // With a negative size the loop body never runs, so the null list is never dereferenced.
        for (int webResults$Index = 0; webResults$Index < webResultsSize; webResults$Index++) {
            BingWebPage webResults$ParcelableElement;
            if (parcel.readInt() == -1) {
                webResults$ParcelableElement = null;
            } else {
                // Each element carries its own presence marker, so null entries inside a list come
                // back in their original positions.
                webResults$ParcelableElement = readBingWebPage(parcel);
            }
            // Elements are appended in stream order, which is the iteration order of the list that
            // was written.
            webResults.add(webResults$ParcelableElement);
        }
        bingAnswerResponse.webResults = webResults;

        // BingAnswerResponse.results
        int resultsSize = parcel.readInt();
        // Uses the same size-then-markers encoding as webResults; here each element is a
        // related-search entry.
        List<BingRelatedSearch> results = resultsSize < 0 ? null : new ArrayList<BingRelatedSearch>();
        for (int results$Index = 0; results$Index < resultsSize; results$Index++) {
            BingRelatedSearch results$ParcelableElement;
            if (parcel.readInt() == -1) {
                results$ParcelableElement = null;
            } else {
                results$ParcelableElement = readBingRelatedSearch(parcel);
            }
            results.add(results$ParcelableElement);
        }
        bingAnswerResponse.results = results;

        // BingAnswerResponse.videos
        int videosSize = parcel.readInt();
        // Each video element pulls further nested data from the stream: several optional Uri
        // values, an optional duration and a publisher list.
        List<BingVideo> videos = videosSize < 0 ? null : new ArrayList<BingVideo>();
        for (int videos$Index = 0; videos$Index < videosSize; videos$Index++) {
            BingVideo videos$ParcelableElement;
            if (parcel.readInt() == -1) {
                videos$ParcelableElement = null;
            } else {
                videos$ParcelableElement = readBingVideo(parcel);
            }
            videos.add(videos$ParcelableElement);
        }
        bingAnswerResponse.videos = videos;

        // BingAnswerResponse.images
        int imagesSize = parcel.readInt();
        // Image elements use the same layout that readBingNewsArticle reuses for article images.
        List<BingImage> images = imagesSize < 0 ? null : new ArrayList<BingImage>();
        for (int images$Index = 0; images$Index < imagesSize; images$Index++) {
            BingImage images$ParcelableElement;
            if (parcel.readInt() == -1) {
                images$ParcelableElement = null;
            } else {
                images$ParcelableElement = readBingImage(parcel);
            }
            images.add(images$ParcelableElement);
        }
        bingAnswerResponse.images = images;

        // BingAnswerResponse.newsResults
        int newsResultsSize = parcel.readInt();
        // Each news entry holds a list of articles plus an optional single article, so one pass of
        // this loop can consume many nested records.
        List<BingNews> newsResults = newsResultsSize < 0 ? null : new ArrayList<BingNews>();
        for (int newsResults$Index = 0; newsResults$Index < newsResultsSize; newsResults$Index++) {
            BingNews newsResults$ParcelableElement;
            if (parcel.readInt() == -1) {
                newsResults$ParcelableElement = null;
            } else {
                newsResults$ParcelableElement = readBingNews(parcel);
            }
            newsResults.add(newsResults$ParcelableElement);
        }
        bingAnswerResponse.newsResults = newsResults;

        // Plain strings carry no separate marker, because Parcel.writeString records null
        // distinctly and readString returns it as null.
        bingAnswerResponse.answerId = parcel.readString();

        // suggestion follows answerId, as in the write order.
        bingAnswerResponse.suggestion = parcel.readString();

        // BingAnswerResponse.ads
        int adsSize = parcel.readInt();
        // ads is the last list in the stream. Each ad carries a list of extensions, which contain
        // further lists of overrides and site links.
        List<BingAd> ads = adsSize < 0 ? null : new ArrayList<BingAd>();
        for (int ads$Index = 0; ads$Index < adsSize; ads$Index++) {
            BingAd ads$ParcelableElement;
            if (parcel.readInt() == -1) {
                ads$ParcelableElement = null;
            } else {
                ads$ParcelableElement = readBingAd(parcel);
            }
            ads.add(ads$ParcelableElement);
        }
        bingAnswerResponse.ads = ads;

        // type is the final value of the record, and nothing follows it.
        bingAnswerResponse.type = parcel.readString();
    }

    /**
     * Wraps an existing model for writing. The instance is stored by reference, so changes made to
     * it before writeToParcel runs are included in what is written.
     */
    public BingAnswerResponse$$Parcelable(BingAnswerResponse bingAnswerResponse) {
        this.bingAnswerResponse = bingAnswerResponse;
    }

    /**
     * Returns 0, declaring that the written contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the model field by field in the order the reading constructor expects, and passes
     * flags down to every helper unchanged.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // A null Uri is written as the single int -1. A present one is written as 1 followed by
        // its two strings.
        if (bingAnswerResponse.webSearchUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingAnswerResponse.webSearchUrl, parcel, flags);
        }

        // A null list is written as -1. Otherwise the size is written, then for each element
        // either -1 or 1 followed by its fields. An empty list writes just 0.
        if (bingAnswerResponse.webResults == null) {
            parcel.writeInt(-1);
        } else {
            // The reader depends on this count to know how many element records follow, so the
            // size written must equal the number of elements iterated.
            parcel.writeInt(bingAnswerResponse.webResults.size());
            for (BingWebPage webResultsItem : bingAnswerResponse.webResults) {
                if (webResultsItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingWebPage(webResultsItem, parcel, flags);
                }
            }
        }

        if (bingAnswerResponse.results == null) {
            parcel.writeInt(-1);
        } else {
            // Related searches follow webResults directly, as the reader expects.
            parcel.writeInt(bingAnswerResponse.results.size());
            for (BingRelatedSearch resultsItem : bingAnswerResponse.results) {
                if (resultsItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingRelatedSearch(resultsItem, parcel, flags);
                }
            }
        }

        if (bingAnswerResponse.videos == null) {
            parcel.writeInt(-1);
        } else {
            // Videos come third among the lists, after results and before images.
            parcel.writeInt(bingAnswerResponse.videos.size());
            for (BingVideo videosItem : bingAnswerResponse.videos) {
                if (videosItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingVideo(videosItem, parcel, flags);
                }
            }
        }

        if (bingAnswerResponse.images == null) {
            parcel.writeInt(-1);
        } else {
            // Each present image is written with writeBingImage, the same helper that writes
            // images nested in news articles.
            parcel.writeInt(bingAnswerResponse.images.size());
            for (BingImage imagesItem : bingAnswerResponse.images) {
                if (imagesItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingImage(imagesItem, parcel, flags);
                }
            }
        }

        if (bingAnswerResponse.newsResults == null) {
            parcel.writeInt(-1);
        } else {
            // News entries follow images and come before the two plain strings.
            parcel.writeInt(bingAnswerResponse.newsResults.size());
            for (BingNews newsResultsItem : bingAnswerResponse.newsResults) {
                if (newsResultsItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingNews(newsResultsItem, parcel, flags);
                }
            }
        }

        // writeString handles null on its own, so these string fields need no presence marker.
        parcel.writeString(bingAnswerResponse.answerId);

        parcel.writeString(bingAnswerResponse.suggestion);

        if (bingAnswerResponse.ads == null) {
            parcel.writeInt(-1);
        } else {
            // The ads list comes after both strings and before type, which matches the reader.
            parcel.writeInt(bingAnswerResponse.ads.size());
            for (BingAd adsItem : bingAnswerResponse.ads) {
                if (adsItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingAd(adsItem, parcel, flags);
                }
            }
        }

        // Must stay last to match the final readString in the reading constructor.
        parcel.writeString(bingAnswerResponse.type);
    }

    /**
     * Reads a Uri's two strings in the order writeBingUri wrote them, value then pingUrlSuffix.
     * Callers have already consumed the presence marker.
     */
    private BingUri readBingUri(Parcel parcel) {

        BingUri bingUri = new BingUri();
        bingUri.value = parcel.readString();

        bingUri.pingUrlSuffix = parcel.readString();
        return bingUri;
    }

    /**
     * Mirrors writeBingWebPage: displayUrl, name, optional thumbnailUrl, the deepLinks list,
     * snippet, optional url.
     */
    private BingWebPage readBingWebPage(Parcel parcel) {

        BingWebPage bingWebPage = new BingWebPage();
        bingWebPage.displayUrl = parcel.readString();

        bingWebPage.name = parcel.readString();

        BingUri thumbnailUrl;
        if (parcel.readInt() == -1) {
            thumbnailUrl = null;
        } else {
            thumbnailUrl = readBingUri(parcel);
        }
        bingWebPage.thumbnailUrl = thumbnailUrl;

        // Deep links are themselves web pages, so each present element is read by calling
        // readBingWebPage recursively. The reading depth matches the depth that was written.
        int deepLinksSize = parcel.readInt();
        List<BingWebPage> deepLinks = deepLinksSize < 0 ? null : new ArrayList<BingWebPage>();
        for (int deepLinks$Index = 0; deepLinks$Index < deepLinksSize; deepLinks$Index++) {
            BingWebPage deepLinks$ParcelableElement;
            if (parcel.readInt() == -1) {
                deepLinks$ParcelableElement = null;
            } else {
                deepLinks$ParcelableElement = readBingWebPage(parcel);
            }
            deepLinks.add(deepLinks$ParcelableElement);
        }
        bingWebPage.deepLinks = deepLinks;

        bingWebPage.snippet = parcel.readString();

        // url comes after snippet and closes the page record. Any change to its place must be made
        // in writeBingWebPage as well.
        BingUri url;
        if (parcel.readInt() == -1) {
            url = null;
        } else {
            url = readBingUri(parcel);
        }
        bingWebPage.url = url;
        return bingWebPage;
    }

    /**
     * Reads an optional webSearchUrl, then text and displayText, matching writeBingRelatedSearch.
     */
    private BingRelatedSearch readBingRelatedSearch(Parcel parcel) {

        BingRelatedSearch bingRelatedSearch = new BingRelatedSearch();
        BingUri webSearchUrl;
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
     * thumbnailUrl, encodingFormat, motionThumbnailUrl, hostPageUrl, then the publisher list.
     */
    private BingVideo readBingVideo(Parcel parcel) {

        BingVideo bingVideo = new BingVideo();
        BingUri webSearchUrl;
        if (parcel.readInt() == -1) {
            webSearchUrl = null;
        } else {
            webSearchUrl = readBingUri(parcel);
        }
        bingVideo.webSearchUrl = webSearchUrl;

        // duration is a nested time record behind its own -1/1 marker, unlike the plain int fields
        // inside BingTime.
        BingTime duration;
        if (parcel.readInt() == -1) {
            duration = null;
        } else {
            duration = readBingTime(parcel);
        }
        bingVideo.duration = duration;

        BingUri contentUrl;
        if (parcel.readInt() == -1) {
            contentUrl = null;
        } else {
            contentUrl = readBingUri(parcel);
        }
        bingVideo.contentUrl = contentUrl;

        bingVideo.name = parcel.readString();

        BingUri thumbnailUrl;
        if (parcel.readInt() == -1) {
            thumbnailUrl = null;
        } else {
            thumbnailUrl = readBingUri(parcel);
        }
        bingVideo.thumbnailUrl = thumbnailUrl;

        bingVideo.encodingFormat = parcel.readString();

        BingUri motionThumbnailUrl;
        if (parcel.readInt() == -1) {
            motionThumbnailUrl = null;
        } else {
            motionThumbnailUrl = readBingUri(parcel);
        }
        bingVideo.motionThumbnailUrl = motionThumbnailUrl;

        BingUri hostPageUrl;
        if (parcel.readInt() == -1) {
            hostPageUrl = null;
        } else {
            hostPageUrl = readBingUri(parcel);
        }
        bingVideo.hostPageUrl = hostPageUrl;

        // The publisher list uses the same encoding as the top-level lists: -1 for null, otherwise
        // a count followed by marked elements.
        int publisherSize = parcel.readInt();
        List<Publisher> publisher = publisherSize < 0 ? null : new ArrayList<Publisher>();
        for (int publisher$Index = 0; publisher$Index < publisherSize; publisher$Index++) {
            Publisher publisher$ParcelableElement;
            if (parcel.readInt() == -1) {
                publisher$ParcelableElement = null;
            } else {
                publisher$ParcelableElement = readPublisher(parcel);
            }
            publisher.add(publisher$ParcelableElement);
        }
        bingVideo.publisher = publisher;
        return bingVideo;
    }

    /**
     * The four ints come in minute, second, millisecond, hour order, not hour first. writeBingTime
     * uses the same order, and the two methods must change together.
     */
    private BingTime readBingTime(Parcel parcel) {

        BingTime bingTime = new BingTime();
        bingTime.minute = parcel.readInt();

        bingTime.second = parcel.readInt();

        bingTime.millisecond = parcel.readInt();

        bingTime.hour = parcel.readInt();
        return bingTime;
    }

    /**
     * A publisher record is just its name string.
     */
    private Publisher readPublisher(Parcel parcel) {

        Publisher publisher = new Publisher();
        publisher.name = parcel.readString();
        return publisher;
    }

    /**
     * Reads an image in writeBingImage's order: optional webSearchUrl, height, contentSize,
     * optional contentUrl, name, optional thumbnailUrl, width, encodingFormat, optional
     * hostPageUrl. Height and width are not adjacent in the stream.
     */
    private BingImage readBingImage(Parcel parcel) {

        BingImage bingImage = new BingImage();
        BingUri webSearchUrl;
        if (parcel.readInt() == -1) {
            webSearchUrl = null;
        } else {
            webSearchUrl = readBingUri(parcel);
        }
        bingImage.webSearchUrl = webSearchUrl;

        // Int fields have no null form and are read directly with no marker.
        bingImage.height = parcel.readInt();

        bingImage.contentSize = parcel.readInt();

        BingUri contentUrl;
        if (parcel.readInt() == -1) {
            contentUrl = null;
        } else {
            contentUrl = readBingUri(parcel);
        }
        bingImage.contentUrl = contentUrl;

        bingImage.name = parcel.readString();

        BingUri thumbnailUrl;
        if (parcel.readInt() == -1) {
            thumbnailUrl = null;
        } else {
            thumbnailUrl = readBingUri(parcel);
        }
        bingImage.thumbnailUrl = thumbnailUrl;

        bingImage.width = parcel.readInt();

        bingImage.encodingFormat = parcel.readString();

        BingUri hostPageUrl;
        if (parcel.readInt() == -1) {
            hostPageUrl = null;
        } else {
            hostPageUrl = readBingUri(parcel);
        }
        bingImage.hostPageUrl = hostPageUrl;
        return bingImage;
    }

    /**
     * Reads a news entry: its articles list, then an optional single article, then type.
     */
    private BingNews readBingNews(Parcel parcel) {

        BingNews bingNews = new BingNews();
        int articlesSize = parcel.readInt();
        List<BingNewsArticle> articles = articlesSize < 0 ? null : new ArrayList<BingNewsArticle>();
        for (int articles$Index = 0; articles$Index < articlesSize; articles$Index++) {
            BingNewsArticle articles$ParcelableElement;
            if (parcel.readInt() == -1) {
                articles$ParcelableElement = null;
            } else {
                articles$ParcelableElement = readBingNewsArticle(parcel);
            }
            articles.add(articles$ParcelableElement);
        }
        bingNews.articles = articles;

        // The single article has its own presence marker, separate from the list above, so either
        // one can be null on its own.
        BingNewsArticle article;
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
     * Reads an article: description, name, optional datePublished, optional image, the provider
     * list, optional url. The image goes through readBingImage, so its layout matches a top-level
     * image.
     */
    private BingNewsArticle readBingNewsArticle(Parcel parcel) {

        BingNewsArticle bingNewsArticle = new BingNewsArticle();
        bingNewsArticle.description = parcel.readString();

        bingNewsArticle.name = parcel.readString();

        BingDateTime datePublished;
        if (parcel.readInt() == -1) {
            datePublished = null;
        } else {
            // datePublished itself begins with a marker for its optional time part.
            datePublished = readBingDateTime(parcel);
        }
        bingNewsArticle.datePublished = datePublished;

        BingImage image;
        if (parcel.readInt() == -1) {
            image = null;
        } else {
            image = readBingImage(parcel);
        }
        bingNewsArticle.image = image;

        int providerSize = parcel.readInt();
        List<Provider> provider = providerSize < 0 ? null : new ArrayList<Provider>();
        for (int provider$Index = 0; provider$Index < providerSize; provider$Index++) {
            Provider provider$ParcelableElement;
            if (parcel.readInt() == -1) {
                provider$ParcelableElement = null;
            } else {
                provider$ParcelableElement = readProvider(parcel);
            }
            provider.add(provider$ParcelableElement);
        }
        bingNewsArticle.provider = provider;

        BingUri url;
        if (parcel.readInt() == -1) {
            url = null;
        } else {
            url = readBingUri(parcel);
        }
        bingNewsArticle.url = url;
        return bingNewsArticle;
    }

    /**
     * Reads an optional time, then the month, year and day ints, the order writeBingDateTime uses.
     */
    private BingDateTime readBingDateTime(Parcel parcel) {

        BingDateTime bingDateTime = new BingDateTime();
        BingTime time;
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
     * A provider record is just its name string.
     */
    private Provider readProvider(Parcel parcel) {

        Provider provider = new Provider();
        provider.name = parcel.readString();
        return provider;
    }

    /**
     * Reads an ad in writeBingAd's order: six strings with rank among them, isAdult, the
     * extensions list, then an optional url.
     */
    private BingAd readBingAd(Parcel parcel) {

        BingAd bingAd = new BingAd();
        bingAd.position = parcel.readString();

        bingAd.displayUrl = parcel.readString();

        bingAd.businessName = parcel.readString();

        bingAd.rank = parcel.readInt();

        bingAd.title = parcel.readString();

        bingAd.phoneNumber = parcel.readString();

        bingAd.description = parcel.readString();

        // Booleans are stored as ints. Only 1 reads back as true, and writeBingAd writes 1 or 0.
        bingAd.isAdult = (parcel.readInt() == 1);

        int extensionsSize = parcel.readInt();
        List<BingAdExtension> extensions = extensionsSize < 0 ? null : new ArrayList<BingAdExtension>();
        for (int extensions$Index = 0; extensions$Index < extensionsSize; extensions$Index++) {
            BingAdExtension extensions$ParcelableElement;
            if (parcel.readInt() == -1) {
                extensions$ParcelableElement = null;
            } else {
                extensions$ParcelableElement = readBingAdExtension(parcel);
            }
            extensions.add(extensions$ParcelableElement);
        }
        bingAd.extensions = extensions;

        BingUri url;
        if (parcel.readInt() == -1) {
            url = null;
        } else {
            url = readBingUri(parcel);
        }
        bingAd.url = url;
        return bingAd;
    }

    /**
     * Reads the longest record in the stream, in writeBingAdExtension's exact order: strings, a
     * list of overrides, boolean flags, several optional Uri values and a list of site links.
     */
    private BingAdExtension readBingAdExtension(Parcel parcel) {

        BingAdExtension bingAdExtension = new BingAdExtension();
        bingAdExtension.zip = parcel.readString();

        bingAdExtension.businessPhone = parcel.readString();

        int overridesSize = parcel.readInt();
        List<CreativeOverride> overrides = overridesSize < 0 ? null : new ArrayList<CreativeOverride>();
        for (int overrides$Index = 0; overrides$Index < overridesSize; overrides$Index++) {
            CreativeOverride overrides$ParcelableElement;
            if (parcel.readInt() == -1) {
                overrides$ParcelableElement = null;
            } else {
                overrides$ParcelableElement = readCreativeOverride(parcel);
            }
            overrides.add(overrides$ParcelableElement);
        }
        bingAdExtension.overrides = overrides;

        // isTollFree is stored as 1 or 0 and sits between the overrides list and provinceName.
        bingAdExtension.isTollFree = (parcel.readInt() == 1);

        bingAdExtension.provinceName = parcel.readString();

        bingAdExtension.companyName = parcel.readString();

        bingAdExtension.type = parcel.readString();

        bingAdExtension.addressLineOne = parcel.readString();

        bingAdExtension.country = parcel.readString();

        bingAdExtension.city = parcel.readString();

        bingAdExtension.addressLineTwo = parcel.readString();

        bingAdExtension.source = parcel.readString();

        BingUri phoneNumberLink;
        if (parcel.readInt() == -1) {
            phoneNumberLink = null;
        } else {
            phoneNumberLink = readBingUri(parcel);
        }
        bingAdExtension.phoneNumberLink = phoneNumberLink;

        // isCallOnly follows phoneNumberLink and precedes phoneNumber. Only 1 reads back as true.
        bingAdExtension.isCallOnly = (parcel.readInt() == 1);

        bingAdExtension.phoneNumber = parcel.readString();

        BingUri ratingLink;
        if (parcel.readInt() == -1) {
            ratingLink = null;
        } else {
            ratingLink = readBingUri(parcel);
        }
        bingAdExtension.ratingLink = ratingLink;

        BingUri addressLink;
        if (parcel.readInt() == -1) {
            addressLink = null;
        } else {
            addressLink = readBingUri(parcel);
        }
        bingAdExtension.addressLink = addressLink;

        BingUri phoneLink;
        if (parcel.readInt() == -1) {
            phoneLink = null;
        } else {
            phoneLink = readBingUri(parcel);
        }
        bingAdExtension.phoneLink = phoneLink;

        // Site links use the size-then-markers list encoding, and each present element is read by
        // readSiteLink.
        int siteLinksSize = parcel.readInt();
        List<SiteLink> siteLinks = siteLinksSize < 0 ? null : new ArrayList<SiteLink>();
        for (int siteLinks$Index = 0; siteLinks$Index < siteLinksSize; siteLinks$Index++) {
            SiteLink siteLinks$ParcelableElement;
            if (parcel.readInt() == -1) {
                siteLinks$ParcelableElement = null;
            } else {
                siteLinks$ParcelableElement = readSiteLink(parcel);
            }
            siteLinks.add(siteLinks$ParcelableElement);
        }
        bingAdExtension.siteLinks = siteLinks;

        bingAdExtension.domain = parcel.readString();

        bingAdExtension.provisionedPhoneNumber = parcel.readString();

        bingAdExtension.normalizedPhoneNumber = parcel.readString();

        bingAdExtension.rating = parcel.readInt();

        BingUri businessPhoneLink;
        if (parcel.readInt() == -1) {
            businessPhoneLink = null;
        } else {
            businessPhoneLink = readBingUri(parcel);
        }
        bingAdExtension.businessPhoneLink = businessPhoneLink;

        // numberOfRatings is the last value of an extension record, after the optional
        // businessPhoneLink.
        bingAdExtension.numberOfRatings = parcel.readInt();
        return bingAdExtension;
    }

    /**
     * Reads title, maxTitleLength and description in that order.
     */
    private CreativeOverride readCreativeOverride(Parcel parcel) {

        CreativeOverride creativeOverride = new CreativeOverride();
        creativeOverride.title = parcel.readString();

        creativeOverride.maxTitleLength = parcel.readInt();

        creativeOverride.description = parcel.readString();
        return creativeOverride;
    }

    /**
     * Reads the link text, then an optional link Uri behind its marker.
     */
    private SiteLink readSiteLink(Parcel parcel) {

        SiteLink siteLink = new SiteLink();
        siteLink.text = parcel.readString();

        BingUri link;
        if (parcel.readInt() == -1) {
            link = null;
        } else {
            link = readBingUri(parcel);
        }
        siteLink.link = link;
        return siteLink;
    }

    /**
     * Writes value then pingUrlSuffix. The caller has already written the presence marker 1.
     */
    private void writeBingUri(BingUri bingUri, Parcel parcel, int flags) {
        parcel.writeString(bingUri.value);
        parcel.writeString(bingUri.pingUrlSuffix);
    }

    /**
     * Writes a page. deepLinks are written by calling this method recursively on each present
     * element.
     */
    private void writeBingWebPage(BingWebPage bingWebPage, Parcel parcel, int flags) {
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
            for (BingWebPage deepLinksItem : bingWebPage.deepLinks) {
                if (deepLinksItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    // Each nested page writes its own deepLinks in turn, so the stream holds the
                    // whole tree depth-first, as readBingWebPage expects.
                    writeBingWebPage(deepLinksItem, parcel, flags);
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

    /**
     * Writes an optional webSearchUrl, then text and displayText.
     */
    private void writeBingRelatedSearch(BingRelatedSearch bingRelatedSearch, Parcel parcel, int flags) {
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
     * Each optional field gets its own marker. For example, a video whose Uri, duration and
     * publisher fields are all null writes -1, -1, -1, name, -1, encodingFormat, -1, -1, -1.
     */
    private void writeBingVideo(BingVideo bingVideo, Parcel parcel, int flags) {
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
        if (bingVideo.publisher == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingVideo.publisher.size());
            for (Publisher publisherItem : bingVideo.publisher) {
                if (publisherItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writePublisher(publisherItem, parcel, flags);
                }
            }
        }
    }

    /**
     * Writes minute, second, millisecond, hour, the order readBingTime expects.
     */
    private void writeBingTime(BingTime bingTime, Parcel parcel, int flags) {
        parcel.writeInt(bingTime.minute);
        parcel.writeInt(bingTime.second);
        parcel.writeInt(bingTime.millisecond);
        parcel.writeInt(bingTime.hour);
    }

    private void writePublisher(Publisher publisher, Parcel parcel, int flags) {
        parcel.writeString(publisher.name);
    }

    /**
     * The order here defines what readBingImage must follow: height and contentSize before
     * contentUrl, width after thumbnailUrl.
     */
    private void writeBingImage(BingImage bingImage, Parcel parcel, int flags) {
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
     * Writes the articles list, then the optional single article, then type.
     */
    private void writeBingNews(BingNews bingNews, Parcel parcel, int flags) {
        if (bingNews.articles == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingNews.articles.size());
            for (BingNewsArticle articlesItem : bingNews.articles) {
                if (articlesItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingNewsArticle(articlesItem, parcel, flags);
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
     * Images inside articles are written with writeBingImage, so they share the top-level image
     * layout.
     */
    private void writeBingNewsArticle(BingNewsArticle bingNewsArticle, Parcel parcel, int flags) {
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
            for (Provider providerItem : bingNewsArticle.provider) {
                if (providerItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeProvider(providerItem, parcel, flags);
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
     * Writes an optional time followed by month, year and day.
     */
    private void writeBingDateTime(BingDateTime bingDateTime, Parcel parcel, int flags) {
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

    private void writeProvider(Provider provider, Parcel parcel, int flags) {
        parcel.writeString(provider.name);
    }

    /**
     * Writes an ad: isAdult becomes 1 or 0, and the extensions list and optional url close the
     * record.
     */
    private void writeBingAd(BingAd bingAd, Parcel parcel, int flags) {
        parcel.writeString(bingAd.position);
        parcel.writeString(bingAd.displayUrl);
        parcel.writeString(bingAd.businessName);
        parcel.writeInt(bingAd.rank);
        parcel.writeString(bingAd.title);
        parcel.writeString(bingAd.phoneNumber);
        parcel.writeString(bingAd.description);
        parcel.writeInt(bingAd.isAdult ? 1 : 0);
        if (bingAd.extensions == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAd.extensions.size());
            for (BingAdExtension extensionsItem : bingAd.extensions) {
                if (extensionsItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingAdExtension(extensionsItem, parcel, flags);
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
     * Writes the extension fields in the order readBingAdExtension reads them. A new field must be
     * inserted at the same point in both methods.
     */
    private void writeBingAdExtension(BingAdExtension bingAdExtension, Parcel parcel, int flags) {
        parcel.writeString(bingAdExtension.zip);
        parcel.writeString(bingAdExtension.businessPhone);
        if (bingAdExtension.overrides == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(bingAdExtension.overrides.size());
            for (CreativeOverride overridesItem : bingAdExtension.overrides) {
                if (overridesItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeCreativeOverride(overridesItem, parcel, flags);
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
        // The boolean goes in as 1 or 0, at this exact point between phoneNumberLink and
        // phoneNumber.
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
            for (SiteLink siteLinksItem : bingAdExtension.siteLinks) {
                if (siteLinksItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeSiteLink(siteLinksItem, parcel, flags);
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
     * Writes title, maxTitleLength and description.
     */
    private void writeCreativeOverride(CreativeOverride creativeOverride, Parcel parcel, int flags) {
        parcel.writeString(creativeOverride.title);
        parcel.writeInt(creativeOverride.maxTitleLength);
        parcel.writeString(creativeOverride.description);
    }

    /**
     * Writes the text, then an optional link with its -1/1 marker.
     */
    private void writeSiteLink(SiteLink siteLink, Parcel parcel, int flags) {
        parcel.writeString(siteLink.text);
        if (siteLink.link == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(siteLink.link, parcel, flags);
        }
    }

    /**
     * Returns the wrapped model. After reading from a Parcel this is the newly built instance.
     */
    @Override
    public BingAnswerResponse getParcel() {
        return bingAnswerResponse;
    }
}
