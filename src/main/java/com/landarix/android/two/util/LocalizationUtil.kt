package com.landarix.android.two.util

import android.content.Context
import android.telephony.TelephonyManager
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.preferences.ConfigInterProc
import java.util.Locale

object LocalizationUtil {

    /**
     * Lowercase so it compares equal to the lowercase codes returned by getCountryCode, e.g. "ca".
     */
    private val CANADA = Locale.CANADA.country.lowercase()
    val SUPPORTED_REGIONS = listOf<Locale>(
            Locale.US,
            Locale.CANADA
    )

    val simCountryCode:String?
        get() = (HoundApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso
    val systemCountryCode:String
        get() = Locale.getDefault().country.lowercase()

    /**
     * Best guess at device country location.
     * 1. if debug mode: either Canada or use the localeCountryOverride if both (or neither) not present
     * 2. if user's mobile carrier has a sim country ISO, use that
     * 3. use whatever is [Locale.getDefault().country]
     *
     * @return String of country ISO, e.g. "ca", "us" etc
     *         The output is lowercase
     */
    @JvmStatic
    fun getCountryCode(): String {
        // Debug overrides are checked first, so a release build always uses the SIM country, then
        // the default locale.
        HoundApplication.let {
            if (it.graph.config.isDebugMode) {
                // Pretending to be in Canada wins over any localeCountryOverride.
                if (ConfigInterProc.get().isPretendInCanada) {
                    return CANADA
                }
                val override = it.graph.config.localeCountryOverride?.lowercase()
                // "default" means no override, so the lookup falls through to the SIM and locale
                // codes.
                if (override != null && override != "default") {
                    return override
                }
            }
            // simCountryIso is lowercase; the locale country is lowercased here too, so callers
            // can compare against lowercase codes.
            return simCountryCode?.takeIf { it.isNotEmpty() } ?: systemCountryCode
        }
    }

    val dateTimeFormatLocale:Locale
        get() {
            val systemLocale = Locale.getDefault();
            // Keeps the user's language and variant but pins the country to US, e.g. fr_CA becomes
            // fr_US, so date and time formats follow US conventions.
            return  Locale(systemLocale.language, Locale.US.country, systemLocale.variant);
        }

    /**
     * Returns a [Locale] composed of:
     * - Locale.getDefault() language
     * - uppercase [.getCountryCode] value
     * - Locale.getDefault() variant
     *
     *
     * No list of supported locales is used and no language-specific overrides are proposed
     *
     * @return the overall locale
     */
    @JvmStatic
    val locale: Locale
        get() {
            val defaultLocale = Locale.getDefault()
            // Locale countries are uppercase by convention, so the lowercase code from
            // getCountryCode is uppercased, e.g. "ca" becomes "CA".
            return Locale(defaultLocale.language, getCountryCode().uppercase(), defaultLocale.variant)
        }

    /**
     * Transforms string based on locale or country, if necessary (ex - optional spelling
     * changes based on user's general location)
     *
     * @param usEngPhrase the US language string to potentially change
     * @return string changed to the appropriate language.
     *
     */
    @JvmStatic
    fun localizeString(usEngPhrase: String): String {
        // Only Canada gets spelling changes; every other country gets the phrase back unchanged.
        return if (getCountryCode() == CANADA) {
            CanEngSpellingUtil.replaceUsSpellings(usEngPhrase)
        } else usEngPhrase
    }
}
