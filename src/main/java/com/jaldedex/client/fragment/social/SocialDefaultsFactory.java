/*
 * Supplies one fixed value per kind through the Kotlin Function0 invoke method, so one class can
 * act as several zero-argument factories. Kind 0 returns a fresh i0_2, and kinds 2 to 5 return a
 * fixed string, a boxed integer, a fixed LatLng and a boxed double. Kinds 1 and 6 to 13 return
 * Unit. Kind 14 returns a new Moshi with a Kotlin adapter factory, and any other kind returns a
 * lookup map of CharDirectionality entries.
 */
package com.jaldedex.client.fragment.social;

import androidx.recyclerview.widget.i0_2;

import com.google.android.gms.maps.model.LatLng;
import com.jaldedex.common.retrofit.RetrofitResult;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.CharDirectionality;

import json.MoshiBuilder;
import json.Moshi;

public final class SocialDefaultsFactory implements Function0 {

    /**
     * Selects the value invoke returns; set once at construction.
     */
    public final int kind;

    public SocialDefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new i0_2();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return "3.21.1";
            case 3:
                return 601;
            case 4:
                return new LatLng(34.0377340, -118.2336649);
            case 5:
                return 25000d;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                RetrofitResult.Error.Companion companion = RetrofitResult.Error.Companion;
                MoshiBuilder builder = new MoshiBuilder();
                // KotlinJsonAdapterFactory is registered before the builder goes into the Moshi
                // constructor, so the built instance has it.
                builder.add(new KotlinJsonAdapterFactory());
                return new Moshi(builder);
            default:
                Iterable<CharDirectionality> entries = CharDirectionality.getEntries();
                // MapsKt.mapCapacity turns the value from CollectionsKt.l into a hash map
                // capacity, which is then raised to at least 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.l(entries)), 16);
                Map directionalityMap = new LinkedHashMap(capacity);
                for (Object element : entries) {
                    CharDirectionality it = (CharDirectionality) element;
                    // Entries are keyed by their value field in getEntries order, and a later
                    // entry with the same value replaces the earlier one.
                    directionalityMap.put(it.value, element);
                }
                return directionalityMap;
        }
    }
}
