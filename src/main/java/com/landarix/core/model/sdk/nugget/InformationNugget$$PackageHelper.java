/*
 * Static accessors for every package-private field of InformationNugget, so code outside the
 * package can read or write a nugget's texts, templates, hints and attribution without its public
 * getters and setters. The FG methods return a field and the FS methods assign one; none of them
 * checks, copies or converts, and each dereferences target, so a null target throws
 * NullPointerException. Their results reflect whatever filled the nugget last, whether
 * fillFromJson or Jackson's annotated fields.
 */
package com.landarix.core.model.sdk.nugget;

/**
 * Static get/set pairs for the fields of InformationNugget, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class InformationNugget$$PackageHelper {

    public static com.landarix.core.model.sdk.common.Attribution accessInformationNugget$FG$attribution(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.attribution;
    }

    /**
     * Returns the template read from CombiningTemplateData, which fillFromJson leaves null when
     * that key is missing or fails to parse.
     */
    public static com.landarix.core.model.sdk.template.Template accessInformationNugget$FG$combiningTemplate(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.combiningTemplate;
    }

    /**
     * Can be null for the same reasons, because fillFromJson reads Hints through readObject and
     * keeps its null result.
     */
    public static com.landarix.core.model.sdk.CommandHints accessInformationNugget$FG$hints(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.hints;
    }

    public static java.lang.String accessInformationNugget$FG$largeScreenHtml(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.largeScreenHtml;
    }

    /**
     * Holds the NuggetKind text; after fillFromJson a missing key shows up here as an empty string
     * rather than null.
     */
    public static java.lang.String accessInformationNugget$FG$nuggetKind(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.nuggetKind;
    }

    public static java.lang.String accessInformationNugget$FG$smallScreenHtml(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.smallScreenHtml;
    }

    public static java.lang.String accessInformationNugget$FG$spokenResponse(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.spokenResponse;
    }

    public static java.lang.String accessInformationNugget$FG$spokenResponseLong(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.spokenResponseLong;
    }

    public static java.lang.String accessInformationNugget$FG$spokenResponseSsmlLong(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.spokenResponseSsmlLong;
    }

    public static java.lang.String accessInformationNugget$FG$spokenResponseSsml(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.spokenResponseSsml;
    }

    /**
     * Returns the Template that fillFromJson built from the whole nugget node; it stays null when
     * TemplateData has no name.
     */
    public static com.landarix.core.model.sdk.template.Template accessInformationNugget$FG$template(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.template;
    }

    /**
     * Like the other response strings, this returns "" for a missing key after fillFromJson, but
     * null if the field was never set.
     */
    public static java.lang.String accessInformationNugget$FG$writtenResponse(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.writtenResponse;
    }

    public static java.lang.String accessInformationNugget$FG$writtenResponseLong(com.landarix.core.model.sdk.nugget.InformationNugget target) {
        return target.writtenResponseLong;
    }

    public static void accessInformationNugget$FS$attribution(com.landarix.core.model.sdk.nugget.InformationNugget target, com.landarix.core.model.sdk.common.Attribution value) {
        target.attribution = value;
    }

    /**
     * Stores the reference as given, so a later change to that Template is visible through the
     * nugget.
     */
    public static void accessInformationNugget$FS$combiningTemplate(com.landarix.core.model.sdk.nugget.InformationNugget target, com.landarix.core.model.sdk.template.Template value) {
        target.combiningTemplate = value;
    }

    public static void accessInformationNugget$FS$hints(com.landarix.core.model.sdk.nugget.InformationNugget target, com.landarix.core.model.sdk.CommandHints value) {
        target.hints = value;
    }

    public static void accessInformationNugget$FS$largeScreenHtml(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.largeScreenHtml = value;
    }

    /**
     * Overwrites only the kind text; it does not change which subclass the target is, since
     * Jackson chose that when the nugget was built.
     */
    public static void accessInformationNugget$FS$nuggetKind(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.nuggetKind = value;
    }

    public static void accessInformationNugget$FS$smallScreenHtml(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.smallScreenHtml = value;
    }

    public static void accessInformationNugget$FS$spokenResponse(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.spokenResponse = value;
    }

    public static void accessInformationNugget$FS$spokenResponseLong(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.spokenResponseLong = value;
    }

    public static void accessInformationNugget$FS$spokenResponseSsmlLong(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.spokenResponseSsmlLong = value;
    }

    public static void accessInformationNugget$FS$spokenResponseSsml(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.spokenResponseSsml = value;
    }

    /**
     * Null is accepted and clears the template, the same state fillFromJson leaves when
     * TemplateData has no name.
     */
    public static void accessInformationNugget$FS$template(com.landarix.core.model.sdk.nugget.InformationNugget target, com.landarix.core.model.sdk.template.Template value) {
        target.template = value;
    }

    public static void accessInformationNugget$FS$writtenResponse(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.writtenResponse = value;
    }

    /**
     * Writes the long written response; nothing ties it to the short one set through the matching
     * method.
     */
    public static void accessInformationNugget$FS$writtenResponseLong(com.landarix.core.model.sdk.nugget.InformationNugget target, java.lang.String value) {
        target.writtenResponseLong = value;
    }
}
