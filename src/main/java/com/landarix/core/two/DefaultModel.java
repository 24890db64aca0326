/*
 * Conversation response holding spoken and written text, each in a short and a long form. The
 * fields have no setters, so values are set only by make or by the parcel wrapper in this package.
 */
package com.landarix.core.two;

public class DefaultModel implements ConvoResponseModel {
    protected String spokenResponse, spokenResponseLong, writtenResponse, writtenResponseLong;

    /**
     * Arguments are taken short then long for spoken text, then short then long for written text;
     * any of them may be null, since each is assigned as given.
     */
    public static DefaultModel make(String spokenResponse, String spokenResponseLong, String writtenResponse, String writtenResponseLong) {
        DefaultModel model = new DefaultModel();
        model.spokenResponse = spokenResponse;
        model.spokenResponseLong = spokenResponseLong;
        model.writtenResponse = writtenResponse;
        model.writtenResponseLong = writtenResponseLong;
        return model;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

}
