/*
 * Holds one translation result: the source and destination phrases plus each side's language code
 * and display name. Jackson fills the fields from the capitalized JSON keys named in
 * @JsonProperty. Every field also carries @MustExist, and the class carries @SanityCheck, both
 * from the common sanity package. The fields are package-private so that the Parcelable wrapper in
 * this package can read and write them directly. Adding a field therefore means adding it, in
 * matching order, to both the wrapper's write and read code.
 */
package com.landarix.android.vertical.translation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class GetTranslation {

    /**
     * The JSON key is capitalized and differs from the field name, so renaming the field does not
     * change the JSON mapping.
     */
    @JsonProperty("DestinationLanguageCode")
    @MustExist
    String destinationLanguageCode;

    @JsonProperty("DestinationLanguageName")
    @MustExist
    String destinationLanguageName;

    @JsonProperty("DestinationPhrase")
    @MustExist
    String destinationPhrase;

    @JsonProperty("SourceLanguageCode")
    @MustExist
    String sourceLanguageCode;

    @JsonProperty("SourceLanguageName")
    @MustExist
    String sourceLanguageName;

    @JsonProperty("SourcePhrase")
    @MustExist
    String sourcePhrase;

    /**
     * The no-argument constructor is used by the wrapper's Parcel constructor and by Jackson when
     * building instances.
     */
    public GetTranslation() {
    }

    public String getDestinationLanguageCode() {
        return destinationLanguageCode;
    }

    public void setDestinationLanguageCode(String destinationLanguageCode) {
        this.destinationLanguageCode = destinationLanguageCode;
    }

    /**
     * GetTranslationCard reads this phrase and its language name below to fill the top of the
     * card.
     */
    public String getDestinationPhrase() {
        return destinationPhrase;
    }

    public void setDestinationPhrase(String destinationPhrase) {
        this.destinationPhrase = destinationPhrase;
    }

    public String getSourcePhrase() {
        return sourcePhrase;
    }

    public void setSourcePhrase(String sourcePhrase) {
        this.sourcePhrase = sourcePhrase;
    }

    public String getDestinationLanguageName() {
        return destinationLanguageName;
    }

    public void setDestinationLanguageName(String destinationLanguageName) {
        this.destinationLanguageName = destinationLanguageName;
    }

    public String getSourceLanguageName() {
        return sourceLanguageName;
    }

    public void setSourceLanguageName(String sourceLanguageName) {
        this.sourceLanguageName = sourceLanguageName;
    }

    /**
     * Along with the destination code, this is carried through JSON and Parcel but is not read by
     * GetTranslationCard.
     */
    public String getSourceLanguageCode() {
        return sourceLanguageCode;
    }

    public void setSourceLanguageCode(String sourceLanguageCode) {
        this.sourceLanguageCode = sourceLanguageCode;
    }
}
