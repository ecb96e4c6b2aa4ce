/*
 * Fills five image views inside a FlexboxLayout from the first five entries of a list of social
 * post cover images. setItems() and setResources() store their argument, raise one dirty bit and
 * request a rebind. executeBindings() then turns each entry into a URL with
 * coverImageUrl(resources) and loads it into the matching view through
 * BindingAdapters.setImageViewPicasso2, using the same drawable resource and flags for every view.
 * Any dirty bit reloads all five views. No observable fields are registered, so only the setters
 * and invalidateAll() cause work.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldedex.common.retrofit.model.image.SocialPostCoverImage;

import java.util.List;

public final class SocialPostImagesBinding3 extends ListBindingBase {

    // bit 0: items, bit 1: resources, bit 2: full rebind
    public long dirtyFlags = -1L;

    public final ImageView image1View;

    public final ImageView image2View;

    public final ImageView image3View;

    public final ImageView image4View;

    public final ImageView image5View;

    public SocialPostImagesBinding3(View view) {
        // Six binding slots: index 0 is the root FlexboxLayout and 1 to 5 are the image views in
        // order. No id map is passed.
        this(view, ViewDataBinding.mapBindings(view, 6, null, null));
    }

    private SocialPostImagesBinding3(View view, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange() always returns false.
        super(view, 0, null);
        ((FlexboxLayout) bindings[0]).setTag(null);
        image1View = (ImageView) bindings[1];
        image1View.setTag(null);
        image2View = (ImageView) bindings[2];
        image2View.setTag(null);
        image3View = (ImageView) bindings[3];
        image3View.setTag(null);
        image4View = (ImageView) bindings[4];
        image4View.setTag(null);
        image5View = (ImageView) bindings[5];
        image5View.setTag(null);
        setRootTag(view);
        // Sets bit 2, which lies inside mask 7, so the first pass loads every view. If items and
        // resources are still null then, each view gets a null URL.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 56 goes through setItems() and id 79 through setResources(), so both paths raise the
        // same bits and notifications. Any other id returns false.
        if (56 == variableId) {
            setItems((List) variable);
            return true;
        }
        if (79 == variableId) {
            setResources((Resources) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItems(List list) {
        // The list is kept by reference. Changing its contents later does not schedule a rebind by
        // itself; only another call to this setter does.
        items = list;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void setResources(Resources resources) {
        // Every URL is derived from these resources, so changing only the resources still reloads
        // all five images.
        this.resources = resources;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        List list = items;
        Resources resources = this.resources;
        // Mask 7 covers items, resources and full rebind together. Example: setResources() alone
        // leaves dirty = 2, and 2 & 7 = 2, so every URL is recomputed and every view reloaded.
        long imagesDirty = dirty & 7L;
        String url = null;
        String fifthUrl;
        String fourthUrl;
        String firstUrl;
        String thirdUrl;
        if (imagesDirty != 0L) {
            SocialPostCoverImage secondImage;
            SocialPostCoverImage fourthImage;
            SocialPostCoverImage firstImage;
            SocialPostCoverImage thirdImage;
            SocialPostCoverImage fifthImage;
            // With a null list all five entries are null, and each view is still called below,
            // with a null URL.
            if (list != null) {
                // Positions 0 to 4 feed image1View to image5View; each entry is stored under its
                // own position whatever the order of these reads.
                secondImage = (SocialPostCoverImage) ViewDataBinding.n(1, list);
                fourthImage = (SocialPostCoverImage) ViewDataBinding.n(3, list);
                firstImage = (SocialPostCoverImage) ViewDataBinding.n(0, list);
                thirdImage = (SocialPostCoverImage) ViewDataBinding.n(2, list);
                fifthImage = (SocialPostCoverImage) ViewDataBinding.n(4, list);
            } else {
                fifthImage = null;
                secondImage = null;
                fourthImage = null;
                firstImage = null;
                thirdImage = null;
            }
            // A null entry yields a null URL without calling coverImageUrl().
            String secondUrl = secondImage != null ? secondImage.coverImageUrl(resources) : null;
            fourthUrl = fourthImage != null ? fourthImage.coverImageUrl(resources) : null;
            firstUrl = firstImage != null ? firstImage.coverImageUrl(resources) : null;
            thirdUrl = thirdImage != null ? thirdImage.coverImageUrl(resources) : null;
            if (fifthImage != null) {
                url = fifthImage.coverImageUrl(resources);
            }
            // url is reused. It first carries the fifth URL, which is copied here to fifthUrl, and
            // then takes the second URL that image2View receives below.
            fifthUrl = url;
            url = secondUrl;
        } else {
            thirdUrl = null;
            firstUrl = null;
            fourthUrl = null;
            fifthUrl = null;
        }
        // Same mask as above, so URLs computed in a pass are always written in that same pass.
        if (imagesDirty != 0L) {
            ImageView firstView = image1View;
            // The same Boolean.TRUE object fills the third, seventh and twelfth arguments of every
            // call; sameFlag below is just another reference to it.
            Boolean flag = Boolean.TRUE;
            // Each call fetches the drawable again from the target view's own context, with one
            // resource id shared by all five views, and passes the URL as the seventeenth
            // argument.
            BindingAdapters.setImageViewPicasso2(firstView, null, flag, null, null, null, flag, null,
                    AppCompatResources.getDrawable(firstView.getContext(), 2131231509), null, null, flag, null, null, null, null, firstUrl, null);
            ImageView secondView = image2View;
            BindingAdapters.setImageViewPicasso2(secondView, null, flag, null, null, null, flag, null,
                    AppCompatResources.getDrawable(secondView.getContext(), 2131231509), null, null, flag, null, null, null, null, url, null);
            ImageView thirdView = image3View;
            Drawable drawable = AppCompatResources.getDrawable(thirdView.getContext(), 2131231509);
            Boolean sameFlag = flag;
            BindingAdapters.setImageViewPicasso2(thirdView, null, flag, null, null, null, flag, null, drawable, null, null, sameFlag,
                    null, null, null, null, thirdUrl, null);
            ImageView fourthView = image4View;
            BindingAdapters.setImageViewPicasso2(fourthView, null, flag, null, null, null, flag, null,
                    AppCompatResources.getDrawable(fourthView.getContext(), 2131231509), null, null, sameFlag, null, null, null, null, fourthUrl, null);
            ImageView fifthView = image5View;
            BindingAdapters.setImageViewPicasso2(fifthView, null, flag, null, null, null, flag, null,
                    AppCompatResources.getDrawable(fifthView.getContext(), 2131231509), null, null, sameFlag, null, null, null, null, fifthUrl, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any raised bit counts as pending, so a setter call not yet executed reports true.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing them; bit 2 alone already reloads every image.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
