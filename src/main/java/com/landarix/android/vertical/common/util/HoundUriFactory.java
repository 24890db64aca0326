package com.landarix.android.vertical.common.util;

import android.net.Uri;

public class HoundUriFactory {

    public static Uri createContactImageUri(String lookupKey) {
        // The lookup key is appended without encoding, so any reserved characters in it are
        // handled by Uri.parse's own rules.
        String imageUriString = "hound://contacts/image/lookupkey/" + lookupKey;
        return Uri.parse(imageUriString);
    }

}
