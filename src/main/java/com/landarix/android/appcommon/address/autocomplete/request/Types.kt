/*
 * Autocomplete type filters, each carrying the literal value sent as the types parameter.
 */
package com.landarix.android.appcommon.address.autocomplete.request

enum class Types(val paramValue:String){
    Geocode("geocode"),

    Address("address"),

    Establishment("establishment"),

    Regions("(regions)"),

    Cities("(cities)")
}
