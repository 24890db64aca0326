/*
 * Flattens a BingNews object graph into an Android Parcel and rebuilds it, wrapping the object so
 * it can go wherever a Parcelable is required. writeToParcel walks the article list, then the
 * single article, then type, and hands nested objects to private write helpers that descend
 * through article, date, time, image, URI and provider. The Parcel constructor and the read
 * helpers consume the same values in the same order. The one BingNews field is the wrapper's only
 * state, and getParcel returns it after either construction path. A Parcel is read strictly in
 * sequence, so each write helper and its read counterpart must stay in lockstep.
 */
package com.landarix.android.vertical.web.model;

public class BingNews$$Parcelable
        implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.android.vertical.web.model.BingNews> {

    /**
     * The wrapped object, set by either constructor and returned by getParcel.
     */
    private com.landarix.android.vertical.web.model.BingNews bingNews;

    /**
     * Keeps a reference to the given object rather than a copy, so writeToParcel writes whatever
     * state it has at the time of writing.
     */
    public BingNews$$Parcelable(com.landarix.android.vertical.web.model.BingNews bingNews) {
        this.bingNews = bingNews;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // -1 marks a null value; otherwise a list size or a presence flag of 1 precedes the data
        if (bingNews.articles == null) {
            parcel.writeInt(-1);
        } else {
            // A non-null list writes its size, then for each element a -1, or a 1 followed by the
            // element's fields; for example [a, null] writes 2, 1, a's fields, -1. An empty list
            // writes just 0, which the reader turns back into an empty list rather than null.
            parcel.writeInt(bingNews.articles.size());
            for (com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle :
                    bingNews.articles) {
                if (bingNewsArticle == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeBingNewsArticle(bingNewsArticle, parcel, flags);
                }
            }
        }
        // The single article follows the whole list, so the reader must finish the list before it
        // reads this flag.
        if (bingNews.article == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingNewsArticle(bingNews.article, parcel, flags);
        }
        // writeString carries null itself, so type needs no separate presence flag.
        parcel.writeString(bingNews.type);
    }

    /**
     * Writes description, name, datePublished, image, the provider list and url in that fixed
     * order, and readBingNewsArticle must read them in exactly this order. Each nested object gets
     * a -1 or 1 flag, and the provider list uses the same size-then-elements layout as the article
     * list.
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
            for (com.landarix.android.vertical.web.model.Provider provider : bingNewsArticle.provider) {
                if (provider == null) {
                    parcel.writeInt(-1);
                } else {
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
     * The optional time comes first; month, year and day always take three int slots whether or
     * not time is present.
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
     * The order is minute, second, millisecond, hour, with hour last; readBingTime uses the same
     * order, so reordering only one side would swap values on reading.
     */
    private void writeBingTime(com.landarix.android.vertical.web.model.BingTime bingTime, android.os.Parcel parcel, int flags) {
        parcel.writeInt(bingTime.minute);
        parcel.writeInt(bingTime.second);
        parcel.writeInt(bingTime.millisecond);
        parcel.writeInt(bingTime.hour);
    }

    /**
     * Mixes four optional URIs with plain ints and strings; a present URI takes a flag plus two
     * strings, and a missing one takes only the -1.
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
     * Both strings are written directly, so either may be null without a flag.
     */
    private void writeBingUri(com.landarix.android.vertical.web.model.BingUri bingUri, android.os.Parcel parcel, int flags) {
        parcel.writeString(bingUri.value);
        parcel.writeString(bingUri.pingUrlSuffix);
    }

    /**
     * A provider carries only its name, so a present provider costs a flag plus one string.
     */
    private void writeProvider(com.landarix.android.vertical.web.model.Provider provider, android.os.Parcel parcel, int flags) {
        parcel.writeString(provider.name);
    }

    /**
     * Returns 0, flagging no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.landarix.android.vertical.web.model.BingNews getParcel() {
        return bingNews;
    }

    /**
     * Android looks up this static CREATOR to rebuild the wrapper when unmarshalling;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<BingNews$$Parcelable> CREATOR = new Creator<BingNews$$Parcelable>() {
        @Override
        public BingNews$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new BingNews$$Parcelable(parcel);
        }

        @Override
        public BingNews$$Parcelable[] newArray(int size) {
            return new BingNews$$Parcelable[size];
        }
    };

    /**
     * Builds a fresh BingNews and fills it by reading values in the order writeToParcel wrote
     * them.
     */
    public BingNews$$Parcelable(android.os.Parcel parcel) {
        bingNews = new com.landarix.android.vertical.web.model.BingNews();
        int size = parcel.readInt();
        java.util.ArrayList<com.landarix.android.vertical.web.model.BingNewsArticle> bingNewsArticleArrayList;
        // Any negative size yields a null list, which replaces the empty list a new BingNews
        // starts with; a size of 0 yields an empty list.
        if (size < 0) {
            bingNewsArticleArrayList = null;
        } else {
            bingNewsArticleArrayList = new java.util.ArrayList<com.landarix.android.vertical.web.model.BingNewsArticle>();
            for (int i = 0; i < size; i++) {
                com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle;
                // Only -1 means null; any other flag value counts as present, and the article's
                // fields are read next.
                if (parcel.readInt() == -1) {
                    bingNewsArticle = null;
                } else {
                    bingNewsArticle = readBingNewsArticle(parcel);
                }
                bingNewsArticleArrayList.add(bingNewsArticle);
            }
        }
        bingNews.articles = bingNewsArticleArrayList;
        if (parcel.readInt() == -1) {
            bingNews.article = null;
        } else {
            bingNews.article = readBingNewsArticle(parcel);
        }
        // readString returns null where null was written, so a null type survives the round trip.
        bingNews.type = parcel.readString();
    }

    /**
     * Mirrors writeBingNewsArticle step for step; a nested object is created only when its flag is
     * not -1, so absent parts stay null rather than empty.
     */
    private com.landarix.android.vertical.web.model.BingNewsArticle readBingNewsArticle(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.BingNewsArticle bingNewsArticle = new com.landarix.android.vertical.web.model.BingNewsArticle();
        bingNewsArticle.description = parcel.readString();
        bingNewsArticle.name = parcel.readString();
        if (parcel.readInt() == -1) {
            bingNewsArticle.datePublished = null;
        } else {
            bingNewsArticle.datePublished = readBingDateTime(parcel);
        }
        if (parcel.readInt() == -1) {
            bingNewsArticle.image = null;
        } else {
            bingNewsArticle.image = readBingImage(parcel);
        }
        // A negative size gives a null provider list; otherwise the reader takes size entries,
        // each preceded by a flag, as in the constructor's article loop.
        int size = parcel.readInt();
        java.util.ArrayList<com.landarix.android.vertical.web.model.Provider> providerArrayList;
        if (size < 0) {
            providerArrayList = null;
        } else {
            providerArrayList = new java.util.ArrayList<com.landarix.android.vertical.web.model.Provider>();
            for (int i = 0; i < size; i++) {
                com.landarix.android.vertical.web.model.Provider provider;
                if (parcel.readInt() == -1) {
                    provider = null;
                } else {
                    provider = readProvider(parcel);
                }
                providerArrayList.add(provider);
            }
        }
        bingNewsArticle.provider = providerArrayList;
        if (parcel.readInt() == -1) {
            bingNewsArticle.url = null;
        } else {
            bingNewsArticle.url = readBingUri(parcel);
        }
        return bingNewsArticle;
    }

    private com.landarix.android.vertical.web.model.BingDateTime readBingDateTime(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.BingDateTime bingDateTime = new com.landarix.android.vertical.web.model.BingDateTime();
        if (parcel.readInt() == -1) {
            bingDateTime.time = null;
        } else {
            bingDateTime.time = readBingTime(parcel);
        }
        // Month, year and day are read after the time block, matching writeBingDateTime.
        bingDateTime.month = parcel.readInt();
        bingDateTime.year = parcel.readInt();
        bingDateTime.day = parcel.readInt();
        return bingDateTime;
    }

    /**
     * Fills minute, second, millisecond, hour in that order to match writeBingTime.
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
     * Reads the image's nine values in writeBingImage's order and creates each URI only when its
     * flag is not -1.
     */
    private com.landarix.android.vertical.web.model.BingImage readBingImage(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.BingImage bingImage = new com.landarix.android.vertical.web.model.BingImage();
        if (parcel.readInt() == -1) {
            bingImage.webSearchUrl = null;
        } else {
            bingImage.webSearchUrl = readBingUri(parcel);
        }
        bingImage.height = parcel.readInt();
        bingImage.contentSize = parcel.readInt();
        if (parcel.readInt() == -1) {
            bingImage.contentUrl = null;
        } else {
            bingImage.contentUrl = readBingUri(parcel);
        }
        bingImage.name = parcel.readString();
        if (parcel.readInt() == -1) {
            bingImage.thumbnailUrl = null;
        } else {
            bingImage.thumbnailUrl = readBingUri(parcel);
        }
        bingImage.width = parcel.readInt();
        bingImage.encodingFormat = parcel.readString();
        if (parcel.readInt() == -1) {
            bingImage.hostPageUrl = null;
        } else {
            bingImage.hostPageUrl = readBingUri(parcel);
        }
        return bingImage;
    }

    private com.landarix.android.vertical.web.model.BingUri readBingUri(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.BingUri bingUri = new com.landarix.android.vertical.web.model.BingUri();
        // Reads value and then pingUrlSuffix, the order writeBingUri used.
        bingUri.value = parcel.readString();
        bingUri.pingUrlSuffix = parcel.readString();
        return bingUri;
    }

    private com.landarix.android.vertical.web.model.Provider readProvider(android.os.Parcel parcel) {
        com.landarix.android.vertical.web.model.Provider provider = new com.landarix.android.vertical.web.model.Provider();
        provider.name = parcel.readString();
        return provider;
    }
}
