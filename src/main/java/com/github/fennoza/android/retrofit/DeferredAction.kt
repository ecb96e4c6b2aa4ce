/*
 * Zero-argument function object whose invoke runs one of four actions picked by the integer kind,
 * casting the three untyped slots to whatever that branch expects. Kind 0 returns the result of
 * building from a RetrofitService.Statics builder with two classes. Kind 1 moves a view against an
 * anchor and shows it. Kind 2 passes a map click and an address to the main view model and then
 * navigates up. Any other kind reports a location to an EditLocationFragment. Callers must fill
 * first, second and third in the exact types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package com.github.fennoza.android.retrofit

import B3.n_2
import F3.A_2
import J3.j_2
import Z2.b_2
import Z2.f
import a3.o_2
import android.location.Location
import android.view.View
import androidx.core.view.doOnPreDraw
import app.callbacks.ActionCallback
import com.github.fennoza.android.util.toLocation
import com.google.android.gms.maps.model.LatLng
import com.jaldedex.client.fragment.marketplace.EditLocationCallback
import com.jaldedex.client.fragment.marketplace.EditLocationFragment
import com.jaldedex.client.fragment.marketplace.FunctionListener
import kotlin.reflect.KClass
import s3.c_2

/**
 * Deferred action whose behaviour is selected by [kind].
 */
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Only kind 0 returns a real value; every other branch ends with Unit.
        return when (kind) {
            0 -> (first as RetrofitService.Statics).builder.build(second as KClass<*>, third as KClass<*>)

            1 -> {
                val view = first as View
                val rootView = view.rootView
                val anchor = second as View
                // A null alignBelow counts as false. With anchor.y = 100 and height = 40, the
                // view's y becomes 140 when true and 100 otherwise.
                val alignBelow = third as Boolean?

                rootView.doOnPreDraw {
                    // Line the view up with its anchor once the layout has been measured
                    view.x = anchor.x
                    view.y = if (alignBelow == true) anchor.y + anchor.height else anchor.y
                }
                // Visibility changes at once, while the position is applied in the root view's
                // pre-draw pass, after layout has measured the anchor.
                view.visibility = View.VISIBLE
                Unit
            }

            2 -> {
                val fragment = first as EditLocationFragment
                val mainViewModel = fragment.mainViewModel
                // Both values may be null and go into the ActionCallback with code 17 unchanged.
                val mapClickLocation = second as LatLng?
                val address = third as String?

                mainViewModel.setMe(
                    ActionCallback(
                        17, mapClickLocation,
                        address
                    )
                )
                // Navigation happens only after the callback has been handed to the view model.
                fragment.navigateUp()
                Unit
            }

            else -> {
                val map = first as n_2
                map.i(true)

                val mapFragment = third as EditLocationFragment
                // A known location goes straight to the fragment's listener, and the client query
                // below is skipped.
                val currentLocation = second as Location?
                if (currentLocation != null) {
                    mapFragment.locationListener.onLocationChanged(currentLocation)
                } else {
                    // The default comes from the view model's defaultLatLng and is given to the
                    // FunctionListener and to both EditLocationCallback instances registered on
                    // the task.
                    val defaultLocation = mapFragment.mainViewModel.defaultLatLng.toLocation()

                    // No known location: query the location client, handing the default location to the listeners
                    val activity = mapFragment.requireActivity()
                    val client = c_2(activity, activity, c_2.l, b_2.m0, f.c)
                    val call = o_2.b()
                    call.e = A_2.c
                    call.d = 2414
                    val task = client.c(0, call.a())
                    val listener = FunctionListener(ActionCallback(18, mapFragment, defaultLocation), 0)
                    val executor = j_2.a
                    task.f(executor, listener)
                    task.a(executor, EditLocationCallback(mapFragment, defaultLocation))
                    task.d(EditLocationCallback(mapFragment, defaultLocation))
                }
                Unit
            }
        }
    }

}
