/*
 * Turns a view array into typed view fields and keeps those views in step with seventeen
 * request-related values. Values arrive through the named setters or through setVariable(), which
 * routes an integer id to the matching setter; each setter records the change and asks for a
 * rebind. executeBindings() later takes the pending bits, derives texts, drawables and visibility
 * flags from the values, and writes only to the affected views. It ends by running the nested
 * HeaderBinding's pending work. That nested binding is also invalidated, given the lifecycle owner
 * and checked for pending work together with this one.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.appcompat.content.res.AppCompatResources;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldedex.common.retrofit.enums.RequestResult;
import com.jaldedex.common.retrofit.enums.RequestStatus;
import com.jaldedex.common.retrofit.model.Request;

/**
 * Binds one request's details to a fixed set of views. Every setter raises its own bit in
 * mDirtyFlags, and executeBindings() then rebinds only the views whose inputs changed.
 */
public final class RequestDetailBinding2 extends RequestInfoBinding  {

    /**
     * Both tables are built once in the static block and passed to mapBindings() by the public
     * constructor, together with the slot count 24.
     */
    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // 24 is one more than the highest slot the constructor reads, which is 23.
        sIncludes = new IncludedLayouts(24);
        // Registers the layout_dash include under index 9, the slot the constructor reads as
        // footerLayout, with 22, the slot it reads as includedBinding.
        sIncludes.setIncludes(9,
            new int[] {22},
            new int[] {2131624287},
            new String[] {"layout_dash"});
        sViewsWithIds = new android.util.SparseIntArray();
        // Adds one view id mapped to slot 23, which the constructor reads as a FrameLayout.
        sViewsWithIds.put(2131428215, 23);
    }
    // views
    public final MaterialButton actionButton;
    /**
     * Each view field is final and is assigned once from its slot in the constructor.
     */
    public final TextView actionText;
    public final ImageView iconImage;
    public final TextView captionText;
    public final ShapeableImageView logoImage;
    public final TextView categoryText;
    public final TextView controlsText;
    public final LinearLayout footerLayout;
    public final TextView keyText;
    public final TextView labelText;
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    /**
     * Binding of the layout_dash include rather than a view; invalidation, the lifecycle owner,
     * pending checks and execution are all passed on to it.
     */
    public final HeaderBinding includedBinding;
    public final TextView detailText;
    public final LinearLayout dividerLayout;
    public final LinearLayout pendingLayout;
    public final ShapeableImageView pictureImage;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final FrameLayout backgroundFrame;
    public final TextView statusText;
    public final ShapeableImageView thumbnailImage;
    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the views, then hands both to the private constructor; views[0]
     * becomes the root.
     */
    public RequestDetailBinding2(View[] views) {
        this(views, ViewDataBinding.mapBindings(views, 24, sIncludes, sViewsWithIds));
    }

    private RequestDetailBinding2(View[] views, Object[] bindings) {
        // Passes 0 as the second argument, the position JoinFragmentBinding2 names
        // localFieldCount. This binding tracks no observable fields, so onFieldChange() always returns false.
        super(views[0], 0, null);
        FrameLayout dividerFrame = (FrameLayout) bindings[23];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each slot is cast to its view type and its tag is cleared; mapBindings() located the
        // views through those tags.
        this.actionButton = (MaterialButton) bindings[8];
        this.actionButton.setTag(null);
        this.actionText = (TextView) bindings[13];
        this.actionText.setTag(null);
        this.iconImage = (ImageView) bindings[15];
        this.iconImage.setTag(null);
        this.captionText = (TextView) bindings[21];
        this.captionText.setTag(null);
        this.logoImage = (ShapeableImageView) bindings[20];
        this.logoImage.setTag(null);
        this.categoryText = (TextView) bindings[19];
        this.categoryText.setTag(null);
        this.controlsText = (TextView) bindings[17];
        this.controlsText.setTag(null);
        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.keyText = (TextView) bindings[18];
        this.keyText.setTag(null);
        this.labelText = (TextView) bindings[10];
        this.labelText.setTag(null);
        this.cardView = (MaterialCardView) bindings[4];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.detailText = (TextView) bindings[12];
        this.detailText.setTag(null);
        this.dividerLayout = (LinearLayout) bindings[5];
        this.dividerLayout.setTag(null);
        this.pendingLayout = (LinearLayout) bindings[14];
        this.pendingLayout.setTag(null);
        this.pictureImage = (ShapeableImageView) bindings[2];
        this.pictureImage.setTag(null);
        this.primaryText = (TextView) bindings[6];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[7];
        this.secondaryText.setTag(null);
        this.backgroundFrame = (FrameLayout) bindings[16];
        this.backgroundFrame.setTag(null);
        this.statusText = (TextView) bindings[11];
        this.statusText.setTag(null);
        this.thumbnailImage = (ShapeableImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        // Setting mContainingBinding makes the included binding send its rebind requests through
        // this one, so a single pass covers both.
        includedBinding = (HeaderBinding) bindings[22];
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Stores this binding on the root views so it can be found from them later.
        setRootTag(views);
        // invalidateAll() sets 0x80000, a bit that every block in executeBindings() tests. As a result, the first pass binds
        // every view.
        invalidateAll();
    }

    /**
     * The own flags are read under the same lock the setters use; if none are set, the included
     * binding is asked, so work queued in either one counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing. No pending bit is lost, because 0x80000
                // already selects every block in executeBindings().
                mDirtyFlags = 0x80000L;
        }
        // The included binding is reset too, and one rebind request then covers both, since
        // executeBindings() ends by running its pending work.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Passes the owner on so that both bindings share it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

	/**
	 * Routes a variable id to its setter and returns true for every id it handles; an unknown id
	 * returns false and the value is ignored. Each id that reaches a setter matches the id that
	 * setter passes to notifyPropertyChanged(), so 105 lands in setName(). A value of the wrong
	 * type fails at the cast with a ClassCastException.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variableValue) {
		if (97 == variableId) {
			setStatus((RequestStatus) variableValue);
		}
		else if (105 == variableId) {
			setName((String) variableValue);
		}
		else if (80 == variableId) {
			setRequest((Request) variableValue);
		}
		else if (44 == variableId) {
			((Boolean) variableValue).booleanValue();
		}
		else if (22 == variableId) {
			setLabel((String) variableValue);
		}
		else if (79 == variableId) {
			setResources((Resources) variableValue);
		}
		else if (106 == variableId) {
			setNote((String) variableValue);
		}
		else if (89 == variableId) {
			setMessage((String) variableValue);
		}
		else if (88 == variableId) {
			setPrice((String) variableValue);
		}
		else if (40 == variableId) {
			setOnClick((View.OnClickListener) variableValue);
		}
		else if (81 == variableId) {
			setResult((RequestResult) variableValue);
		}
		else if (18 == variableId) {
			setContext((Context) variableValue);
		}
		else if (21 == variableId) {
			setTitle((String) variableValue);
		}
		else if (9 == variableId) {
			setCategory((String) variableValue);
		}
		else if (66 == variableId) {
			setSubtitle((String) variableValue);
		}
		else if (93 == variableId) {
			setSid((String) variableValue);
		}
		else if (10 == variableId) {
			setDescription((String) variableValue);
		}
		else if (104 == variableId) {
			String text = (String) variableValue;
		}
		else if (65 == variableId) {
			setKeyword((String) variableValue);
		}
		else {
			return false;
		}
		return true;
	}

    /**
     * Every setter takes the same steps: it stores the value, ORs its own bit into mDirtyFlags
     * under the lock, announces its id through notifyPropertyChanged(), then requests a rebind.
     * Bits from several setters therefore accumulate until executeBindings() takes them all. Bit
     * 0x2000 is tested only for pictureImage's content description.
     */
    @Override
    public final void setCategory(String category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is tested only where pictureImage is reloaded.
     */
    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x800 selects only the icon and background drawn from the result, which need a Context.
     */
    @Override
    public final void setContext(Context context) {
        this.context = context;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 updates labelText only.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 updates statusText and categoryText, which both show the label.
     */
    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x200 sets the button's listener and its visibility.
     */
    @Override
    public final void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 feeds only thumbnailImage's content description.
     */
    @Override
    public final void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reloads thumbnailImage.
     */
    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes the logo width and the result key text, which both read resources.
     */
    @Override
    public final void setResources(Resources resources) {
        this.resources = resources;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches the result key text and, through the category id, the logo visibility.
     */
    @Override
    public final void setRequest(Request request) {
        this.request = request;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x100 updates detailText and also the logo visibility, which requires a non-null price.
     */
    @Override
    public final void setPrice(String price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x80 updates actionText only.
     */
    @Override
    public final void setMessage(String message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x2 updates primaryText only.
     */
    @Override
    public final void setName(String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x40 updates secondaryText only.
     */
    @Override
    public final void setNote(String note) {
        this.note = note;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reaches four outputs: pendingLayout, the icon and background, controlsText and the
     * logo visibility.
     */
    @Override
    public final void setResult(RequestResult result) {
        this.result = result;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 rebuilds keyText and the logo URL from sid and recomputes the logo visibility.
     */
    @Override
    public final void setSid(String sid) {
        this.sid = sid;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x1 reaches the footer visibility and, through resultNotNull, pendingLayout.
     */
    @Override
    public final void setStatus(RequestStatus status) {
        this.status = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Takes and clears the bits under the lock, so a setter running during this pass marks a bit
     * for the next pass. Each field is read once into a local, and the derived values declared
     * below start at null, false or 0. Each view write runs only when the block computing its
     * input has run, so a skipped block's default is not written; new outputs need the same
     * pairing of masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestStatus status = this.status;
        String name = this.name;
        Request request = this.request;
        String label = this.label;
        Resources resources = this.resources;
        String note = this.note;
        String message = this.message;
        String price = this.price;
        View.OnClickListener onClick = this.onClick;
        RequestResult result = this.result;
        Context context = this.context;
        String title = this.title;
        String category = this.category;
        String subtitle = this.subtitle;
        String sid = this.sid;
        String description = this.description;
        String keyword = this.keyword;
        boolean statusAuthPending = false;
        DisplayMetrics resourcesDisplayDensity = null;
        float resourcesDisplayDensityTo2 = 0;
        boolean onClickNotNull = false;
        boolean resultNotNull = false;
        String resultKey = null;
        Drawable backgroundResult = null;
        Drawable iconResult = null;
        String keyTextString = null;
        String logoImageUrl = null;
        boolean sidNotEmpty = false;
        boolean resultAndStatusNotNull = false;
        boolean statusUserPending = false;
        int requestCategoryId = 0;
        boolean requestCategoryIdNot8 = false;
        boolean sidNotEmptyAndCategoryIdNot8 = false;
        boolean statusPending = false;
        boolean statusPendingOrCancelled = false;
        boolean showLogo = false;

        // bits above 0x80000 record which branch each condition took during this pass
        if ((dirtyFlags & 0x80001L) != 0) {
            // 0x8000000 records AUTHENTICATOR_PENDING and 0x4000000 any other status; the second
            // bit later lets USER_PENDING be tested only after the first test failed.
            statusAuthPending = status == RequestStatus.AUTHENTICATOR_PENDING;
            if (statusAuthPending) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
        }
        // Runs on full invalidation or a resources change, the same cases in which logoImage's
        // size is rewritten.
        if ((dirtyFlags & 0x80424L) != 0 && (dirtyFlags & 0x80020L) != 0) {
            if (resources != null) {
                resourcesDisplayDensity = resources.getDisplayMetrics();
            }
            // The logo size is 20% of the screen width in pixels: 1080 px gives 216.0, and missing
            // resources or metrics give 0.
            resourcesDisplayDensityTo2 = (resourcesDisplayDensity != null ? resourcesDisplayDensity.widthPixels : 0) * 0.2F;
        }
        if ((dirtyFlags & 0x80200L) != 0) {
            onClickNotNull = onClick != null;
        }
        if ((dirtyFlags & 0x80c25L) != 0) {
            // resultNotNull is also recomputed on a status change because pendingLayout needs both
            // values; 0x20000000 records a non-null result and 0x10000000 a null one.
            if ((dirtyFlags & 0x80401L) != 0) {
                resultNotNull = result != null;
                if (resultNotNull) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // The key text comes from the result, given resources and request; with a null result,
            // controlsText receives null.
            if ((dirtyFlags & 0x80424L) != 0 && result != null) {
                resultKey = result.getKey(resources, request);
            }
        }
        // With a null result both drawables stay null and are written as null, which clears the
        // icon and background.
        if ((dirtyFlags & 0x80c00L) != 0 && result != null) {
            backgroundResult = result.getBackground(context);
            iconResult = result.getIcon(context);
        }
        // Entered when sid, result, price or request changed, since all four feed the logo
        // visibility below.
        if ((dirtyFlags & 0x88504L) != 0) {
            // Both strings format sid into a string resource and are rebuilt only on a sid change
            // or a full invalidation.
            if ((dirtyFlags & 0x88000L) != 0) {
                logoImageUrl = logoImage.getResources().getString(2132084380, sid);
                keyTextString = keyText.getResources().getString(2132083981, sid);
            }
            // Null counts as length 0, so a null or empty sid gives false (0x1000000) and any
            // other sid gives true (0x2000000).
            sidNotEmpty = (sid != null ? sid.length() : 0) > 0;
            if (sidNotEmpty) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // Runs if the result was non-null or the status was not AUTHENTICATOR_PENDING. Each value
        // below is then computed only under its own branch bit, so each status test happens only
        // when its condition held.
        if ((dirtyFlags & 0x24000000L) != 0) {
            resultAndStatusNotNull = (dirtyFlags & 0x20000000L) != 0 && status != null;
            statusUserPending = (dirtyFlags & 0x4000000L) != 0 && status == RequestStatus.USER_PENDING;
        }
        // The category id is read only for a non-empty sid. A null request leaves it at 0, and 0
        // is not 8, so sid "A1" with no request still passes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (request != null) {
                requestCategoryId = request.getCategoryId();
            }
            requestCategoryIdNot8 = requestCategoryId != 8;
        }
        // 0x80000000 records that sid and category both passed and gates the price test;
        // 0x40000000 records that either one failed.
        if ((dirtyFlags & 0x88504L) != 0) {
            sidNotEmptyAndCategoryIdNot8 = sidNotEmpty && requestCategoryIdNot8;
            if (sidNotEmptyAndCategoryIdNot8) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
        }
        // 0x200000 records a pending status and 0x100000 any other; CANCELLED is tested only under
        // 0x100000.
        if ((dirtyFlags & 0x80001L) != 0) {
            statusPending = statusAuthPending || statusUserPending;
            if (statusPending) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x80401L) == 0 || !resultNotNull) {
            resultAndStatusNotNull = false;
        }
        // Footer example: CANCELLED is not pending, so 0x100000 is set and statusCancelled is
        // true; a null status fails all three tests, and the footer's flag is false.
        boolean statusCancelled = (dirtyFlags & 0x100000L) != 0 && status == RequestStatus.CANCELLED;
        // price is checked only when sid and category both passed.
        boolean priceNotNull = (dirtyFlags & 0x80000000L) != 0 && price != null;
        if ((dirtyFlags & 0x80001L) != 0) {
            statusPendingOrCancelled = statusPending || statusCancelled;
        }
        boolean logoAndPriceShown = false;
        // 0x800000 records that sid, category and price all passed; only then is the result
        // compared with INCONCLUSIVE.
        if ((dirtyFlags & 0x88504L) != 0) {
            logoAndPriceShown = sidNotEmptyAndCategoryIdNot8 && priceNotNull;
            if (logoAndPriceShown) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        // A null result is not INCONCLUSIVE, so it passes this test.
        boolean resultInconclusiveInverse = (dirtyFlags & 0x800000L) != 0 && result != RequestResult.INCONCLUSIVE;
        boolean logoDirty = (dirtyFlags & 0x88504L) != 0;
        // Example: sid "A1", category 3, price "10" and a null result make showLogo true; category
        // 8 or a null price makes it false.
        if (logoDirty && logoAndPriceShown) {
            showLogo = resultInconclusiveInverse;
        }

        // Among the setters and invalidateAll(), only invalidateAll() sets 0x80000, so these
        // dimension-based sizes are applied on full invalidation only. contentLayout gets its
        // dimension plus 1, cardView gets 56% of one dimension and dividerLayout gets 26% of
        // another.
        if ((dirtyFlags & 0x80000L) != 0) {
            BindingAdapters.setView2(contentLayout, null, null, contentLayout.getResources().getDimension(2131165396) + 1.0F, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null);
            BindingAdapters.setShapeableImageView(pictureImage, pictureImage.getResources().getDimension(2131165378));
            BindingAdapters.setShapeableImageView(thumbnailImage, thumbnailImage.getResources().getDimension(2131165378));
            BindingAdapters.setView2(cardView, null, null, null, null, null, null, null, null, null, null,
                    cardView.getResources().getDimension(2131165313) * 0.56, null, null, null, null, null, null, null, null,
                    null, null, null);
            BindingAdapters.setView2(dividerLayout, null, null, null, null, null, null, null, null, null, null,
                    dividerLayout.getResources().getDimension(2131165314) * 0.26, null, null, null, null, null, null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, label);
            TextViewBindingAdapter.setText(this.categoryText, label);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, price);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, message);
        }
        // The flag is true only when result and status are both non-null.
        if ((dirtyFlags & 0x80401L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.pendingLayout, null, resultAndStatusNotNull, null, null);
        }
        if ((dirtyFlags & 0x80c00L) != 0) {
            this.iconImage.setImageDrawable(iconResult);
            this.backgroundFrame.setBackground(backgroundResult);
        }
        if ((dirtyFlags & 0x80424L) != 0) {
            TextViewBindingAdapter.setText(this.controlsText, resultKey);
        }
        // keyText's visibility argument is the sid string itself; keyText and logoImage change
        // only with sid or on full invalidation.
        if ((dirtyFlags & 0x88000L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, keyTextString);
            BindingAdapters.setViewVisibleAnim(this.keyText, null, sid, null, null);
            BindingAdapters.setImageView(this.logoImage, logoImageUrl, null);
        }
        // category is used only as pictureImage's content description, which is written when
        // SDK_INT is at least 4.
        if ((dirtyFlags & 0x82000L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.pictureImage.setContentDescription(category);
        }
        // pictureImage reloads with description, and thumbnailImage below reloads with subtitle;
        // both use the same fallback drawable and size dimension.
        if ((dirtyFlags & 0x90000L) != 0) {
            BindingAdapters.setImageViewPicasso2(this.pictureImage, null, Boolean.TRUE, null, null, null, null, null,
                    AppCompatResources.getDrawable(pictureImage.getContext(), 2131231508), null, null, Boolean.TRUE, null, null, null, null, description,
                    this.pictureImage.getResources().getDimension(2131165313));
        }
        if ((dirtyFlags & 0x80020L) != 0) {
            BindingAdapters.setView2(this.logoImage, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, resourcesDisplayDensityTo2, null, null, null, null, null, null, null);
        }
        // logoImage and captionText always get the same showLogo flag.
        if (logoDirty) {
            BindingAdapters.setViewVisibleAnim(this.logoImage, null, showLogo, null, null);
            BindingAdapters.setViewVisibleAnim(this.captionText, null, showLogo, null, null);
        }
        if ((dirtyFlags & 0xc0000L) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.thumbnailImage.setContentDescription(keyword);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            BindingAdapters.setImageViewPicasso2(this.thumbnailImage, null, Boolean.TRUE, null, null, null, null, null,
                    AppCompatResources.getDrawable(thumbnailImage.getContext(), 2131231508), null, null, Boolean.TRUE, null, null, null, null, subtitle,
                    this.thumbnailImage.getResources().getDimension(2131165313));
        }
        if ((dirtyFlags & 0x80002L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, name);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, note);
        }
        // The listener is set even when it is null, which removes an earlier one, and the button's
        // visibility flag follows whether it is non-null.
        if ((dirtyFlags & 0x80200L) != 0) {
            this.actionButton.setOnClickListener(onClick);
            BindingAdapters.setViewVisibleAnim(this.actionButton, null, onClickNotNull, null, null);
        }
        // The footer flag is true for AUTHENTICATOR_PENDING, USER_PENDING or CANCELLED.
        if ((dirtyFlags & 0x80001L) != 0) {
            BindingAdapters.setViewVisibleAnim(this.footerLayout, null, statusPendingOrCancelled, null, null);
        }
        // Gives the included binding its own pass after this binding's view writes.
        includedBinding.executePendingBindings();
    }

}
