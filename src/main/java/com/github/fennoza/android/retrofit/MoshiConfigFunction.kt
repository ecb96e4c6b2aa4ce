/*
 * Configures a Moshi.Builder in one of several ways chosen by kind, as a three-argument function
 * shaped like the lambda that RetrofitService.Builder.setMoshi takes: base URL, built
 * OkHttpClient, then the Moshi.Builder. Kind 0 returns the builder untouched, and any other kind
 * registers a fixed set of adapters and factories on it and returns the same builder.
 * RetrofitService.Builder.build adds KotlinJsonAdapterFactory only after this function returns.
 * Moshi consults adapters in the order they were added, so everything registered here takes
 * precedence over it.
 */
package com.github.fennoza.android.retrofit

import com.github.fennoza.android.moshi.BigDecimalAdapter
import com.github.fennoza.android.moshi.EnvelopedJsonAdapter
import com.github.fennoza.android.moshi.StringListJsonAdapter
import com.github.fennoza.android.moshi.TinyintBoolJsonAdapter
import com.github.fennoza.android.retrofit.adapter.ArchivedJsonAdapter
import com.github.fennoza.android.retrofit.adapter.TryOrNullJsonAdapter
import com.github.fennoza.android.stripe.enums.StripeCurrency
import com.jaldedex.common.enums.NotificationType
import com.jaldedex.common.retrofit.enums.BalanceLogType
import com.jaldedex.common.retrofit.enums.BannerPage
import com.jaldedex.common.retrofit.enums.BannerType
import com.jaldedex.common.retrofit.enums.LegitTagType
import com.jaldedex.common.retrofit.enums.LotteryTicketType
import java.util.Date
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import okhttp3.OkHttpClient

// Moshi builder configurations, the one used is selected by [kind]
class MoshiConfigFunction(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // The URL and client are only cast, never used, and an argument of the wrong type throws
    // ClassCastException before anything is registered.
    p1 as String
    p2 as OkHttpClient
    val builder = p3 as Moshi.Builder
    return when (this.kind) {
      0 -> {
        builder
      }


      else -> {
        builder.add(ArchivedJsonAdapter.Factory())
        // An unknown JSON string decodes to null instead of throwing, and nullSafe passes a JSON
        // null through as null; the enums below repeat this pattern.
        builder.add(BannerPage::class.java, EnumJsonAdapter.create(BannerPage::class.java).withUnknownFallback(null).nullSafe())
        builder.add(BannerType::class.java, EnumJsonAdapter.create(BannerType::class.java).withUnknownFallback(null).nullSafe())
        // Here an unrecognised value becomes OTHER rather than null.
        builder.add(BalanceLogType::class.java, EnumJsonAdapter.create(BalanceLogType::class.java).withUnknownFallback(BalanceLogType.OTHER).nullSafe())
        builder.add(BigDecimalAdapter())
        builder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        builder.add(LotteryTicketType::class.java, EnumJsonAdapter.create(LotteryTicketType::class.java).withUnknownFallback(null).nullSafe())
        builder.add(NotificationType::class.java, EnumJsonAdapter.create(NotificationType::class.java).withUnknownFallback(null).nullSafe())
        builder.add(StripeCurrency::class.java, EnumJsonAdapter.create(StripeCurrency::class.java).withUnknownFallback(null).nullSafe())
        builder.add(LegitTagType::class.java, EnumJsonAdapter.create(LegitTagType::class.java).withUnknownFallback(null).nullSafe())
        builder.add(EnvelopedJsonAdapter())
        builder.add(StringListJsonAdapter())
        builder.add(TinyintBoolJsonAdapter())
        builder.add(TryOrNullJsonAdapter.Factory())
        builder
      }


    }

  }
}
