package com.jaldedex.client.fragment.legittag;

import android.graphics.Bitmap;
import android.widget.ImageView;

import q7.F_2;
import q7.z_2;

/**
 * Binds the image of a Graphic item into the given ImageView.
 */
public final class GraphicImageBinder implements s7.a_2 {

    public final BuyLegitTagFragment activity;

    public GraphicImageBinder(BuyLegitTagFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void b(ImageView imageView, Object any) {
        BuyLegitTagFragment.Graphic graphic = (BuyLegitTagFragment.Graphic) any;
        F_2 request = z_2.d().e(graphic.getImage());
        Bitmap.Config config = Bitmap.Config.RGB_565;
        request.b();
        // Read on every bind, so the width follows the current display metrics, for example after
        // rotation.
        int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Scale the image to the screen width
        request.b.a(displayWidth, 0);
        request.d(imageView, null);
    }
}
