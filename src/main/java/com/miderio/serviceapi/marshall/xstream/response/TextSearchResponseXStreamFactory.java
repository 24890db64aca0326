/*
 * Builds the XStream instance for text-search responses. It registers the custom converter that
 * reads the response element. Each result group class first gets the pagination mappings and then
 * its own group mappings. The search-term element and attribute names are also set up here.
 */
package com.miderio.serviceapi.marshall.xstream.response;

import com.miderio.serviceapi.marshall.xstream.XStreamFactoryAbsBase;
import com.miderio.serviceapi.model.AlbumGroup;
import com.miderio.serviceapi.model.ArtistGroup;
import com.miderio.serviceapi.model.LyricMatchGroup;
import com.miderio.serviceapi.model.TrackGroup;
import com.miderio.serviceapi.response.TextSearchResponse;
import com.thoughtworks.xstream.XStream;

public class TextSearchResponseXStreamFactory extends XStreamFactoryAbsBase {

	@Override
	public XStream newXStream() {
		XStream x = super.newXStream();

		// When this converter is registered, XStream uses it for TextSearchResponse instead of the
		// default reflection-based reading, so the converter decides how each child element is
		// handled.
		x.registerConverter(new TextSearchResponseXStreamFactory$TextSearchResponseConverter());

		x.alias("melodis", TextSearchResponse.class);

		x.aliasField("search_terms", TextSearchResponse.class, "searchTerms");
		// This alias lets the list conversion of search_terms build SearchTerm objects. The text
		// field is read from an attribute of the same name.
		x.alias("search_term", TextSearchResponse.SearchTerm.class);
		x.useAttributeFor(TextSearchResponse.SearchTerm.class, "text");

		// One PaginatedXStreamAugmentor is created per group class: TrackGroup here, then
		// AlbumGroup, ArtistGroup and LyricMatchGroup. Each group's own augmentor is applied after
		// its pagination mappings.
		PaginatedXStreamAugmentor augmentor = new PaginatedXStreamAugmentor(TrackGroup.class);
		augmentor.augment(x);
		TrackGroupXStreamAugmentor trackGroup = new TrackGroupXStreamAugmentor();
		trackGroup.augment(x);

		augmentor = new PaginatedXStreamAugmentor(AlbumGroup.class);
		augmentor.augment(x);
		AlbumGroupXStreamAugmentor albumGroup = new AlbumGroupXStreamAugmentor();
		albumGroup.augment(x);

		augmentor = new PaginatedXStreamAugmentor(ArtistGroup.class);
		augmentor.augment(x);
		ArtistGroupXStreamAugmentor artistGroup = new ArtistGroupXStreamAugmentor();
		artistGroup.augment(x);

		x.aliasField("lyric_matches", TextSearchResponse.class, "lyricMatches");
		augmentor = new PaginatedXStreamAugmentor(LyricMatchGroup.class);
		augmentor.augment(x);
		LyricMatchesXStreamAugmentor lyricMatchesGroup = new LyricMatchesXStreamAugmentor();
		lyricMatchesGroup.augment(x);

		return x;
	}
}
