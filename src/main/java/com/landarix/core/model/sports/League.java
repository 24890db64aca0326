/*
 * Maps the league codes in the sports JSON to constants, each tied to a SportsType so callers can
 * group leagues by sport. LeagueDeserializer sends the JSON text to fromJsonValue, which picks the
 * constant whose value equals it.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using=LeagueDeserializer.class)
public enum League
{
    /**
     * The first argument is the exact wire string and the second is the sport. Several constants
     * share one sport; NBA and NCAAMB, for example, are both BASKETBALL.
     */
    MLB("MLB", SportsType.BASEBALL),
    NBA("NBA", SportsType.BASKETBALL),
    NFL("NFL", SportsType.FOOTBALL),
    NHL("NHL", SportsType.HOCKEY),
    NCAAMB("NCAAMB", SportsType.BASKETBALL),
    NCAAFB("NCAAFB", SportsType.FOOTBALL),
    MLS("MLS", SportsType.SOCCER),
    CFL("CFL", SportsType.FOOTBALL),
    UEFA_CHAMPIONS_LEAGUE("SoccerUEFAChampionsLeague", SportsType.SOCCER),
    LIGA_MX("SoccerPrimeraDivision", SportsType.SOCCER),
    EPL("SoccerPremierLeague", SportsType.SOCCER),
    SERIE_A("SoccerSerieA", SportsType.SOCCER),
    LIGUE_1("SoccerLigue1", SportsType.SOCCER),
    BUNDESLIGA("SoccerBundesliga", SportsType.SOCCER),
    EREDIVISE("SoccerEredivisie", SportsType.SOCCER),
    BELGIAN_FIRST_DIV("SoccerFirstDivisionA", SportsType.SOCCER),
    ARGENTINA_SUPER_LIG("SoccerSuperLig", SportsType.SOCCER),
    GREECE_SUPER_LEAGUE("SoccerSuperLeague", SportsType.SOCCER),
    /**
     * Matching is on the whole string, so "SoccerPremierLeagueRUS" selects RUS_PL and not EPL,
     * even though it begins with EPL's string.
     */
    RUS_PL("SoccerPremierLeagueRUS", SportsType.SOCCER),
    UKR_PL("SoccerPremierLeagueUKR", SportsType.SOCCER),
    PROTO_PL("SoccerPrimeiraLiga", SportsType.SOCCER),
    UEFA_SUPER_CUP("SoccerUEFASuperCup", SportsType.SOCCER),
    EUROPA_LEAGUE("SoccerEuropaLeague", SportsType.SOCCER),
    YOUTH_LEAGUE("SoccerYouthLeague", SportsType.SOCCER),
    CRICKET_ICC("CricketICC", SportsType.CRICKET),
    CRICKET_IPL("CricketIPL", SportsType.CRICKET),
    ARGENTINA_PRI_DIV("SoccerPrimeraDivisionARG", SportsType.SOCCER),
    MEX_PRI_DIV("SoccerPrimeraDivisionMEX", SportsType.SOCCER),
    BRAZIL_SERIE_A("SoccerBrasileiroSerieA", SportsType.SOCCER),
    INTER_SOCCER("SoccerInternational", SportsType.SOCCER),
    /**
     * Fallback for unmatched text. Its sport is UNKNOWN, so getSportsType on any looked-up league
     * is never null.
     */
    NULL("", SportsType.UNKNOWN);


    public final String value;
    public final SportsType sportsType;

    League(final String s, final SportsType type) {
        value = s;
        sportsType = type;
    }

    /**
     * Scans every constant in declaration order. A null or unmatched string returns NULL.
     */
    public static League fromJsonValue(final String value) {
        for (League league : values()) {
            if (league.value.equals(value)) return league;
        }
        return NULL;
    }

    public SportsType getSportsType() {
        return sportsType;
    }
}
