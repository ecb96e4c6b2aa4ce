/*
 * Handles clicks on the models screen. Type 0 navigates up, and any other type treats the click as
 * picking the fragment's separate "other" model.
 */
package com.jaldedex.client.fragment.request;

import android.view.View;

import com.github.fennoza.android.view.LiveListRecyclerViewAdapter;
import com.jaldedex.common.retrofit.model.Model;

public final class ModelsClickListener implements View.OnClickListener {
    // Selects navigation up or picking the "other" model
    public final int type;
    public final ModelsFragment fragment;

    public ModelsClickListener(ModelsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                this.fragment.navigateUp();
                break;
            default: {
                final ModelsFragment modelsFragment = this.fragment;
                // The other model is read from its LiveData when the click happens. If it has not
                // loaded yet, the click is ignored. Otherwise it goes through the item-click
                // handler held in the fragment's lazy value, so this path shares that handler's
                // selection logic.
                final Model model = (Model) modelsFragment.getOtherModel().getValue();
                if (model != null) {
                    ((LiveListRecyclerViewAdapter.OnItemClickListener)modelsFragment.getHandleModelOnClickLazy().getValue()).onItemClick(model);
                    break;
                }
                break;
            }
        }
    }
}
