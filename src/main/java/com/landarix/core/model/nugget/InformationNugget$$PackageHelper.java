/*
 * Exposes every field declared on InformationNugget through public static read and write methods,
 * one getter and one setter per field, each taking the nugget as its first argument. The methods
 * touch the package-private fields directly, so code outside this package can read or change them
 * without going through the nugget's own getters and setters. No method checks its arguments, and
 * a null nugget fails with NullPointerException on the field access.
 */
package com.landarix.core.model.nugget;

import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.template.Template;

/**
 * Holds no state; all of its methods are static and act only on the nugget passed in.
 */
public class InformationNugget$$PackageHelper {

    /**
     * Getters hand back the field's current reference as is, so a returned Template, CommandHints
     * or Attribution is the same object the nugget holds.
     */
    public static Attribution accessInformationNugget$FG$attribution(InformationNugget nugget) {
        return nugget.attribution;
    }

    /**
     * combiningTemplate and template share the Template type, so swapping these two accessors
     * still compiles; the field name in the method is the only guide.
     */
    public static Template accessInformationNugget$FG$combiningTemplate(InformationNugget nugget) {
        return nugget.combiningTemplate;
    }

    public static CommandHints accessInformationNugget$FG$hints(InformationNugget nugget) {
        return nugget.hints;
    }

    public static String accessInformationNugget$FG$largeScreenHtml(InformationNugget nugget) {
        return nugget.largeScreenHtml;
    }

    /**
     * Returns the NuggetKind text stored on the instance; the Java class of the nugget is fixed
     * when it is built and does not follow this value.
     */
    public static String accessInformationNugget$FG$nuggetKind(InformationNugget nugget) {
        return nugget.nuggetKind;
    }

    public static String accessInformationNugget$FG$smallScreenHtml(InformationNugget nugget) {
        return nugget.smallScreenHtml;
    }

    public static String accessInformationNugget$FG$spokenResponse(InformationNugget nugget) {
        return nugget.spokenResponse;
    }

    public static String accessInformationNugget$FG$spokenResponseLong(InformationNugget nugget) {
        return nugget.spokenResponseLong;
    }

    public static String accessInformationNugget$FG$spokenResponseSsml(InformationNugget nugget) {
        return nugget.spokenResponseSsml;
    }

    public static String accessInformationNugget$FG$spokenResponseSsmlLong(InformationNugget nugget) {
        return nugget.spokenResponseSsmlLong;
    }

    public static Template accessInformationNugget$FG$template(InformationNugget nugget) {
        return nugget.template;
    }

    public static String accessInformationNugget$FG$writtenResponse(InformationNugget nugget) {
        return nugget.writtenResponse;
    }

    public static String accessInformationNugget$FG$writtenResponseLong(InformationNugget nugget) {
        return nugget.writtenResponseLong;
    }

    /**
     * Setters assign the given value directly, null included, with no validation and no effect on
     * any other field.
     */
    public static void accessInformationNugget$FS$attribution(InformationNugget nugget, Attribution attribution) {
        nugget.attribution = attribution;
    }

    public static void accessInformationNugget$FS$combiningTemplate(InformationNugget nugget,
            Template combiningTemplate) {
        nugget.combiningTemplate = combiningTemplate;
    }

    public static void accessInformationNugget$FS$hints(InformationNugget nugget, CommandHints hints) {
        nugget.hints = hints;
    }

    public static void accessInformationNugget$FS$largeScreenHtml(InformationNugget nugget, String largeScreenHtml) {
        nugget.largeScreenHtml = largeScreenHtml;
    }

    public static void accessInformationNugget$FS$nuggetKind(InformationNugget nugget, String nuggetKind) {
        nugget.nuggetKind = nuggetKind;
    }

    public static void accessInformationNugget$FS$smallScreenHtml(InformationNugget nugget, String smallScreenHtml) {
        nugget.smallScreenHtml = smallScreenHtml;
    }

    /**
     * Sets only the short spoken text; the long, SSML and long SSML variants are separate fields
     * with their own setters and are not derived from this one.
     */
    public static void accessInformationNugget$FS$spokenResponse(InformationNugget nugget, String spokenResponse) {
        nugget.spokenResponse = spokenResponse;
    }

    public static void accessInformationNugget$FS$spokenResponseLong(InformationNugget nugget,
            String spokenResponseLong) {
        nugget.spokenResponseLong = spokenResponseLong;
    }

    public static void accessInformationNugget$FS$spokenResponseSsml(InformationNugget nugget,
            String spokenResponseSsml) {
        nugget.spokenResponseSsml = spokenResponseSsml;
    }

    public static void accessInformationNugget$FS$spokenResponseSsmlLong(InformationNugget nugget,
            String spokenResponseSsmlLong) {
        nugget.spokenResponseSsmlLong = spokenResponseSsmlLong;
    }

    public static void accessInformationNugget$FS$template(InformationNugget nugget, Template template) {
        nugget.template = template;
    }

    public static void accessInformationNugget$FS$writtenResponse(InformationNugget nugget, String writtenResponse) {
        nugget.writtenResponse = writtenResponse;
    }

    public static void accessInformationNugget$FS$writtenResponseLong(InformationNugget nugget,
            String writtenResponseLong) {
        nugget.writtenResponseLong = writtenResponseLong;
    }
}
