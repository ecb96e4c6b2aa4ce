package com.github.fennoza.android.retrofit

import androidx.core.os.LocaleListCompat
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.Deprecated
import kotlin.jvm.java
import kotlin.reflect.KClass
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base class of the services which provide api access through retrofit.
 *
 * @param okHttpClient the [OkHttpClient] instance
 * @param moshi the moshi instance
 * @param retrofit the retrofit interface instance
 */
abstract class RetrofitService<T: Any>(
    val okHttpClient: OkHttpClient,
    val moshi: Moshi,
    val retrofit: T
) {
    /**
     * Hooks run in order: client first, then moshi with the built client, then Retrofit with both.
     * Each hook also gets the base URL.
     */
    class Builder(private val baseUrl: String) {
        private lateinit var okHttpClient: OkHttpClient
        private lateinit var moshi: Moshi
        private lateinit var retrofit: Retrofit

        /**
         * The default hook returns the builder unchanged.
         */
        private var okHttpClientBuilder: (baseUrl: String, builder: OkHttpClient.Builder) -> OkHttpClient.Builder =
            { _, builder -> builder }

        private var moshiBuilder: (baseUrl: String, okHttpClient: OkHttpClient, builder: Moshi.Builder) -> Moshi.Builder =
            { _, _, builder -> builder }

        private var retrofitBuilder: (baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi, builder: Retrofit.Builder) -> Retrofit.Builder =
            { _, _, _, builder -> builder }

        fun setOkHttpClient(builder: (baseUrl: String, builder: OkHttpClient.Builder) -> OkHttpClient.Builder): Builder {
            this.okHttpClientBuilder = builder
            return this
        }

        fun setMoshi(builder: (baseUrl: String, okHttpClient: OkHttpClient, builder: Moshi.Builder) -> Moshi.Builder): Builder {
            this.moshiBuilder = builder
            return this
        }

        fun setRetrofit(builder: (baseUrl: String, okHttpClient: OkHttpClient, moshi: Moshi, builder: Retrofit.Builder) -> Retrofit.Builder): Builder {
            this.retrofitBuilder = builder
            return this
        }

        /**
         * Creates the service providing instance using the provided [RetrofitService] class
         * with the provided retrofit interface class
         */
        fun <S: RetrofitService<T>, T: Any> build(
            service: KClass<S>,
            retrofit: KClass<T>
        ): S {
            // Build the [OkHttpClient]; the language tag is taken once, when the client is built
            val languageTag = LocaleListCompat.getAdjustedDefault().toLanguageTags()
            // The hook receives a builder that already has the Accept-Language interceptor.
            // Network interceptors it adds come after it and see the header already set.
            this.okHttpClient = this.okHttpClientBuilder(
                this.baseUrl,
                OkHttpClient().newBuilder()
                    .addNetworkInterceptor(Interceptor { chain ->
                        val request = chain.request()

                        val acceptLanguageHeader = request.header("Accept-Language")
                        // An explicit non-blank header is kept. A missing or blank one becomes the
                        // locale list, e.g. "en-US,fr-FR".
                        if (acceptLanguageHeader.isNullOrBlank()) {
                            chain.proceed(
                                request.newBuilder()
                                    .header("Accept-Language", languageTag)
                                    .build()
                            )
                        } else {
                            chain.proceed(request)
                        }
                    })
            ).build()

            // Build the moshi instance, always adding the [KotlinJsonAdapterFactory]
            moshi = moshiBuilder(
                baseUrl,
                okHttpClient,
                Moshi.Builder()
            ).run {
                // Runs after the moshi hook, so whatever the hook set up on the builder comes
                // before this factory.
                this.add(KotlinJsonAdapterFactory())

                this
            }.run {
                build()
            }

            this.retrofit = retrofitBuilder(
                baseUrl,
                okHttpClient,
                moshi,
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
            ).let {
                // Add a moshi converter factory with our own moshi instance if none was added
                if (it.converterFactories().firstOrNull { it is MoshiConverterFactory } == null) {
                    it.addConverterFactory(
                        MoshiConverterFactory.create(
                            moshi
                        )
                    )
                }
                it
            }.build()

            // Create the service instance
            return service.constructors.first().call(
                okHttpClient,
                moshi,
                this.retrofit.create(retrofit.java)
            )
        }
    }

    /**
     * Class to be used by all RetrofitService s to provide statics methods
     */
    abstract class Statics<S: RetrofitService<T>, T: Any>(
        service: KClass<S>,
        retrofitInterface: KClass<T>
    ) {
        /**
         * init must run before builder or instance is first read; reading earlier throws
         * UninitializedPropertyAccessException.
         */
        open lateinit var baseUrl: String
            protected set

        /**
         * Created once from baseUrl at first access; a later init does not change it.
         */
        private val builderLazy: Lazy<Builder> = lazy { Builder(baseUrl) }

        open val builder: Builder get() = builderLazy.value

        /**
         * Built once on first access. Hooks set on builder after that are never applied.
         */
        private val instanceLazy: Lazy<S> = lazy {
            builder.build(service, retrofitInterface)
        }

        val instance: S get() = instanceLazy.value

        /**
         * Reading any of these builds the instance if it does not exist yet.
         */
        val moshi: Moshi by lazy { instance.moshi }
        val okHttpClient: OkHttpClient by lazy { instance.okHttpClient }
        val retrofit: T by lazy { instance.retrofit }

        /**
         * Only takes effect if called before builder is first read.
         */
        fun init(baseUrl: String) {
            this.baseUrl = baseUrl
        }
    }

    companion object {
        /**
         * Gets the json adapter for a target class [type] using the moshi instance
         *
         * "Consider getting the converter from your moshi instance directly since there is no longer a default moshi instance here."
         */
        @Deprecated("Consider getting the converter from your moshi instance directly since there is no longer a default moshi instance here.")
        fun <T> getMoshiJsonAdapter(instance: Moshi, type: Class<T>) = instance.adapter<T>(type, Util.NO_ANNOTATIONS)

        /**
         * Gets a converter for the target class [cls] using the retrofit instance with default
         * configurations
         *
         * "Consider using moshi adapter to do conversion instead."
         */
        @Deprecated("Consider using moshi adapter to do conversion instead.")
        fun <T> retrofitResponseBodyConverter(
            cls: Class<T>
        ): Converter<ResponseBody, T> =
            Retrofit.Builder().baseUrl("http://localhost/")
                .build().responseBodyConverter(cls, arrayOf())

        /**
         * Converts the retrofit response body [body] to the target class type declared in
         * the provided class [cls]
         *
         * "consider using moshi adapter to do conversion instead."
         */
        @Deprecated("consider using moshi adapter to do conversion instead.")
        fun <T> convertResponseBody(
            cls: Class<T>,
            body: ResponseBody
        ): T? =
            retrofitResponseBodyConverter(cls).convert(body)

    }
}
