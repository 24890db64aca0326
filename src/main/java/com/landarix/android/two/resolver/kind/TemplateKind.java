/*
 * Template layout names, read from strings by exact match on the constant name.
 */
package com.landarix.android.two.resolver.kind;

public enum TemplateKind {
    AutoAction,
    DescriptiveText,
    ImageCarousel,
    KeyValueTable,
    Media,
    MultiColumnTable,
    SimpleText,
    TwoColumnTable,
    VerticalTemplateList,
    Unknown;

    /**
     * Null or any string that is not exactly a constant name, such as "simpletext", yields Unknown
     * instead of throwing.
     */
    public static TemplateKind parse(String query) {
        TemplateKind template = TemplateKind.Unknown;
        try {
            if (query != null) {
                template = TemplateKind.valueOf(query);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return template;
    }
}
