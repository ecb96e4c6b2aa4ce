/*
 * On the review details screen, kind 0 opens a full-screen image viewer for the image URL held in
 * the clicked view's tag, and any other kind navigates up. The viewer gets a one-item list holding
 * that URL, and an image loader built from a resource drawable and the fragment. Nothing opens
 * when the test-lab setting is on.
 */
package com.jaldedex.client.fragment.marketplace;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.fennoza.android.util.CompatsKt;
import com.github.fennoza.android.util.ExtensionsKt;
import com.stfalcon.imageviewer.R;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReviewImageClickListener implements View.OnClickListener {
   
    public final int kind;

    public final ReviewDetailsFragment fragment;

    public ReviewImageClickListener(ReviewDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment host = this.fragment;
                // The drawable is loaded before the tag is checked, so it is fetched even when the
                // click ends up doing nothing.
                Drawable drawable = CompatsKt.getDrawable(host, 2131231510);
                Object tag = view.getTag();
                ContentResolver resolver = null;
                String url = null;
                // Only a String tag counts as a URL; any other tag, or null, leaves url null and
                // the click does nothing.
                if (tag instanceof String) {
                    url = (String) tag;
                }
                if (url != null) {
                    Context activity = host.getActivity();
                    // The image viewer is not opened inside a test lab run
                    if (!ExtensionsKt.getTestLabSetting(activity != null ? activity.getContentResolver() : resolver)) {
                        Context context = host.requireContext();
                        List images = CollectionsKt.listOf(url);
                        C5.a_2 imageLoader = new C5.a_2(17, drawable, host);
                        BuilderData builderData = new BuilderData(images, imageLoader);
                        // The status bar stays visible while the viewer is open.
                        builderData.setShouldStatusBarHide(false);
                        ImageViewerDialog dialog = new ImageViewerDialog(context, builderData);
                        // listOf(url) always yields one item, so the empty-list warning branch
                        // cannot run from this click.
                        if (!builderData.getImages().isEmpty()) {
                            dialog.show(true);
                        } else {
                            Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
                        }
                    }
                }
                return;
            default:
                this.fragment.navigateUp();
                return;
        }
    }
}
