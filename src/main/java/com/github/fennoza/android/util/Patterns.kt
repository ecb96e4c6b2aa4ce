/*
 * Groups compiled regular expressions under the companion object; the first two compile lazily,
 * the rest reuse android.util.Patterns instances.
 */
package com.github.fennoza.android.util

import java.util.regex.Pattern

class Patterns {

    companion object {

        /**
         * Eleven digits starting 13–19, optionally prefixed by 86 or +86, with optional hyphen or
         * space separators.
         */
        val CHINA_PHONE by lazy {
            Pattern.compile(
                "((\\+86)|(86))?(-|\\s)?(1[3-9])\\d(-|\\s)?\\d{4}(-|\\s)?\\d{4}"
            )
        }

        val ALPHANUMERIC by lazy { Pattern.compile("[a-zA-Z0-9]*") }

        /* Below are delegated to android.util.Patterns */

        val DOMAIN_NAME = android.util.Patterns.DOMAIN_NAME

        val EMAIL_ADDRESS = android.util.Patterns.EMAIL_ADDRESS

        val IP_ADDRESS = android.util.Patterns.IP_ADDRESS

        val PHONE = android.util.Patterns.PHONE

        val TOP_LEVEL_DOMAIN = android.util.Patterns.TOP_LEVEL_DOMAIN

        val WEB_URL = android.util.Patterns.WEB_URL
    }
}
