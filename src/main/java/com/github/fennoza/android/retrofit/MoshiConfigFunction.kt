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
import n7.J_2
import n7.O_2
import o7.a_2
import okhttp3.OkHttpClient

// Moshi builder configurations, the one used is selected by [kind]
class MoshiConfigFunction(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Argument order matches Builder.setMoshi: base URL, client, builder. The first two are cast but
   * unused.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    p1 as String
    p2 as OkHttpClient
    val builder = p3 as J_2
    return when (this.kind) {
      // Returns the builder unchanged.
      0 -> {
        builder
      }


      else -> {
        // The calls mutate the given builder, and that same builder object is returned.
        builder.c(ArchivedJsonAdapter.Factory())
        // Every enum here uses the same chain. Only BalanceLogType passes a non-null value,
        // BalanceLogType.OTHER; the others pass null.
        builder.a(BannerPage::class.java, a_2.b(BannerPage::class.java).c(null).nullSafe())
        builder.a(BannerType::class.java, a_2.b(BannerType::class.java).c(null).nullSafe())
        builder.a(BalanceLogType::class.java, a_2.b(BalanceLogType::class.java).c(BalanceLogType.OTHER).nullSafe())
        builder.b(BigDecimalAdapter())
        builder.a(Date::class.java, O_2(9).nullSafe())
        builder.a(LotteryTicketType::class.java, a_2.b(LotteryTicketType::class.java).c(null).nullSafe())
        builder.a(NotificationType::class.java, a_2.b(NotificationType::class.java).c(null).nullSafe())
        builder.a(StripeCurrency::class.java, a_2.b(StripeCurrency::class.java).c(null).nullSafe())
        builder.a(LegitTagType::class.java, a_2.b(LegitTagType::class.java).c(null).nullSafe())
        builder.b(EnvelopedJsonAdapter())
        builder.b(StringListJsonAdapter())
        builder.b(TinyintBoolJsonAdapter())
        builder.c(TryOrNullJsonAdapter.Factory())
        builder
      }


    }

  }
}
