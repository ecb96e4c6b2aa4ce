/*
 * Maps each currency to a country code, an ISO currency code, a minimum amount and two flags, and
 * turns an amount into display text for that currency. The first time a constant's country or
 * currency is read, it is built from that constant's codes through the companion helpers. format
 * takes the currency formatter for that country and, when it is a DecimalFormat, clears its symbol
 * and fixes its separators. It then appends the prefix. If formatting yields null, or hides a
 * non-zero amount behind zero digits, it falls back to the prefix plus the raw amount and logs a
 * warning. forCurrencyCode finds a constant by its currency code.
 */
package com.github.fennoza.android.stripe.enums

import android.content.res.Resources
import android.util.Log

import com.github.fennoza.android.util.compareTo
import com.github.fennoza.android.util.trim
import com.github.fennoza.android.util.tryOrNull

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import com.squareup.moshi.Json

/**
 * countryCode becomes the Locale region in toLocale, and currencyCode feeds Currency.getInstance,
 * the default format prefix and the forCurrencyCode lookup. min and both Booleans are only stored
 * here, and format reads none of them. Each constant's name equals its currencyCode, except
 * CNY_RMB.
 */
enum class StripeCurrency(
    val countryCode: String,
    val currencyCode: String,
    val min: Float,
    val zeroDecimal: Boolean,
    val supportAmericanExpress: Boolean
) {
    /**
     * USD is declared first and the rest follow in alphabetical order of code, with CNY_RMB last.
     * values(), and so forCurrencyCode, scan in this declaration order.
     */
    USD("US", "USD", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    AED("AE", "AED", 2.00F, zeroDecimal = false, supportAmericanExpress = true),
    AFN("AF", "AFN", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    ALL("AL", "ALL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    AMD("AM", "AMD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    ANG("AN", "ANG", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    AOA("AO", "AOA", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    ARS("AR", "ARS", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    AUD("AU", "AUD", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    AWG("AW", "AWG", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    AZN("AZ", "AZN", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BAM("BA", "BAM", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BBD("BB", "BBD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BDT("BD", "BDT", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BGN("BG", "BGN", 1.00F, zeroDecimal = false, supportAmericanExpress = true),
    BIF("BI", "BIF", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    BMD("BM", "BMD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BND("BN", "BND", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BOB("BO", "BOB", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    BRL("BR", "BRL", 0.50F, zeroDecimal = false, supportAmericanExpress = false),
    BSD("BS", "BSD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BWP("BW", "BWP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    BZD("BZ", "BZD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    CAD("CA", "CAD", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    CDF("CD", "CDF", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    CHF("CH", "CHF", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    CLP("CL", "CLP", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    CNY("CN", "CNY", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    COP("CO", "COP", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    CRC("CR", "CRC", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    CVE("CV", "CVE", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    CZK("CZ", "CZK", 15.00F, zeroDecimal = false, supportAmericanExpress = false),
    DJF("DJ", "DJF", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    DKK("DK", "DKK", 2.50F, zeroDecimal = false, supportAmericanExpress = true),
    DOP("DO", "DOP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    DZD("DZ", "DZD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    EGP("EG", "EGP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    ETB("ET", "ETB", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    EUR("EU", "EUR", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    FJD("FJ", "FJD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    FKP("FK", "FKP", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    GBP("GB", "GBP", 0.30F, zeroDecimal = false, supportAmericanExpress = true),
    GEL("GE", "GEL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    GIP("GI", "GIP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    GMD("GM", "GMD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    GNF("GN", "GNF", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    GTQ("GT", "GTQ", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    GYD("GY", "GYD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    HKD("HK", "HKD", 4.00F, zeroDecimal = false, supportAmericanExpress = true),
    HNL("HN", "HNL", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    HRK("HR", "HRK", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    HTG("HT", "HTG", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    HUF("HU", "HUF", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    IDR("ID", "IDR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    ILS("IL", "ILS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    INR("IN", "INR", 0.50F, zeroDecimal = false, supportAmericanExpress = false),
    ISK("IS", "ISK", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    JMD("JM", "JMD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    /**
     * JPY has the largest min in the table, 50.00F, and is one of the zeroDecimal entries, but
     * format ignores both values and always applies the locale formatter's own fraction digits.
     */
    JPY("JP", "JPY", 50.00F, zeroDecimal = true, supportAmericanExpress = true),
    KES("KE", "KES", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    KGS("KG", "KGS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    KHR("KH", "KHR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    KMF("KM", "KMF", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    KRW("KR", "KRW", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    KYD("KY", "KYD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    KZT("KZ", "KZT", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    LAK("LA", "LAK", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    LBP("LB", "LBP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    LKR("LK", "LKR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    LRD("LR", "LRD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    LSL("LS", "LSL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MAD("MA", "MAD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MDL("MD", "MDL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MGA("MG", "MGA", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    MKD("MK", "MKD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MMK("MM", "MMK", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MNT("MN", "MNT", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MOP("MO", "MOP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MRO("MR", "MRO", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MUR("MU", "MUR", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    MVR("MV", "MVR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MWK("MW", "MWK", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    MXN("MX", "MXN", 10.00F, zeroDecimal = false, supportAmericanExpress = true),
    MYR("MY", "MYR", 2.00F, zeroDecimal = false, supportAmericanExpress = true),
    MZN("MZ", "MZN", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    NAD("NA", "NAD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    NGN("NG", "NGN", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    NIO("NI", "NIO", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    NOK("NO", "NOK", 3.00F, zeroDecimal = false, supportAmericanExpress = true),
    NPR("NP", "NPR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    NZD("NZ", "NZD", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    PAB("PA", "PAB", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    PEN("PE", "PEN", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    PGK("PG", "PGK", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    PHP("PH", "PHP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    PKR("PK", "PKR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    PLN("PL", "PLN", 2.00F, zeroDecimal = false, supportAmericanExpress = true),
    PYG("PY", "PYG", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    QAR("QA", "QAR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    RON("RO", "RON", 2.00F, zeroDecimal = false, supportAmericanExpress = true),
    RSD("RS", "RSD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    RUB("RU", "RUB", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    RWF("RW", "RWF", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    SAR("SA", "SAR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    SBD("SB", "SBD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    SCR("SC", "SCR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    SEK("SE", "SEK", 3.00F, zeroDecimal = false, supportAmericanExpress = true),
    SGD("SG", "SGD", 0.50F, zeroDecimal = false, supportAmericanExpress = true),
    SHP("SH", "SHP", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    SLL("SL", "SLL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    SOS("SO", "SOS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    SRD("SR", "SRD", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    STD("ST", "STD", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    SZL("SZ", "SZL", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    THB("TH", "THB", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TJS("TJ", "TJS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TOP("TO", "TOP", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TRY("TR", "TRY", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TTD("TT", "TTD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TWD("TW", "TWD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    TZS("TZ", "TZS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    UAH("UA", "UAH", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    UGX("UG", "UGX", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    UYU("UY", "UYU", 0.00F, zeroDecimal = false, supportAmericanExpress = false),
    UZS("UZ", "UZS", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    VND("VN", "VND", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    VUV("VU", "VUV", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    WST("WS", "WST", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    XAF("XA", "XAF", 0.00F, zeroDecimal = true, supportAmericanExpress = true),
    XCD("XC", "XCD", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    XOF("XO", "XOF", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    XPF("XP", "XPF", 0.00F, zeroDecimal = true, supportAmericanExpress = false),
    YER("YE", "YER", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    ZAR("ZA", "ZAR", 0.00F, zeroDecimal = false, supportAmericanExpress = true),
    ZMW("ZM", "ZMW", 0.00F, zeroDecimal = false, supportAmericanExpress = true),

    /**
     * Moshi reads and writes this constant as the JSON string "CNY (RMB)" instead of its enum
     * name. It repeats CNY's codes, so forCurrencyCode("CNY") returns CNY, which is found first,
     * and never this constant.
     */
    @Json(name = "CNY (RMB)") CNY_RMB("CN", "CNY", 0.00F, zeroDecimal = false, supportAmericanExpress = true)
    ;

    /**
     * Built on first access and then cached per constant. The Locale carries only a region and no
     * language.
     */
    val country: Locale by lazy { toLocale(this) }
    /**
     * Kotlin's lazy does not cache a thrown exception, so if Currency.getInstance rejects the
     * code, every access throws again.
     */
    val currency: Currency by lazy { toCurrency(this) }

    /**
     * @param groupingSeparator Default based on [Locale]
     */
    @JvmOverloads
    fun format(
        r: Resources,
        amount: Number,
        prefix: String = "$currencyCode\u2009",
        grouping: Boolean = true,
        decimalSeparator: Char? = null,
        groupingSeparator: Char? = null
    ): String {
        // On Android this is normally a DecimalFormat. If it is not, none of the changes below
        // apply and the locale's currency symbol and separators stay in the output.
        val formatter = NumberFormat.getCurrencyInstance(country)
        if (formatter is DecimalFormat) {
            with(formatter) {
                // DecimalFormat hands out a copy of its symbols, so the edits below take effect
                // only once the copy is written back at the end of this block.
                var symbols = decimalFormatSymbols
                // The symbol is blanked so that the only currency label in the result is the one
                // supplied by prefix.
                symbols.currencySymbol = ""
                // The decimal mark is always a dot, whatever the locale would use.
                symbols.monetaryDecimalSeparator = '.'
                // When groupingSeparator is null, the locale's own separator is kept, as the KDoc
                // says.
                if (groupingSeparator != null)
                    symbols.groupingSeparator = groupingSeparator
                this.isGroupingUsed = grouping
                decimalFormatSymbols = symbols
            }
        }
        // The result is the number, a thin space and then prefix, so the label follows the number.
        // With the default prefix the text also ends in a thin space. If tryOrNull yields null,
        // formatted is null and the fallback below is used.
        val formatted = tryOrNull(
            block = { formatter.format(amount) + "\u2009" + prefix }
        )
        // A non-zero amount must not be shown without any non-zero digit
        return formatted?.takeIf {
            // Zero is accepted as formatted. Otherwise the text must contain a digit from 1 to 9
            // somewhere, prefix included. For example, USD with 0.001 may format as 0.00 followed
            // by USD, which has no such digit, so the result is USD, a thin space and 0.001.
            amount.compareTo(0) == 0 ||
                !(amount >= 0 && amount <= 0) && Regex("[1-9]").containsMatchIn(it)
        } ?: prefix + amount.also {
            // The fallback puts prefix before the raw amount's toString, the reverse of the
            // formatted order. The message shows formatted, which prints as null when tryOrNull
            // gave nothing, and the attached Throwable records where format was called from.
            Log.w("StripeCurrency", "Format failed, fallback from $formatted to $prefix$amount.", Throwable().trim())
        }
    }

    /**
     * Holds the lazy initializers for country and currency and the public lookup by code.
     */
    companion object {
        /**
         * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
         * 4217 currency, so this can throw when currency is first read.
         */
        private fun toCurrency(currency: StripeCurrency) = Currency.getInstance(currency.currencyCode)
        /**
         * setRegion accepts only a well-formed region subtag, and every countryCode here is two
         * letters. The result has no language, so getCurrencyInstance formats with region-only
         * locale data.
         */
        private fun toLocale(currency: StripeCurrency) = Locale.Builder().setRegion(currency.countryCode).build()

        /**
         * This is a linear, case-sensitive scan over a fresh values() array. It returns the first
         * match in declaration order, or null for an unknown or empty code.
         */
        fun forCurrencyCode(code: String) = StripeCurrency.values().find { it.currencyCode == code }
    }
}
