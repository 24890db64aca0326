/*
 * Names of nugget types, read from strings by exact match on the constant name.
 */
package com.landarix.android.two.resolver.kind;

public enum NuggetKind implements BaseKind {
    CurrencyConverter,
    ChineseZodiacInfoNugget,
    DateAndTime,
    DishInformationNugget,
    Entertainment,
    FlightStatus,
    GeneralizedThing,
    Hotel,
    IHeartRadioInformationNugget,
    ImageSearch,
    LocalSearch,
    Map,
    Music,
    NPR,
    Podcast,
    RecipeAid,
    RecipeSearchResultInfoNugget,
    ReminderInformationNugget,
    ShowContact,
    SmallTalk,
    Sports,
    Translate,
    UnitConverter,
    UserMemory,
    VideoSearch,
    Weather,
    WebSearch,
    Wikipedia,
    Unknown;

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException on no match, which is
     * swallowed: "Weather" gives Weather, while "weather", "" or null give Unknown. Never returns
     * null.
     */
    public static NuggetKind parse(String query) {
        NuggetKind nuggetKind = NuggetKind.Unknown;
        try {
            if (query != null) {
                nuggetKind = NuggetKind.valueOf(query);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return nuggetKind;
    }
}
