/*
 * Intent extra keys, each made by appending a short suffix to one shared namespace, so DATA is
 * com.landarix.android.data.
 */
package com.landarix.android.vertical.common.util;

public class Extras {

    public static final String NAMESPACE = "com.landarix.android.";

    public static final String AUDIO_URL = NAMESPACE + "audio_url";

    public static final String ENCODING_TYPE = NAMESPACE + "encoding_type";

    public static final String LOCALE_LANGUAGE_CODE = NAMESPACE + "locale_lang_code";

    public static final String MESSAGE_TEXT = NAMESPACE + "message_text";

    public static final String DATA = NAMESPACE + "data";
}
