/*
 * Flattens a BingAnswerResponse and every object nested in it into an Android Parcel, and rebuilds
 * an equal tree from one, wrapping the result as a Parcelable. writeToParcel starts the walk and
 * passes control to one private write helper per model type, each of which calls the helpers of
 * its children. The Parcel constructor mirrors this with one read helper per type. The write and
 * read helpers for a type must handle the same fields in the same order, because the Parcel stores
 * no field names, only a flat sequence of ints and strings. Null objects and lists are recorded
 * with an int marker, while strings rely on Parcel's own null handling.
 */
package com.landarix.core.model.sdk.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one response, possibly null, in bingAnswerResponse$$0. The first constructor takes it from
 * the caller for writing; the second rebuilds it from a Parcel and is the one CREATOR invokes.
 */
public class BingAnswerResponse$$Parcelable implements Parcelable, ParcelWrapper<BingAnswerResponse> {
    /**
     * Android finds this public static field by its exact name when unmarshalling the type, so it
     * must stay named CREATOR.
     */
    @SuppressWarnings(value = {"UnusedDeclaration"})
    public static final Creator CREATOR = new Creator();
    /**
     * The wrapped response. It is assigned only in the two constructors and is read by
     * writeToParcel and getParcel.
     */
    private BingAnswerResponse bingAnswerResponse$$0;

    /**
     * Stores the given reference without copying it, so whatever state that object has when
     * writeToParcel runs is what gets written.
     */
    public BingAnswerResponse$$Parcelable(BingAnswerResponse bingAnswerResponse$$2) {
        bingAnswerResponse$$0 = bingAnswerResponse$$2;
    }

    /**
     * Entry point for marshalling. The int written here is the first value the Parcel constructor
     * reads, so the two must stay paired; a null response produces the single int -1 and nothing
     * more.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // -1 marks a null value; otherwise 1 (or the list size) precedes the data
        if (bingAnswerResponse$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeBingAnswerResponse(bingAnswerResponse$$0, parcel$$0, flags);
        }
    }

    /**
     * Writes the response fields in this fixed order: answerId, ads, images, suggestion,
     * webResults, webSearchUrl, newsResults, videos, type, results. readBingAnswerResponse reads
     * them in exactly this sequence. Moving one entry here without moving it there shifts every
     * later value into the wrong field.
     */
    private void writeBingAnswerResponse(BingAnswerResponse bingAnswerResponse$$1, Parcel parcel$$1, int flags) {
        // Strings take no marker, because Parcel.writeString accepts null and Parcel.readString
        // returns it as null.
        parcel$$1.writeString(bingAnswerResponse$$1.answerId);
        // A list's size doubles as its marker: -1 means a null list, otherwise the size is
        // followed by one entry per element. An empty list therefore writes just 0 and reads back
        // as an empty list, not as null. For example, ads = [a, null] writes 2, then 1 and a's
        // fields, then -1.
        if (bingAnswerResponse$$1.ads == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.ads.size());
            for (BingAd bingAd$$4 : bingAnswerResponse$$1.ads) {
                // Each element carries its own 1 or -1 marker, so null entries keep their
                // positions through the round trip.
                if (bingAd$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingAd(bingAd$$4, parcel$$1, flags);
                }
            }
        }
        // Same count-then-elements layout as ads; each present image goes through writeBingImage.
        if (bingAnswerResponse$$1.images == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.images.size());
            for (BingImage bingImage$$4 : bingAnswerResponse$$1.images) {
                if (bingImage$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingImage(bingImage$$4, parcel$$1, flags);
                }
            }
        }
        parcel$$1.writeString(bingAnswerResponse$$1.suggestion);
        if (bingAnswerResponse$$1.webResults == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.webResults.size());
            // Each web page goes through writeBingWebPage, which may recurse into that page's own
            // deep links.
            for (BingWebPage bingWebPage$$4 : bingAnswerResponse$$1.webResults) {
                if (bingWebPage$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingWebPage(bingWebPage$$4, parcel$$1, flags);
                }
            }
        }
        // A single nested object is preceded by 1 when present or -1 when null, the same scheme
        // writeToParcel uses for the whole response.
        if (bingAnswerResponse$$1.webSearchUrl == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeBingUri(bingAnswerResponse$$1.webSearchUrl, parcel$$1, flags);
        }
        // News entries are written by writeBingNews, which in turn writes articles, images, dates
        // and providers, so one entry here can expand into a deep run of values.
        if (bingAnswerResponse$$1.newsResults == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.newsResults.size());
            for (BingNews bingNews$$4 : bingAnswerResponse$$1.newsResults) {
                if (bingNews$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingNews(bingNews$$4, parcel$$1, flags);
                }
            }
        }
        if (bingAnswerResponse$$1.videos == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.videos.size());
            for (BingVideo bingVideo$$4 : bingAnswerResponse$$1.videos) {
                if (bingVideo$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingVideo(bingVideo$$4, parcel$$1, flags);
                }
            }
        }
        parcel$$1.writeString(bingAnswerResponse$$1.type);
        // The related-search list comes last, so readBingAnswerResponse finishes by reading it and
        // then returns.
        if (bingAnswerResponse$$1.results == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(bingAnswerResponse$$1.results.size());
            for (BingRelatedSearch bingRelatedSearch$$4 : bingAnswerResponse$$1.results) {
                if (bingRelatedSearch$$4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeBingRelatedSearch(bingRelatedSearch$$4, parcel$$1, flags);
                }
            }
        }
    }

    /**
     * Writes one ad in the order readBingAd expects. The extensions list recurses into
     * writeBingAdExtension, and url goes through the shared writeBingUri helper after its own
     * marker.
     */
    private void writeBingAd(BingAd bingAd$$3, Parcel parcel$$2, int flags) {
        parcel$$2.writeString(bingAd$$3.displayUrl);
        if (bingAd$$3.extensions == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(bingAd$$3.extensions.size());
            for (BingAdExtension bingAdExtension$$4 : bingAd$$3.extensions) {
                if (bingAdExtension$$4 == null) {
                    parcel$$2.writeInt(-1);
                } else {
                    parcel$$2.writeInt(1);
                    writeBingAdExtension(bingAdExtension$$4, parcel$$2, flags);
                }
            }
        }
        parcel$$2.writeString(bingAd$$3.phoneNumber);
        parcel$$2.writeString(bingAd$$3.businessName);
        // Primitive ints cannot be null, so they go in directly with no marker.
        parcel$$2.writeInt(bingAd$$3.rank);
        parcel$$2.writeString(bingAd$$3.description);
        parcel$$2.writeString(bingAd$$3.position);
        parcel$$2.writeString(bingAd$$3.title);
        // The boolean is stored as 1 or 0. readBingAd restores it with == 1, so only 1 reads back
        // as true.
        parcel$$2.writeInt(bingAd$$3.isAdult ? 1 : 0);
        if (bingAd$$3.url == null) {
            parcel$$2.writeInt(-1);
        } else {
            parcel$$2.writeInt(1);
            writeBingUri(bingAd$$3.url, parcel$$2, flags);
        }
    }

    /**
     * The longest record in the tree: strings, ints, two booleans, five optional BingUri links and
     * the two lists siteLinks and overrides. readBingAdExtension replays this sequence field for
     * field, so every position here has a matching read.
     */
    private void writeBingAdExtension(BingAdExtension bingAdExtension$$3, Parcel parcel$$3, int flags) {
        parcel$$3.writeString(bingAdExtension$$3.country);
        parcel$$3.writeString(bingAdExtension$$3.city);
        parcel$$3.writeString(bingAdExtension$$3.companyName);
        parcel$$3.writeInt(bingAdExtension$$3.rating);
        parcel$$3.writeString(bingAdExtension$$3.source);
        parcel$$3.writeString(bingAdExtension$$3.type);
        // Each of the five link fields gets its own 1/-1 marker before the two URI strings, so a
        // missing link costs one int.
        if (bingAdExtension$$3.phoneNumberLink == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingUri(bingAdExtension$$3.phoneNumberLink, parcel$$3, flags);
        }
        if (bingAdExtension$$3.siteLinks == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(bingAdExtension$$3.siteLinks.size());
            for (SiteLink siteLink$$4 : bingAdExtension$$3.siteLinks) {
                if (siteLink$$4 == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeSiteLink(siteLink$$4, parcel$$3, flags);
                }
            }
        }
        if (bingAdExtension$$3.businessPhoneLink == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingUri(bingAdExtension$$3.businessPhoneLink, parcel$$3, flags);
        }
        // numberOfRatings and rating are plain ints, so they round-trip as written, including 0 or
        // negative values.
        parcel$$3.writeInt(bingAdExtension$$3.numberOfRatings);
        parcel$$3.writeInt(bingAdExtension$$3.isCallOnly ? 1 : 0);
        parcel$$3.writeString(bingAdExtension$$3.zip);
        parcel$$3.writeInt(bingAdExtension$$3.isTollFree ? 1 : 0);
        parcel$$3.writeString(bingAdExtension$$3.provisionedPhoneNumber);
        parcel$$3.writeString(bingAdExtension$$3.addressLineOne);
        if (bingAdExtension$$3.ratingLink == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingUri(bingAdExtension$$3.ratingLink, parcel$$3, flags);
        }
        if (bingAdExtension$$3.addressLink == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingUri(bingAdExtension$$3.addressLink, parcel$$3, flags);
        }
        // Each override is written by writeCreativeOverride with the same per-element marker as
        // every other list.
        if (bingAdExtension$$3.overrides == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(bingAdExtension$$3.overrides.size());
            for (CreativeOverride override$$0 : bingAdExtension$$3.overrides) {
                if (override$$0 == null) {
                    parcel$$3.writeInt(-1);
                } else {
                    parcel$$3.writeInt(1);
                    writeCreativeOverride(override$$0, parcel$$3, flags);
                }
            }
        }
        if (bingAdExtension$$3.phoneLink == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(1);
            writeBingUri(bingAdExtension$$3.phoneLink, parcel$$3, flags);
        }
        parcel$$3.writeString(bingAdExtension$$3.addressLineTwo);
        parcel$$3.writeString(bingAdExtension$$3.phoneNumber);
        parcel$$3.writeString(bingAdExtension$$3.domain);
        parcel$$3.writeString(bingAdExtension$$3.businessPhone);
        parcel$$3.writeString(bingAdExtension$$3.provinceName);
        parcel$$3.writeString(bingAdExtension$$3.normalizedPhoneNumber);
    }

    /**
     * Leaf helper shared by every URI-valued field in the tree. It writes no marker of its own, so
     * every caller writes the 1/-1 presence int first, as each call site in this class does.
     */
    private void writeBingUri(BingUri bingUri$$3, Parcel parcel$$4, int flags) {
        parcel$$4.writeString(bingUri$$3.value);
        parcel$$4.writeString(bingUri$$3.pingUrlSuffix);
    }

    /**
     * Writes the optional link before the text, matching the order in readSiteLink.
     */
    private void writeSiteLink(SiteLink siteLink$$3, Parcel parcel$$5, int flags) {
        if (siteLink$$3.link == null) {
            parcel$$5.writeInt(-1);
        } else {
            parcel$$5.writeInt(1);
            writeBingUri(siteLink$$3.link, parcel$$5, flags);
        }
        parcel$$5.writeString(siteLink$$3.text);
    }

    /**
     * Writes maxTitleLength and then the two strings. The record has no nested objects, so it
     * needs no markers.
     */
    private void writeCreativeOverride(CreativeOverride creativeOverride$$3, Parcel parcel$$6, int flags) {
        parcel$$6.writeInt(creativeOverride$$3.maxTitleLength);
        parcel$$6.writeString(creativeOverride$$3.description);
        parcel$$6.writeString(creativeOverride$$3.title);
    }

    /**
     * Used both for the top-level images list and for the image inside a news article, so any
     * change to this layout affects both places. Its four URIs each carry their own marker, and
     * width and height are separated by other fields, which readBingImage follows exactly.
     */
    private void writeBingImage(BingImage bingImage$$3, Parcel parcel$$7, int flags) {
        if (bingImage$$3.contentUrl == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeBingUri(bingImage$$3.contentUrl, parcel$$7, flags);
        }
        if (bingImage$$3.hostPageUrl == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeBingUri(bingImage$$3.hostPageUrl, parcel$$7, flags);
        }
        parcel$$7.writeInt(bingImage$$3.contentSize);
        parcel$$7.writeInt(bingImage$$3.width);
        parcel$$7.writeString(bingImage$$3.name);
        if (bingImage$$3.webSearchUrl == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeBingUri(bingImage$$3.webSearchUrl, parcel$$7, flags);
        }
        parcel$$7.writeString(bingImage$$3.encodingFormat);
        parcel$$7.writeInt(bingImage$$3.height);
        if (bingImage$$3.thumbnailUrl == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writeBingUri(bingImage$$3.thumbnailUrl, parcel$$7, flags);
        }
    }

    /**
     * Recursive: each deep link is itself a BingWebPage written by this same method. For example,
     * a page with two deep links whose own deepLinks lists are empty writes 2, then for each link
     * a 1, three strings, a 0 count and the two URI markers with their data.
     */
    private void writeBingWebPage(BingWebPage bingWebPage$$3, Parcel parcel$$8, int flags) {
        parcel$$8.writeString(bingWebPage$$3.displayUrl);
        parcel$$8.writeString(bingWebPage$$3.snippet);
        parcel$$8.writeString(bingWebPage$$3.name);
        if (bingWebPage$$3.deepLinks == null) {
            parcel$$8.writeInt(-1);
        } else {
            parcel$$8.writeInt(bingWebPage$$3.deepLinks.size());
            for (BingWebPage bingWebPage$$5 : bingWebPage$$3.deepLinks) {
                if (bingWebPage$$5 == null) {
                    parcel$$8.writeInt(-1);
                } else {
                    parcel$$8.writeInt(1);
                    // The recursion ends at pages whose deepLinks list is null or empty, since
                    // those write only -1 or 0.
                    writeBingWebPage(bingWebPage$$5, parcel$$8, flags);
                }
            }
        }
        if (bingWebPage$$3.url == null) {
            parcel$$8.writeInt(-1);
        } else {
            parcel$$8.writeInt(1);
            writeBingUri(bingWebPage$$3.url, parcel$$8, flags);
        }
        if (bingWebPage$$3.thumbnailUrl == null) {
            parcel$$8.writeInt(-1);
        } else {
            parcel$$8.writeInt(1);
            writeBingUri(bingWebPage$$3.thumbnailUrl, parcel$$8, flags);
        }
    }

    /**
     * Writes an articles list and then a separate single article, both through
     * writeBingNewsArticle. The two are independent, so either may be null while the other is
     * present.
     */
    private void writeBingNews(BingNews bingNews$$3, Parcel parcel$$9, int flags) {
        parcel$$9.writeString(bingNews$$3.type);
        if (bingNews$$3.articles == null) {
            parcel$$9.writeInt(-1);
        } else {
            parcel$$9.writeInt(bingNews$$3.articles.size());
            for (BingNewsArticle bingNewsArticle$$3 : bingNews$$3.articles) {
                if (bingNewsArticle$$3 == null) {
                    parcel$$9.writeInt(-1);
                } else {
                    parcel$$9.writeInt(1);
                    writeBingNewsArticle(bingNewsArticle$$3, parcel$$9, flags);
                }
            }
        }
        if (bingNews$$3.article == null) {
            parcel$$9.writeInt(-1);
        } else {
            parcel$$9.writeInt(1);
            writeBingNewsArticle(bingNews$$3.article, parcel$$9, flags);
        }
    }

    /**
     * Nests three kinds of child before the article's strings and URL: an optional BingDateTime,
     * an optional BingImage that reuses writeBingImage, and a provider list.
     */
    private void writeBingNewsArticle(BingNewsArticle bingNewsArticle$$2, Parcel parcel$$10, int flags) {
        if (bingNewsArticle$$2.datePublished == null) {
            parcel$$10.writeInt(-1);
        } else {
            parcel$$10.writeInt(1);
            writeBingDateTime(bingNewsArticle$$2.datePublished, parcel$$10, flags);
        }
        if (bingNewsArticle$$2.image == null) {
            parcel$$10.writeInt(-1);
        } else {
            parcel$$10.writeInt(1);
            writeBingImage(bingNewsArticle$$2.image, parcel$$10, flags);
        }
        if (bingNewsArticle$$2.provider == null) {
            parcel$$10.writeInt(-1);
        } else {
            parcel$$10.writeInt(bingNewsArticle$$2.provider.size());
            for (Provider provider$$3 : bingNewsArticle$$2.provider) {
                if (provider$$3 == null) {
                    parcel$$10.writeInt(-1);
                } else {
                    parcel$$10.writeInt(1);
                    writeProvider(provider$$3, parcel$$10, flags);
                }
            }
        }
        parcel$$10.writeString(bingNewsArticle$$2.name);
        parcel$$10.writeString(bingNewsArticle$$2.description);
        if (bingNewsArticle$$2.url == null) {
            parcel$$10.writeInt(-1);
        } else {
            parcel$$10.writeInt(1);
            writeBingUri(bingNewsArticle$$2.url, parcel$$10, flags);
        }
    }

    /**
     * Writes month and year, then the optional time, then day. readBingDateTime follows this
     * interleaving exactly, so the order must not be changed on one side only.
     */
    private void writeBingDateTime(BingDateTime bingDateTime$$3, Parcel parcel$$11, int flags) {
        parcel$$11.writeInt(bingDateTime$$3.month);
        parcel$$11.writeInt(bingDateTime$$3.year);
        if (bingDateTime$$3.time == null) {
            parcel$$11.writeInt(-1);
        } else {
            parcel$$11.writeInt(1);
            writeBingTime(bingDateTime$$3.time, parcel$$11, flags);
        }
        parcel$$11.writeInt(bingDateTime$$3.day);
    }

    /**
     * Four plain ints in the order hour, millisecond, minute, second. This helper is shared by
     * BingDateTime.time and BingVideo.duration.
     */
    private void writeBingTime(BingTime bingTime$$3, Parcel parcel$$12, int flags) {
        parcel$$12.writeInt(bingTime$$3.hour);
        parcel$$12.writeInt(bingTime$$3.millisecond);
        parcel$$12.writeInt(bingTime$$3.minute);
        parcel$$12.writeInt(bingTime$$3.second);
    }

    /**
     * Writes only the name, which is the single value readProvider reads back.
     */
    private void writeProvider(Provider provider$$2, Parcel parcel$$13, int flags) {
        parcel$$13.writeString(provider$$2.name);
    }

    /**
     * Writes the optional duration through writeBingTime, then five optional URIs, the name and
     * encodingFormat strings, and a publisher list, in the order readBingVideo reads them.
     */
    private void writeBingVideo(BingVideo bingVideo$$3, Parcel parcel$$14, int flags) {
        if (bingVideo$$3.duration == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingTime(bingVideo$$3.duration, parcel$$14, flags);
        }
        if (bingVideo$$3.contentUrl == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingUri(bingVideo$$3.contentUrl, parcel$$14, flags);
        }
        if (bingVideo$$3.hostPageUrl == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingUri(bingVideo$$3.hostPageUrl, parcel$$14, flags);
        }
        if (bingVideo$$3.motionThumbnailUrl == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingUri(bingVideo$$3.motionThumbnailUrl, parcel$$14, flags);
        }
        parcel$$14.writeString(bingVideo$$3.name);
        if (bingVideo$$3.webSearchUrl == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingUri(bingVideo$$3.webSearchUrl, parcel$$14, flags);
        }
        parcel$$14.writeString(bingVideo$$3.encodingFormat);
        if (bingVideo$$3.publisher == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(bingVideo$$3.publisher.size());
            for (Publisher publisher$$3 : bingVideo$$3.publisher) {
                if (publisher$$3 == null) {
                    parcel$$14.writeInt(-1);
                } else {
                    parcel$$14.writeInt(1);
                    writePublisher(publisher$$3, parcel$$14, flags);
                }
            }
        }
        if (bingVideo$$3.thumbnailUrl == null) {
            parcel$$14.writeInt(-1);
        } else {
            parcel$$14.writeInt(1);
            writeBingUri(bingVideo$$3.thumbnailUrl, parcel$$14, flags);
        }
    }

    /**
     * Writes only the name, the single value readPublisher reads back.
     */
    private void writePublisher(Publisher publisher$$2, Parcel parcel$$15, int flags) {
        parcel$$15.writeString(publisher$$2.name);
    }

    /**
     * The URI marker sits between the two strings, and readBingRelatedSearch expects it in that
     * position.
     */
    private void writeBingRelatedSearch(BingRelatedSearch bingRelatedSearch$$3, Parcel parcel$$16, int flags) {
        parcel$$16.writeString(bingRelatedSearch$$3.displayText);
        if (bingRelatedSearch$$3.webSearchUrl == null) {
            parcel$$16.writeInt(-1);
        } else {
            parcel$$16.writeInt(1);
            writeBingUri(bingRelatedSearch$$3.webSearchUrl, parcel$$16, flags);
        }
        parcel$$16.writeString(bingRelatedSearch$$3.text);
    }

    /**
     * Returns 0 because the tree is carried purely as ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped instance itself, which is null when a null response was written or read.
     */
    @Override
    public BingAnswerResponse getParcel() {
        return bingAnswerResponse$$0;
    }

    /**
     * Android calls createFromParcel with a Parcel positioned at data written by writeToParcel,
     * and newArray when it needs a typed array of these wrappers.
     */
    private static final class Creator implements Parcelable.Creator<BingAnswerResponse$$Parcelable> {
        @Override
        public BingAnswerResponse$$Parcelable createFromParcel(Parcel parcel$$17) {
            return new BingAnswerResponse$$Parcelable(parcel$$17);
        }

        @Override
        public BingAnswerResponse$$Parcelable[] newArray(int size) {
            return new BingAnswerResponse$$Parcelable[size];
        }
    }

    /**
     * Reads the leading marker written by writeToParcel. -1 yields a wrapper holding null; any
     * other value means a full response follows and is read by readBingAnswerResponse.
     */
    public BingAnswerResponse$$Parcelable(Parcel parcel$$22) {
        BingAnswerResponse bingAnswerResponse$$5;
        if (parcel$$22.readInt() == -1) {
            bingAnswerResponse$$5 = null;
        } else {
            bingAnswerResponse$$5 = readBingAnswerResponse(parcel$$22);
        }
        bingAnswerResponse$$0 = bingAnswerResponse$$5;
    }

    /**
     * Starts from a new BingAnswerResponse, whose lists begin as empty ArrayLists, and overwrites
     * every field from the Parcel. A list recorded as -1 therefore ends up null rather than
     * keeping that empty default.
     */
    private BingAnswerResponse readBingAnswerResponse(Parcel parcel$$18) {
        BingAnswerResponse bingAnswerResponse$$3 = new BingAnswerResponse();
        bingAnswerResponse$$3.answerId = parcel$$18.readString();
        // The count is also the null test: a negative count gives null, 0 gives an empty list, and
        // n means n element markers follow, each with the element's data when it is not -1.
        int int$$1 = parcel$$18.readInt();
        ArrayList<BingAd> arrayList$$2;
        if (int$$1 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new ArrayList<BingAd>();
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                BingAd bingAd$$5;
                // For the written sequence 2, 1, ad fields, -1, this loop produces [ad, null].
                if (parcel$$18.readInt() == -1) {
                    bingAd$$5 = null;
                } else {
                    bingAd$$5 = readBingAd(parcel$$18);
                }
                // Lists are always rebuilt as ArrayList, whatever List type the original object
                // held.
                arrayList$$2.add(bingAd$$5);
            }
        }
        bingAnswerResponse$$3.ads = arrayList$$2;
        int int$$3 = parcel$$18.readInt();
        ArrayList<BingImage> arrayList$$3;
        if (int$$3 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new ArrayList<BingImage>();
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                BingImage bingImage$$5;
                if (parcel$$18.readInt() == -1) {
                    bingImage$$5 = null;
                } else {
                    bingImage$$5 = readBingImage(parcel$$18);
                }
                arrayList$$3.add(bingImage$$5);
            }
        }
        bingAnswerResponse$$3.images = arrayList$$3;
        bingAnswerResponse$$3.suggestion = parcel$$18.readString();
        int int$$5 = parcel$$18.readInt();
        ArrayList<BingWebPage> arrayList$$4;
        if (int$$5 < 0) {
            arrayList$$4 = null;
        } else {
            arrayList$$4 = new ArrayList<BingWebPage>();
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                BingWebPage bingWebPage$$5;
                if (parcel$$18.readInt() == -1) {
                    bingWebPage$$5 = null;
                } else {
                    bingWebPage$$5 = readBingWebPage(parcel$$18);
                }
                arrayList$$4.add(bingWebPage$$5);
            }
        }
        bingAnswerResponse$$3.webResults = arrayList$$4;
        BingUri bingUri$$5;
        // A single URI uses the 1/-1 marker rather than a count, mirroring the writer.
        if (parcel$$18.readInt() == -1) {
            bingUri$$5 = null;
        } else {
            bingUri$$5 = readBingUri(parcel$$18);
        }
        bingAnswerResponse$$3.webSearchUrl = bingUri$$5;
        int int$$7 = parcel$$18.readInt();
        ArrayList<BingNews> arrayList$$5;
        if (int$$7 < 0) {
            arrayList$$5 = null;
        } else {
            arrayList$$5 = new ArrayList<BingNews>();
            for (int int$$8 = 0; int$$8 < int$$7; int$$8++) {
                BingNews bingNews$$5;
                if (parcel$$18.readInt() == -1) {
                    bingNews$$5 = null;
                } else {
                    bingNews$$5 = readBingNews(parcel$$18);
                }
                arrayList$$5.add(bingNews$$5);
            }
        }
        bingAnswerResponse$$3.newsResults = arrayList$$5;
        int int$$9 = parcel$$18.readInt();
        ArrayList<BingVideo> arrayList$$6;
        if (int$$9 < 0) {
            arrayList$$6 = null;
        } else {
            arrayList$$6 = new ArrayList<BingVideo>();
            for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
                BingVideo bingVideo$$5;
                if (parcel$$18.readInt() == -1) {
                    bingVideo$$5 = null;
                } else {
                    bingVideo$$5 = readBingVideo(parcel$$18);
                }
                arrayList$$6.add(bingVideo$$5);
            }
        }
        bingAnswerResponse$$3.videos = arrayList$$6;
        // type is read after videos and before results because that is where
        // writeBingAnswerResponse placed it.
        bingAnswerResponse$$3.type = parcel$$18.readString();
        int int$$11 = parcel$$18.readInt();
        ArrayList<BingRelatedSearch> arrayList$$7;
        if (int$$11 < 0) {
            arrayList$$7 = null;
        } else {
            arrayList$$7 = new ArrayList<BingRelatedSearch>();
            for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
                BingRelatedSearch bingRelatedSearch$$5;
                if (parcel$$18.readInt() == -1) {
                    bingRelatedSearch$$5 = null;
                } else {
                    bingRelatedSearch$$5 = readBingRelatedSearch(parcel$$18);
                }
                arrayList$$7.add(bingRelatedSearch$$5);
            }
        }
        bingAnswerResponse$$3.results = arrayList$$7;
        return bingAnswerResponse$$3;
    }

    /**
     * Mirrors writeBingAd step by step, from displayUrl through the extensions list, the ints,
     * strings and flag, to the optional url.
     */
    private BingAd readBingAd(Parcel parcel$$19) {
        BingAd bingAd$$6 = new BingAd();
        bingAd$$6.displayUrl = parcel$$19.readString();
        int int$$13 = parcel$$19.readInt();
        ArrayList<BingAdExtension> arrayList$$8;
        if (int$$13 < 0) {
            arrayList$$8 = null;
        } else {
            arrayList$$8 = new ArrayList<BingAdExtension>();
            for (int int$$14 = 0; int$$14 < int$$13; int$$14++) {
                BingAdExtension bingAdExtension$$5;
                if (parcel$$19.readInt() == -1) {
                    bingAdExtension$$5 = null;
                } else {
                    bingAdExtension$$5 = readBingAdExtension(parcel$$19);
                }
                arrayList$$8.add(bingAdExtension$$5);
            }
        }
        bingAd$$6.extensions = arrayList$$8;
        bingAd$$6.phoneNumber = parcel$$19.readString();
        bingAd$$6.businessName = parcel$$19.readString();
        bingAd$$6.rank = parcel$$19.readInt();
        bingAd$$6.description = parcel$$19.readString();
        bingAd$$6.position = parcel$$19.readString();
        bingAd$$6.title = parcel$$19.readString();
        // Only 1 maps to true, matching the 1/0 written by writeBingAd.
        bingAd$$6.isAdult = parcel$$19.readInt() == 1;
        BingUri bingUri$$6;
        if (parcel$$19.readInt() == -1) {
            bingUri$$6 = null;
        } else {
            bingUri$$6 = readBingUri(parcel$$19);
        }
        bingAd$$6.url = bingUri$$6;
        return bingAd$$6;
    }

    /**
     * Replays writeBingAdExtension's long sequence. A mismatch at any position misaligns every
     * later read in this record and in the rest of the response.
     */
    private BingAdExtension readBingAdExtension(Parcel parcel$$20) {
        BingAdExtension bingAdExtension$$3 = new BingAdExtension();
        bingAdExtension$$3.country = parcel$$20.readString();
        bingAdExtension$$3.city = parcel$$20.readString();
        bingAdExtension$$3.companyName = parcel$$20.readString();
        bingAdExtension$$3.rating = parcel$$20.readInt();
        bingAdExtension$$3.source = parcel$$20.readString();
        bingAdExtension$$3.type = parcel$$20.readString();
        BingUri bingUri$$7;
        if (parcel$$20.readInt() == -1) {
            bingUri$$7 = null;
        } else {
            bingUri$$7 = readBingUri(parcel$$20);
        }
        bingAdExtension$$3.phoneNumberLink = bingUri$$7;
        int int$$15 = parcel$$20.readInt();
        ArrayList<SiteLink> arrayList$$9;
        if (int$$15 < 0) {
            arrayList$$9 = null;
        } else {
            arrayList$$9 = new ArrayList<SiteLink>();
            for (int int$$16 = 0; int$$16 < int$$15; int$$16++) {
                SiteLink siteLink$$5;
                if (parcel$$20.readInt() == -1) {
                    siteLink$$5 = null;
                } else {
                    siteLink$$5 = readSiteLink(parcel$$20);
                }
                arrayList$$9.add(siteLink$$5);
            }
        }
        bingAdExtension$$3.siteLinks = arrayList$$9;
        BingUri bingUri$$8;
        if (parcel$$20.readInt() == -1) {
            bingUri$$8 = null;
        } else {
            bingUri$$8 = readBingUri(parcel$$20);
        }
        bingAdExtension$$3.businessPhoneLink = bingUri$$8;
        // The two booleans that follow are decoded with == 1, like every boolean in this class.
        bingAdExtension$$3.numberOfRatings = parcel$$20.readInt();
        bingAdExtension$$3.isCallOnly = parcel$$20.readInt() == 1;
        bingAdExtension$$3.zip = parcel$$20.readString();
        bingAdExtension$$3.isTollFree = parcel$$20.readInt() == 1;
        bingAdExtension$$3.provisionedPhoneNumber = parcel$$20.readString();
        bingAdExtension$$3.addressLineOne = parcel$$20.readString();
        BingUri bingUri$$9;
        if (parcel$$20.readInt() == -1) {
            bingUri$$9 = null;
        } else {
            bingUri$$9 = readBingUri(parcel$$20);
        }
        bingAdExtension$$3.ratingLink = bingUri$$9;
        BingUri bingUri$$10;
        if (parcel$$20.readInt() == -1) {
            bingUri$$10 = null;
        } else {
            bingUri$$10 = readBingUri(parcel$$20);
        }
        bingAdExtension$$3.addressLink = bingUri$$10;
        int int$$17 = parcel$$20.readInt();
        ArrayList<CreativeOverride> arrayList$$10;
        if (int$$17 < 0) {
            arrayList$$10 = null;
        } else {
            arrayList$$10 = new ArrayList<CreativeOverride>();
            for (int int$$18 = 0; int$$18 < int$$17; int$$18++) {
                CreativeOverride creativeOverride$$5;
                if (parcel$$20.readInt() == -1) {
                    creativeOverride$$5 = null;
                } else {
                    creativeOverride$$5 = readCreativeOverride(parcel$$20);
                }
                arrayList$$10.add(creativeOverride$$5);
            }
        }
        bingAdExtension$$3.overrides = arrayList$$10;
        BingUri bingUri$$11;
        if (parcel$$20.readInt() == -1) {
            bingUri$$11 = null;
        } else {
            bingUri$$11 = readBingUri(parcel$$20);
        }
        bingAdExtension$$3.phoneLink = bingUri$$11;
        bingAdExtension$$3.addressLineTwo = parcel$$20.readString();
        bingAdExtension$$3.phoneNumber = parcel$$20.readString();
        bingAdExtension$$3.domain = parcel$$20.readString();
        bingAdExtension$$3.businessPhone = parcel$$20.readString();
        bingAdExtension$$3.provinceName = parcel$$20.readString();
        bingAdExtension$$3.normalizedPhoneNumber = parcel$$20.readString();
        return bingAdExtension$$3;
    }

    /**
     * Reads no marker itself; callers read the presence int first and call this only when that int
     * is not -1.
     */
    private BingUri readBingUri(Parcel parcel$$21) {
        BingUri bingUri$$3 = new BingUri();
        bingUri$$3.value = parcel$$21.readString();
        bingUri$$3.pingUrlSuffix = parcel$$21.readString();
        return bingUri$$3;
    }

    /**
     * Reads the link marker before the text, in the order writeSiteLink used.
     */
    private SiteLink readSiteLink(Parcel parcel$$22) {
        SiteLink siteLink$$3 = new SiteLink();
        BingUri bingUri$$4;
        if (parcel$$22.readInt() == -1) {
            bingUri$$4 = null;
        } else {
            bingUri$$4 = readBingUri(parcel$$22);
        }
        siteLink$$3.link = bingUri$$4;
        siteLink$$3.text = parcel$$22.readString();
        return siteLink$$3;
    }

    /**
     * Reads the int first and then the two strings, as writeCreativeOverride wrote them.
     */
    private CreativeOverride readCreativeOverride(Parcel parcel$$23) {
        CreativeOverride creativeOverride$$3 = new CreativeOverride();
        creativeOverride$$3.maxTitleLength = parcel$$23.readInt();
        creativeOverride$$3.description = parcel$$23.readString();
        creativeOverride$$3.title = parcel$$23.readString();
        return creativeOverride$$3;
    }

    /**
     * Shared by readBingAnswerResponse for the images list and by readBingNewsArticle for an
     * article's image, so it serves both layouts written by writeBingImage.
     */
    private BingImage readBingImage(Parcel parcel$$24) {
        BingImage bingImage$$3 = new BingImage();
        BingUri bingUri$$5;
        if (parcel$$24.readInt() == -1) {
            bingUri$$5 = null;
        } else {
            bingUri$$5 = readBingUri(parcel$$24);
        }
        bingImage$$3.contentUrl = bingUri$$5;
        BingUri bingUri$$6;
        if (parcel$$24.readInt() == -1) {
            bingUri$$6 = null;
        } else {
            bingUri$$6 = readBingUri(parcel$$24);
        }
        bingImage$$3.hostPageUrl = bingUri$$6;
        bingImage$$3.contentSize = parcel$$24.readInt();
        bingImage$$3.width = parcel$$24.readInt();
        bingImage$$3.name = parcel$$24.readString();
        BingUri bingUri$$7;
        if (parcel$$24.readInt() == -1) {
            bingUri$$7 = null;
        } else {
            bingUri$$7 = readBingUri(parcel$$24);
        }
        bingImage$$3.webSearchUrl = bingUri$$7;
        bingImage$$3.encodingFormat = parcel$$24.readString();
        bingImage$$3.height = parcel$$24.readInt();
        BingUri bingUri$$8;
        if (parcel$$24.readInt() == -1) {
            bingUri$$8 = null;
        } else {
            bingUri$$8 = readBingUri(parcel$$24);
        }
        bingImage$$3.thumbnailUrl = bingUri$$8;
        return bingImage$$3;
    }

    /**
     * Calls itself for each deep link, so the nesting of the rebuilt pages matches what was
     * written.
     */
    private BingWebPage readBingWebPage(Parcel parcel$$25) {
        BingWebPage bingWebPage$$3 = new BingWebPage();
        bingWebPage$$3.displayUrl = parcel$$25.readString();
        bingWebPage$$3.snippet = parcel$$25.readString();
        bingWebPage$$3.name = parcel$$25.readString();
        int int$$19 = parcel$$25.readInt();
        ArrayList<BingWebPage> arrayList$$11;
        if (int$$19 < 0) {
            arrayList$$11 = null;
        } else {
            arrayList$$11 = new ArrayList<BingWebPage>();
            for (int int$$20 = 0; int$$20 < int$$19; int$$20++) {
                BingWebPage bingWebPage$$4;
                if (parcel$$25.readInt() == -1) {
                    bingWebPage$$4 = null;
                } else {
                    bingWebPage$$4 = readBingWebPage(parcel$$25);
                }
                arrayList$$11.add(bingWebPage$$4);
            }
        }
        bingWebPage$$3.deepLinks = arrayList$$11;
        BingUri bingUri$$12;
        if (parcel$$25.readInt() == -1) {
            bingUri$$12 = null;
        } else {
            bingUri$$12 = readBingUri(parcel$$25);
        }
        bingWebPage$$3.url = bingUri$$12;
        BingUri bingUri$$13;
        if (parcel$$25.readInt() == -1) {
            bingUri$$13 = null;
        } else {
            bingUri$$13 = readBingUri(parcel$$25);
        }
        bingWebPage$$3.thumbnailUrl = bingUri$$13;
        return bingWebPage$$3;
    }

    /**
     * Reads the articles list and then the separate single article, each with its own marker or
     * count.
     */
    private BingNews readBingNews(Parcel parcel$$26) {
        BingNews bingNews$$3 = new BingNews();
        bingNews$$3.type = parcel$$26.readString();
        int int$$21 = parcel$$26.readInt();
        ArrayList<BingNewsArticle> arrayList$$12;
        if (int$$21 < 0) {
            arrayList$$12 = null;
        } else {
            arrayList$$12 = new ArrayList<BingNewsArticle>();
            for (int int$$22 = 0; int$$22 < int$$21; int$$22++) {
                BingNewsArticle bingNewsArticle$$5;
                if (parcel$$26.readInt() == -1) {
                    bingNewsArticle$$5 = null;
                } else {
                    bingNewsArticle$$5 = readBingNewsArticle(parcel$$26);
                }
                arrayList$$12.add(bingNewsArticle$$5);
            }
        }
        bingNews$$3.articles = arrayList$$12;
        BingNewsArticle bingNewsArticle$$6;
        if (parcel$$26.readInt() == -1) {
            bingNewsArticle$$6 = null;
        } else {
            bingNewsArticle$$6 = readBingNewsArticle(parcel$$26);
        }
        bingNews$$3.article = bingNewsArticle$$6;
        return bingNews$$3;
    }

    /**
     * Reads the date, the image, the provider list, the two strings and the URL in the order
     * writeBingNewsArticle used.
     */
    private BingNewsArticle readBingNewsArticle(Parcel parcel$$27) {
        BingNewsArticle bingNewsArticle$$3 = new BingNewsArticle();
        BingDateTime bingDateTime$$5;
        if (parcel$$27.readInt() == -1) {
            bingDateTime$$5 = null;
        } else {
            bingDateTime$$5 = readBingDateTime(parcel$$27);
        }
        bingNewsArticle$$3.datePublished = bingDateTime$$5;
        BingImage bingImage$$6;
        if (parcel$$27.readInt() == -1) {
            bingImage$$6 = null;
        } else {
            bingImage$$6 = readBingImage(parcel$$27);
        }
        bingNewsArticle$$3.image = bingImage$$6;
        int int$$23 = parcel$$27.readInt();
        ArrayList<Provider> arrayList$$13;
        if (int$$23 < 0) {
            arrayList$$13 = null;
        } else {
            arrayList$$13 = new ArrayList<Provider>();
            for (int int$$24 = 0; int$$24 < int$$23; int$$24++) {
                Provider provider$$5;
                if (parcel$$27.readInt() == -1) {
                    provider$$5 = null;
                } else {
                    provider$$5 = readProvider(parcel$$27);
                }
                arrayList$$13.add(provider$$5);
            }
        }
        bingNewsArticle$$3.provider = arrayList$$13;
        bingNewsArticle$$3.name = parcel$$27.readString();
        bingNewsArticle$$3.description = parcel$$27.readString();
        BingUri bingUri$$14;
        if (parcel$$27.readInt() == -1) {
            bingUri$$14 = null;
        } else {
            bingUri$$14 = readBingUri(parcel$$27);
        }
        bingNewsArticle$$3.url = bingUri$$14;
        return bingNewsArticle$$3;
    }

    /**
     * Reads day last, after the optional time, because that is where writeBingDateTime placed it.
     */
    private BingDateTime readBingDateTime(Parcel parcel$$28) {
        BingDateTime bingDateTime$$3 = new BingDateTime();
        bingDateTime$$3.month = parcel$$28.readInt();
        bingDateTime$$3.year = parcel$$28.readInt();
        BingTime bingTime$$5;
        if (parcel$$28.readInt() == -1) {
            bingTime$$5 = null;
        } else {
            bingTime$$5 = readBingTime(parcel$$28);
        }
        bingDateTime$$3.time = bingTime$$5;
        bingDateTime$$3.day = parcel$$28.readInt();
        return bingDateTime$$3;
    }

    /**
     * Reads the four ints in the hour, millisecond, minute, second order written by writeBingTime.
     */
    private BingTime readBingTime(Parcel parcel$$29) {
        BingTime bingTime$$3 = new BingTime();
        bingTime$$3.hour = parcel$$29.readInt();
        bingTime$$3.millisecond = parcel$$29.readInt();
        bingTime$$3.minute = parcel$$29.readInt();
        bingTime$$3.second = parcel$$29.readInt();
        return bingTime$$3;
    }

    /**
     * Restores only the name, the single value writeProvider wrote.
     */
    private Provider readProvider(Parcel parcel$$30) {
        Provider provider$$3 = new Provider();
        provider$$3.name = parcel$$30.readString();
        return provider$$3;
    }

    /**
     * Reads the optional duration through readBingTime, then the URIs, strings and publisher list
     * in the order writeBingVideo wrote them.
     */
    private BingVideo readBingVideo(Parcel parcel$$31) {
        BingVideo bingVideo$$3 = new BingVideo();
        BingTime bingTime$$6;
        if (parcel$$31.readInt() == -1) {
            bingTime$$6 = null;
        } else {
            bingTime$$6 = readBingTime(parcel$$31);
        }
        bingVideo$$3.duration = bingTime$$6;
        BingUri bingUri$$15;
        if (parcel$$31.readInt() == -1) {
            bingUri$$15 = null;
        } else {
            bingUri$$15 = readBingUri(parcel$$31);
        }
        bingVideo$$3.contentUrl = bingUri$$15;
        BingUri bingUri$$16;
        if (parcel$$31.readInt() == -1) {
            bingUri$$16 = null;
        } else {
            bingUri$$16 = readBingUri(parcel$$31);
        }
        bingVideo$$3.hostPageUrl = bingUri$$16;
        BingUri bingUri$$17;
        if (parcel$$31.readInt() == -1) {
            bingUri$$17 = null;
        } else {
            bingUri$$17 = readBingUri(parcel$$31);
        }
        bingVideo$$3.motionThumbnailUrl = bingUri$$17;
        bingVideo$$3.name = parcel$$31.readString();
        BingUri bingUri$$18;
        if (parcel$$31.readInt() == -1) {
            bingUri$$18 = null;
        } else {
            bingUri$$18 = readBingUri(parcel$$31);
        }
        bingVideo$$3.webSearchUrl = bingUri$$18;
        bingVideo$$3.encodingFormat = parcel$$31.readString();
        int int$$25 = parcel$$31.readInt();
        ArrayList<Publisher> arrayList$$14;
        if (int$$25 < 0) {
            arrayList$$14 = null;
        } else {
            arrayList$$14 = new ArrayList<Publisher>();
            for (int int$$26 = 0; int$$26 < int$$25; int$$26++) {
                Publisher publisher$$5;
                if (parcel$$31.readInt() == -1) {
                    publisher$$5 = null;
                } else {
                    publisher$$5 = readPublisher(parcel$$31);
                }
                arrayList$$14.add(publisher$$5);
            }
        }
        bingVideo$$3.publisher = arrayList$$14;
        BingUri bingUri$$19;
        if (parcel$$31.readInt() == -1) {
            bingUri$$19 = null;
        } else {
            bingUri$$19 = readBingUri(parcel$$31);
        }
        bingVideo$$3.thumbnailUrl = bingUri$$19;
        return bingVideo$$3;
    }

    /**
     * Restores only the name, the single value writePublisher wrote.
     */
    private Publisher readPublisher(Parcel parcel$$32) {
        Publisher publisher$$3 = new Publisher();
        publisher$$3.name = parcel$$32.readString();
        return publisher$$3;
    }

    /**
     * Reads displayText, the marker-guarded webSearchUrl, then text, matching
     * writeBingRelatedSearch.
     */
    private BingRelatedSearch readBingRelatedSearch(Parcel parcel$$33) {
        BingRelatedSearch bingRelatedSearch$$3 = new BingRelatedSearch();
        bingRelatedSearch$$3.displayText = parcel$$33.readString();
        BingUri bingUri$$20;
        if (parcel$$33.readInt() == -1) {
            bingUri$$20 = null;
        } else {
            bingUri$$20 = readBingUri(parcel$$33);
        }
        bingRelatedSearch$$3.webSearchUrl = bingUri$$20;
        bingRelatedSearch$$3.text = parcel$$33.readString();
        return bingRelatedSearch$$3;
    }
}
