/*
 * Models a translation answer and builds it from a Jackson JsonNode. fromJson reads the seven
 * translation text fields and the attribution by key and stores them through the setters. It then
 * hands the node and the partly filled object to fillFromJson, so that step runs after these
 * fields are set. The JsonProperty names give the same keys for Jackson's data binding.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.Attribution;

public class TranslationNugget extends InformationNugget {

    @JsonProperty("TranslateNuggetKind")
    String translateNuggetKind;

    @JsonProperty("DestinationPhrase")
    String destinationPhrase;

    @JsonProperty("DestinationLanguageCode")
    String destinationLanguageCode;

    @JsonProperty("DestinationLanguageName")
    String destinationLanguageName;

    @JsonProperty("SourcePhrase")
    String sourcePhrase;

    @JsonProperty("SourceLanguageCode")
    String sourceLanguageCode;

    @JsonProperty("SourceLanguageName")
    String sourceLanguageName;

    /**
     * This field hides the attribution field seen through InformationNugget, and the getter and
     * setter overrides below read and write this one, so the two fields can hold different values.
     */
    @JsonProperty("Attribution")
    Attribution attribution;

    public static TranslationNugget fromJson(JsonNode node) {
        TranslationNugget translationNugget = new TranslationNugget();

        // For an absent key, path returns a missing node rather than null, and asText on it gives
        // an empty string, so a missing field ends up empty instead of null. A JSON number such as
        // 5 would become the text "5".
        translationNugget.setTranslateNuggetKind(node.path("TranslateNuggetKind").asText());
        translationNugget.setDestinationPhrase(node.path("DestinationPhrase").asText());
        translationNugget.setDestinationLanguageCode(node.path("DestinationLanguageCode").asText());
        translationNugget.setDestinationLanguageName(node.path("DestinationLanguageName").asText());
        translationNugget.setSourcePhrase(node.path("SourcePhrase").asText());
        translationNugget.setSourceLanguageCode(node.path("SourceLanguageCode").asText());
        translationNugget.setSourceLanguageName(node.path("SourceLanguageName").asText());
        // readObject is called with the mapper from HoundMapper.get(). Because setAttribution is
        // overridden below, the result lands in this class's own attribution field, not the one
        // seen through InformationNugget.
        translationNugget.setAttribution(readObject(HoundMapper.get(), "Attribution", node, Attribution.class));

        fillFromJson(node, translationNugget);

        return translationNugget;

    }

    public String getTranslateNuggetKind() {
        return translateNuggetKind;
    }

    public void setTranslateNuggetKind(String translateNuggetKind) {
        this.translateNuggetKind = translateNuggetKind;
    }

    public String getDestinationPhrase() {
        return destinationPhrase;
    }

    public void setDestinationPhrase(String destinationPhrase) {
        this.destinationPhrase = destinationPhrase;
    }

    public String getDestinationLanguageCode() {
        return destinationLanguageCode;
    }

    public void setDestinationLanguageCode(String destinationLanguageCode) {
        this.destinationLanguageCode = destinationLanguageCode;
    }

    public String getDestinationLanguageName() {
        return destinationLanguageName;
    }

    public void setDestinationLanguageName(String destinationLanguageName) {
        this.destinationLanguageName = destinationLanguageName;
    }

    public String getSourcePhrase() {
        return sourcePhrase;
    }

    public void setSourcePhrase(String sourcePhrase) {
        this.sourcePhrase = sourcePhrase;
    }

    public String getSourceLanguageCode() {
        return sourceLanguageCode;
    }

    public void setSourceLanguageCode(String sourceLanguageCode) {
        this.sourceLanguageCode = sourceLanguageCode;
    }

    public String getSourceLanguageName() {
        return sourceLanguageName;
    }

    public void setSourceLanguageName(String sourceLanguageName) {
        this.sourceLanguageName = sourceLanguageName;
    }

    @Override
    public Attribution getAttribution() {
        return attribution;
    }

    @Override
    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

}
