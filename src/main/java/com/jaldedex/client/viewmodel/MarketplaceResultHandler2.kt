/*
 * Turns a Retrofit result into view-model updates, acting as a one-argument function that fits
 * wherever a (Any?) -> Unit callback is expected. The mode given at construction picks the branch:
 * 0 stores a MarketplaceListing, 1 stores a Request, and any other value forwards a utility token.
 * Each branch first writes false into viewModel.b using the same compare-before-set steps. An
 * Error result is then stored in viewModel.a, while a Success updates state and passes data on to
 * callback.
 */
package com.jaldedex.client.viewmodel

import androidx.datastore.preferences.protobuf.Q_2
import com.github.fennoza.android.util.exhaustive
import com.jaldedex.common.retrofit.RetrofitResult
import com.jaldedex.common.retrofit.model.MarketplaceListing
import com.jaldedex.common.retrofit.model.Request
import com.jaldedex.common.retrofit.response.UtilityTokenResponse
import reflection.DataClassCheck

/**
 * The three constructor values are exposed as plain fields through JvmField, and because mode is a
 * val, a given instance takes the same branch on every invoke.
 */
class MarketplaceResultHandler2(
    @JvmField val viewModel: MarketplaceViewModel,
    @JvmField val callback: ((Any?) -> Unit)?,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The parameter is Any? so that it matches Function1, and this cast throws for null or for
        // any value that is not a RetrofitResult.
        val it = it as RetrofitResult<*>
        // Any mode other than 0 or 1, negatives included, falls to the else branch.
        when (mode) {
            0 -> {
                // Clear the loading flag unless it already holds the same value
                val loading = viewModel.b
                val notLoading = false
                if (loading.value == null) {
                    loading.value = notLoading
                } else if (loading.value as Any? === notLoading as Any) {
                    if (!DataClassCheck.isDataClass(Boolean::class.javaObjectType) && loading.value !is String) {
                        Q_2.t("setValueUnlessEqual", null,
                            Q_2.n(Boolean::class.javaObjectType, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                    }
                } else if (!Q_2.x(loading, notLoading)) {
                    // Reached only when the current value is non-null, is not the identical
                    // instance, and Q_2.x returns false.
                    loading.value = notLoading
                }
                when (it) {
                    is RetrofitResult.Success -> {
                        // Store the listing unless it is null or equal to the current one
                        val data = it.data
                        val listing = viewModel.g
                        // A null payload never replaces a listing: with no current value nothing
                        // is written, and with a current value that branch only reads it.
                        if (listing.value == null) {
                            if (data != null) {
                                // The cast throws if Success carries a payload that is not a
                                // MarketplaceListing.
                                listing.value = data as MarketplaceListing
                            }
                        } else if (data == null) {
                            listing.value
                        } else if (listing.value === data) {
                            if (!DataClassCheck.isDataClass(MarketplaceListing::class.java) && listing.value !is String) {
                                Q_2.t("setValueUnlessEqual", null,
                                    Q_2.n(MarketplaceListing::class.java, "Not comparing ",
                                        ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                            }
                        } else if (!Q_2.y(listing, data)) {
                            listing.value = data as MarketplaceListing
                        }
                        // Runs after the store, and !! throws NullPointerException when the
                        // handler was built with a null callback.
                        callback!!(it.data)
                    }
                    is RetrofitResult.Error -> {
                        // The whole Error object is written rather than any part of it, and the
                        // callback is not called on failure.
                        viewModel.a.value = it
                    }
                }.exhaustive
            }
            1 -> {
                // Clear the loading flag unless it already holds the same value
                val loading = viewModel.b
                val notLoading = false
                if (loading.value == null) {
                    loading.value = notLoading
                } else if (loading.value as Any? === notLoading as Any) {
                    if (!DataClassCheck.isDataClass(Boolean::class.javaObjectType) && loading.value !is String) {
                        Q_2.t("setValueUnlessEqual", null,
                            Q_2.n(Boolean::class.javaObjectType, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                    }
                } else if (!Q_2.x(loading, notLoading)) {
                    loading.value = notLoading
                }
                when (it) {
                    is RetrofitResult.Success -> {
                        // Store the request unless it is equal to the current one
                        val data = it.data
                        val request = viewModel.D
                        if (request.value == null) {
                            if (data != null) {
                                request.value = data as Request
                            }
                        } else if (data == null) {
                            // Unlike mode 0, a null payload here overwrites an existing request
                            // with null.
                            if (request.value != null) {
                                request.value = data as Request?
                            }
                        } else if (request.value === data) {
                            if (!DataClassCheck.isDataClass(Request::class.java) && request.value !is String) {
                                Q_2.t("setValueUnlessEqual", null,
                                    Q_2.n(Request::class.java, "Not comparing ",
                                        ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                            }
                        } else if (!Q_2.y(request, data)) {
                            request.value = data as Request
                        }

                        // With ?. a null callback is simply skipped here, whereas mode 0 and the
                        // else branch use !! and throw.
                        callback?.invoke(it.data)
                    }
                    is RetrofitResult.Error   -> {
                        viewModel.a.value = it
                    }
                }.exhaustive
            }
            else -> {
                // Clear the loading flag unless it already holds the same value
                val loading = viewModel.b
                val notLoading = false
                if (loading.value == null) {
                    loading.value = notLoading
                } else if (loading.value as Any? === notLoading as Any) {
                    if (!DataClassCheck.isDataClass(Boolean::class.javaObjectType) && loading.value !is String) {
                        Q_2.t("setValueUnlessEqual", null,
                            Q_2.n(Boolean::class.javaObjectType, "Not comparing ",
                                ". Use copy(), or try applyValue or resetValue instead."), 1, null)
                    }
                } else if (!Q_2.x(loading, notLoading)) {
                    loading.value = notLoading
                }

                when (it) {
                    is RetrofitResult.Success -> {
                        // Only the utilityToken field is passed on, nothing is stored in the view
                        // model on success, and the cast throws unless the payload is a
                        // UtilityTokenResponse.
                        callback!!((it.data as UtilityTokenResponse).utilityToken)
                    }
                    is RetrofitResult.Error   -> {
                        // As in the other modes, the Error object goes to viewModel.a after the
                        // flag write above has already run.
                        viewModel.a.value = it
                    }
                }.exhaustive
            }
        }
    }
}
