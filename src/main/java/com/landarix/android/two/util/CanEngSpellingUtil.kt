/*
 * Converts US spellings in a phrase to Canadian spellings by splitting it into tokens, swapping
 * any token found in a fixed lookup table, and joining the tokens back together. Only whole tokens
 * are matched, so "colorful" stays as it is while "color" becomes "colour". Punctuation splits
 * words, so "gray-blue" comes out as "grey-blue" and "color's" as "colour's". The object holds no
 * mutable state.
 */
package com.landarix.android.two.util

import java.util.regex.Pattern

object CanEngSpellingUtil {

    /**
     * Keys are all lowercase and each is compared with a whole token after lowercasing, so a key
     * only has to be added once for every capitalisation of a word.
     */
    private val mapUsToCanadaSpelling: Map<String, String> = mapOf(
        "abridgment" to "abridgement",
        "acknowledgment" to "acknowledgement",
        "analyze" to "analyse",
        "analyzes" to "analyses",
        "analyzed" to "analysed",
        "anesthesia" to "anaesthesia",
        "arbor" to "arbour",
        "arbors" to "arbours",
        "ax" to "axe",
        "barreled" to "barrelled",
        "behavior" to "behaviour",
        "behaviors" to "behaviours",
        "belabor" to "belabour",
        "belabored" to "belaboured",
        "caliber" to "calibre",
        "calibers" to "calibres",
        "catalog" to "catalogue",
        "catalogs" to "catalogues",
        "canceled" to "cancelled",
        "candor" to "candour",
        "center" to "centre",
        "centers" to "centres",
        "centimeter" to "centimetre",
        "centimeters" to "centimetres",
        "color" to "colour",
        "colors" to "colours",
        "colored" to "coloured",
        "coloring" to "colouring",
        "clamor" to "clamour",
        "clamored" to "clamoured",
        "clamors" to "clamours",
        "crystaline" to "crystalline",
        "crystalize" to "crystallize",
        "crystalized" to "crystallized",
        "crystalizes" to "crystallizes",
        "defense" to "defence",
        "dialog" to "dialogue",
        "dialogs" to "dialogues",
        "eon" to "aeon",
        "eons" to "aeons",
        "favor" to "favour",
        "favors" to "favours",
        "favored" to "favoured",
        "favorite" to "favourite",
        "favorites" to "favourites",
        "favorited" to "favourited",
        "fervor" to "fervour",
        "fiber" to "fibre",
        "fibers" to "fibres",
        "flavor" to "flavour",
        "flavors" to "flavours",
        "flavored" to "flavoured",
        "fueled" to "fuelled",
        "fulfill" to "fulfil",
        "fulfills" to "fulfils",
        "fulfilled" to "fulfiled",
        "funneled" to "funnelled",
        "goiter" to "goitre",
        "gray" to "grey",
        "grueling" to "gruelling",
        "harbor" to "harbour",
        "harbors" to "harbours",
        "honor" to "honour",
        "honors" to "honours",
        "honored" to "honoured",
        "humor" to "humour",
        "humorous" to "humourous",
        "jeweler" to "jeweller",
        "jewelers" to "jewellers",
        "installment" to "instalment",
        "installments" to "instalments",
        "imperiled" to "imperilled",
        "kilometer" to "kilometre",
        "kilometers" to "kilometres",
        "labor" to "labour",
        "labored" to "laboured",
        "laborous" to "labourous",
        "labeled" to "labelled",
        "leveled" to "levelled",
        "license" to "licence",
        "licenses" to "licences",
        "licensed" to "licenced",
        "liter" to "litre",
        "liters" to "litres",
        "louver" to "louvre",
        "louvers" to "louvres",
        "luster" to "lustre",
        "maneuver" to "manoeuvre",
        "maneuvers" to "manoeuvres",
        "maneuvered" to "manoeuvred",
        "marvelous" to "marvellous",
        "medalist" to "medallist",
        "medalists" to "medallists",
        "meager" to "meagre",
        "meter" to "metre",
        "meters" to "metres",
        "metered" to "metred",
        "millimeter" to "millimetre",
        "millimeters" to "millimetres",
        "miter" to "mitre",
        "miters" to "mitres",
        "mitered" to "mitred",
        "modeled" to "modelled",
        "mold" to "mould",
        "molt" to "moult",
        "mustache" to "moustache",
        "mustaches" to "moustaches",
        "neighbor" to "neighbour",
        "neighbors" to "neighbours",
        "paneled" to "panelled",
        "paneling" to "panelling",
        "parlor" to "parlour",
        "parlors" to "parlours",
        "pummeled" to "pummelled",
        "pajamas" to "pyjamas",
        "odor" to "odour",
        "odors" to "odours",
        "rancor" to "rancour",
        "racket" to "raquet",
        "rackets" to "raquets",
        "reconnoiter" to "reconnoitre",
        "salable" to "saleable",
        "savor" to "savour",
        "savors" to "savours",
        "savored" to "savoured",
        "scepter" to "sceptre",
        "scepters" to "sceptres",
        "smolder" to "smoulder",
        "smolders" to "smoulders",
        "smoldered" to "smouldered",
        "somber" to "sombre",
        "sulfate" to "sulphate",
        "sulfur" to "sulphur",
        "sulfuric" to "sulphuric",
        "ton" to "tonne",
        "tons" to "tonnes",
        "totaled" to "totalled",
        "tranquilize" to "tranquillize",
        "tranquilizes" to "tranquillizes",
        "tranquilized" to "tranquillized",
        "tumor" to "tumour",
        "tumors" to "tumours",
        "traveler" to "traveller",
        "travelers" to "travellers",
        "tunneled" to "tunnelled",
        "theater" to "theatre",
        "theaters" to "theatres",
        "vise" to "vice",
        "valor" to "valour",
        "vapor" to "vapour",
        "vapors" to "vapours",
        "vigor" to "vigour",
        "vigorous" to "vigourous",
        "willful" to "wilful",
        "worshiped" to "worshipped",
        "queuing" to "queueing"
    )

    /**
     * Works in two passes: the regex first collects the tokens in order, then each token is looked
     * up and appended, swapped or not, so spacing and punctuation come back in their original
     * positions.
     */
    fun replaceUsSpellings(inputPhrase : String) : String {
        // Empty or whitespace-only input is returned as it is, without building a matcher.
        if (inputPhrase.isBlank()) return inputPhrase

        val sArray = ArrayList<String>()
        val newPhrase = StringBuilder()
        // Tokens: single spaces, ellipses, single punctuation marks, or runs of other non-space characters
        val pattern = Pattern.compile("[ ]|[.]{3}|\\p{Punct}|[\\S&&\\P{Punct}]+")
        // Alternatives are tried left to right, so "..." is kept as one token rather than three
        // single dots; word tokens exclude punctuation, so a trailing comma or apostrophe never
        // blocks a lookup.
        val matcher = pattern.matcher(inputPhrase)
        // find() walks the input from left to right, so sArray keeps the tokens in reading order.
        while(matcher.find()) {
            sArray.add(matcher.group())
        }
        for(i in sArray) {
            var word = i
            // Looking up the lowercased token lets "Color" and "color" both match the key "color".
            var canSpelling = mapUsToCanadaSpelling[word.lowercase()]
            if (canSpelling != null){
                // Only the first character decides capitalisation: "Color" gives "colour", which
                // is changed to "Colour". The isNotEmpty check stops the [0] index from throwing
                // on an empty replacement.
                if (word[0].isUpperCase() && canSpelling.isNotEmpty())
                    canSpelling = canSpelling[0].titlecase() + canSpelling.substring(1)
                if (canSpelling != null)
                    word = canSpelling
            }
            // Tokens with no entry, including spaces and punctuation, are appended unchanged.
            newPhrase.append(word)
        }
        return newPhrase.toString()
    }
}
