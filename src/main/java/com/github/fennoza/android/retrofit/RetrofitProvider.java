/*
 * Lazily supplies one of four networking objects picked by a fixed index: a new builder on the
 * statics' base URL, or the shared instance's Moshi, OkHttp client or Retrofit.
 */
package com.github.fennoza.android.retrofit;

import kotlin.jvm.functions.Function0;

public final class RetrofitProvider
    implements Function0 {

  /**
   * 0 gives a builder, 1 Moshi, 2 the HTTP client; any other value gives Retrofit.
   */
  public final int index;
  public final RetrofitService.Statics statics;

  public RetrofitProvider(RetrofitService.Statics statics, int index) {
    this.index = index;
    this.statics = statics;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        // Unlike the other cases, a fresh builder is built on every call.
        return new RetrofitService.Builder(statics.getBaseUrl());
      }
      case 1: {
        return statics.getInstance().getMoshi();
      }
      case 2: {
        return statics.getInstance().getOkHttpClient();
      }
      default: {
        return statics.getInstance().getRetrofit();
      }
    }
  }
}
