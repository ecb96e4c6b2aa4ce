/*
 * Keeps a reference to the edit-location fragment and declares no methods of its own.
 */
package com.jaldedex.client.fragment.marketplace;

public final class EditLocationHolder implements o4.f {

    public final EditLocationFragment fragment;

    public EditLocationHolder(EditLocationFragment fragment) {
        this.fragment = fragment;
    }
}
