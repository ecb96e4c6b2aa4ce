package com.github.fennoza.android.retrofit

import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Retrofit builder configurations, the one used is selected by [kind]
class RetrofitConfigFunction(private val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
  /**
   * Argument order matches Builder.setRetrofit: base URL, client, moshi, builder.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    p1 as String
    p2 as OkHttpClient
    val moshi = p3 as Moshi
    val builder = p4 as Retrofit.Builder
    return when (this.kind) {
      0 -> {
        builder
      }


      else -> {
        // Because a MoshiConverterFactory is added here, Builder.build finds one and does not add
        // its own strict one.
        val factory = MoshiConverterFactory.create(moshi).asLenient()
        // Retrofit returns the builder's own modifiable list, so adding to it changes the builder.
        val converterFactories = builder.converterFactories()
        converterFactories.add(factory)
        converterFactories.add(EnumConverterFactory())
        builder
      }


    }

  }
}
