package com.landarix.android.domain.music.musicsearch.util;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.landarix.core.model.music.MusicBuyLink;

import java.util.List;

/**
 * Music buy utility methods
 *
 */
public class MusicBuyUtil {


	/**
	 * Get a view intent for the first Amazon store buy link, opening its product page
	 * @return Intent to view the product page, or null if there is no usable Amazon store link
	 */
	public static Intent getPlayStoreIntent(@NonNull final List<MusicBuyLink> buyLinkArray) {
        // Only the first Amazon store link is considered; later ones are never tried, even if that
        // one fails.
        for (MusicBuyLink buyLink : buyLinkArray) {
            if (buyLink.isAmazonStore()) {
                try {
					String url = buyLink.getUrl();
                    Uri marketUri = Uri.parse(url);
                    return new Intent(Intent.ACTION_VIEW, marketUri);
                } catch (Exception e) {
                    break;
                }
            }
        }
		// Also returned for an empty list or when no link is an Amazon store link.
		return null;
	}



}
