package com.landarix.android.vertical.common.util;

import android.net.Uri;

/**
 * Deep-link URIs on the hound scheme for screens shared across verticals.
 */
public final class CommonUris {

    public static Uri SEARCH = Uri.parse("hound://search");
    public static Uri HELP = Uri.parse("hound://help");
    public static Uri SETTINGS = Uri.parse("hound://settings/general");

    private CommonUris(){
    }

}
