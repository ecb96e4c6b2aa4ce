/*
 * Binds one lottery prize card that shows either a large or a small detail block, plus a status
 * label and an included winners section. setVariable stores prize, position, resources, fragment
 * and the prize collection, recording one dirty bit for each. executeBindings derives texts, the
 * image URL and visibilities only for the groups whose bits are set. Mid-pass it adds derived bits
 * to its local copy to choose the status text and background. The prize index picks large or
 * small, position picks the status style, and the collection size decides whether the status shows
 * at all. The winners binding is flushed at the end of each pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.stripe.enums.StripeCurrency;
import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.common.retrofit.model.LotteryPrize;

import java.math.BigDecimal;
import java.util.AbstractCollection;
import java.util.List;

public final class LotteryPrizeCardBinding extends LotteryPrizeItemBinding {
	public final androidx.constraintlayout.widget.ConstraintLayout detailsLarge;
	public final android.widget.ImageView imageLarge;
	public final android.widget.ImageView imageSmall;
	/**
	 * Input bits: 1 prize, 2 position, 4 resources, 8 fragment, 16 prize collection, 32 full
	 * refresh. Higher bits are only ever added to the local copy inside executeBindings.
	 */
	public long mDirtyFlags = -1;
	public final android.widget.TextView priceLarge;
	public final android.widget.TextView priceSmall;
	public final android.widget.TextView quantityLarge;
	public final android.widget.TextView quantitySmall;
	public final android.widget.TextView statusText;
	public final android.widget.TextView subtitleLarge;
	public final android.widget.TextView subtitleSmall;
	public final android.widget.TextView titleLarge;
	public final androidx.constraintlayout.widget.ConstraintLayout detailsSmall;
	public final android.widget.TextView titleSmall;
	public final LotteryPrizeBinding winnersInclude;
	public final android.widget.LinearLayout winnersLayout;
    /**
     * Sixteen mapped views; the winners layout at index 13 hosts the include stored at index 15.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    static {
        String[] includeNames = {"layout_lottery_prize_winners"};
        int[] includeIndexes = {15};
        int[] includeResIds = {2131624293};
        includes.setIncludes(13, includeIndexes, includeResIds, includeNames);
    }

	public LotteryPrizeCardBinding(View rootView) {
        super(rootView, 0, null);
        final Object[] bindings = ViewDataBinding.mapBindings(rootView, 16, includes, null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.detailsLarge = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.detailsLarge.setTag(null);
        this.titleLarge = ((android.widget.TextView) bindings[10]);
        this.titleLarge.setTag(null);
        this.priceLarge = ((android.widget.TextView) bindings[11]);
        this.priceLarge.setTag(null);
        this.quantityLarge = ((android.widget.TextView) bindings[12]);
        this.quantityLarge.setTag(null);
        this.winnersLayout = ((android.widget.LinearLayout) bindings[13]);
        this.winnersLayout.setTag(null);
        // The winners binding points back to this one so its rebind requests are routed here.
        this.winnersInclude = ((LotteryPrizeBinding) bindings[15]);
        if (this.winnersInclude != null) {
            this.winnersInclude.mContainingBinding = this;
        }
        this.statusText = ((android.widget.TextView) bindings[14]);
        this.statusText.setTag(null);
        this.imageLarge = ((android.widget.ImageView) bindings[2]);
        this.imageLarge.setTag(null);
        this.subtitleLarge = ((android.widget.TextView) bindings[3]);
        this.subtitleLarge.setTag(null);
        this.titleSmall = ((android.widget.TextView) bindings[4]);
        this.titleSmall.setTag(null);
        this.priceSmall = ((android.widget.TextView) bindings[5]);
        this.priceSmall.setTag(null);
        this.quantitySmall = ((android.widget.TextView) bindings[6]);
        this.quantitySmall.setTag(null);
        this.detailsSmall = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
        this.detailsSmall.setTag(null);
        this.imageSmall = ((android.widget.ImageView) bindings[8]);
        this.imageSmall.setTag(null);
        this.subtitleSmall = ((android.widget.TextView) bindings[9]);
        this.subtitleSmall.setTag(null);
        setRootTag(rootView);
		invalidateAll();
    }

    /**
     * Passes the owner on so LiveData in the winners section follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.winnersInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

		LotteryPrize prize = this.prize;
		Integer position = this.position;
		Resources resources = this.resources;
		LotteryPrizesFragment fragment = this.fragment;
		AbstractCollection prizes = this.prizes;
		boolean showSmall;
		boolean showLarge;
		String quantityString;
		String priceString;
		String imageUrl;
		String subtitleString;
		String titleString;

		// Mask 37 is prize, resources or full refresh; mask 33 narrows it to prize or full
		// refresh. Example: index 3 shows the small block and index 2 the large one. A null prize
		// counts as index 0 and quantity "0", so the large block shows.
		if ((dirtyFlags & 37L) != 0) {
			if ((dirtyFlags & 33L) != 0) {
				int index;
				int quantity;
				if (prize != null) {
					index = prize.getIndex();
					quantity = prize.getQuantity();
				} else {
					index = 0;
					quantity = 0;
				}
				showSmall = index > 2;
				showLarge = index <= 2;
				quantityString = String.valueOf(quantity);
			} else {
				showLarge = false;
				showSmall = false;
				quantityString = null;
			}
			List<String> images;
			StripeCurrency currency;
			BigDecimal price;
			if (prize != null) {
				currency = prize.getListedPriceCurrency();
				price = prize.getListedPrice();
				subtitleString = prize.subtitle(resources);
				images = prize.imageUrls(resources);
				titleString = prize.title(resources);
			} else {
				images = null;
				currency = null;
				price = null;
				subtitleString = null;
				titleString = null;
			}
			// Without a currency the price text is cleared, even when a price exists.
			if (currency != null) {
				priceString = currency.format(resources, price);
			} else {
				priceString = null;
			}
			if (images != null) {
				imageUrl = (String) ViewDataBinding.n(0, images);
			} else {
				imageUrl = null;
			}
		} else {
			showLarge = false;
			showSmall = false;
			subtitleString = null;
			quantityString = null;
			priceString = null;
			titleString = null;
			imageUrl = null;
		}

		// Position or full refresh: position 0 (a null position unboxes to 0) adds bits 8192 and
		// 2048, and any other position adds 4096 and 1024. These derived bits later pick which
		// status text and background are computed.
		long positionDirty = dirtyFlags & 34L;
		boolean posZero;
		if (positionDirty != 0) {
			posZero = ViewDataBinding.safeUnbox(position) == 0;
			if (positionDirty != 0) {
				if (posZero) {
					dirtyFlags |= 10240L;
				} else {
					dirtyFlags |= 5120L;
				}
			}
		} else {
			posZero = false;
		}

		boolean showWinners;
		if ((dirtyFlags & 40L) != 0) {
			com.jaldedex.client.fragment.home.LotteryPrizesFragmentArgs args;
			if (fragment != null) {
				args = fragment.getArgs();
			} else {
				args = null;
			}
			if (args != null) {
				showWinners = args.getShowWinners();
			} else {
				showWinners = false;
			}
		} else {
			showWinners = false;
		}

		// Collection, position or full refresh: more than one prize adds bit 128, otherwise bit
		// 64; a null collection counts as size 0.
		long prizesDirty = dirtyFlags & 50L;
		boolean multiplePrizes;
		if (prizesDirty != 0) {
			int prizesSize = prizes != null ? prizes.size() : 0;
			multiplePrizes = (prizesSize > 1);
			if (prizesDirty != 0) {
				if (multiplePrizes) {
					dirtyFlags |= 128L;
				} else {
					dirtyFlags |= 64L;
				}
			}
		} else {
			multiplePrizes = false;
		}

		boolean showStatus;
		String statusString;
		Drawable statusBg;
		// Bit 128 together with a position below 3 makes the status visible. For non-zero
		// positions, position 1 takes the first text and background and every other position the
		// second. Example: with three prizes at position 1 the first label shows; at position 4
		// the second label is computed but hidden.
		if ((dirtyFlags & 5248L) != 0) {
			int posValue = ViewDataBinding.safeUnbox(position);
			showStatus = (dirtyFlags & 128L) != 0 && posValue < 3;
			if ((dirtyFlags & 5120L) != 0) {
				boolean isPositionOne = posValue == 1;
				if ((dirtyFlags & 4096L) != 0) {
					dirtyFlags |= isPositionOne ? 512L : 256L;
				}
				if ((dirtyFlags & 1024L) != 0) {
					dirtyFlags |= isPositionOne ? 32768L : 16384L;
				}
				if ((dirtyFlags & 4096L) != 0) {
					android.content.res.Resources resStatus = statusText.getResources();
					if (isPositionOne) {
						statusString = resStatus.getString(2132083926);
					} else {
						statusString = resStatus.getString(2132083927);
					}
				} else {
					statusString = null;
				}
				if ((dirtyFlags & 1024L) != 0) {
					android.content.Context statusContext = statusText.getContext();
					int posBgRes;
					if (isPositionOne) {
						posBgRes = 2131230907;
					} else {
						posBgRes = 2131230903;
					}
					statusBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusContext, posBgRes);
				} else {
					statusBg = null;
				}
			} else {
				statusBg = null;
				statusString = null;
			}
		} else {
			showStatus = false;
			statusBg = null;
			statusString = null;
		}

		long statusVisibilityDirty = dirtyFlags & 50L;
		// The status stays hidden with a single prize, or when none of position, collection or
		// full refresh is pending.
		if (statusVisibilityDirty == 0 || !multiplePrizes) {
			showStatus = false;
		}

		// position 0 has its own status label and background
		long statusDirty = dirtyFlags & 34L;
		if (statusDirty != 0) {
			if (posZero) {
				android.content.Context ctx = statusText.getContext();
				statusBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, 2131230906);
			}
			if (posZero) {
				android.content.res.Resources resPos = statusText.getResources();
				statusString = resPos.getString(2132083925);
			}
		} else {
			// Without a position change both stay null, and the status text and background are
			// then left untouched.
			statusBg = null;
			statusString = null;
		}

		// The quantity goes into both blocks; only visibility decides which one is seen.
		if ((dirtyFlags & 33L) != 0) {
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(detailsLarge, null, showLarge, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(quantityLarge, quantityString);
			winnersInclude.setPrize(prize);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(quantitySmall, quantityString);
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(detailsSmall, null, showSmall, null, null);
		}
		// Both images load from the same URL, each with its own drawable resource as an argument.
		// The large subtitle's visibility is driven by the subtitle string itself, while the small
		// subtitle only gets the text.
		if ((dirtyFlags & 37L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleLarge, titleString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(priceLarge, priceString);
			android.widget.ImageView imgLarge = imageLarge;
            android.content.Context imgContext = imgLarge.getContext();
            com.github.fennoza.android.view.BindingAdapters.setImageViewPicasso2(imgLarge, null, null, true, null, null, true, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(imgContext, 2131231510), null, null, null, null, null, null, null, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleLarge, subtitleString);
            com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(subtitleLarge, null, subtitleString, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleSmall, titleString);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(priceSmall, priceString);
			android.widget.ImageView imgSmall = imageSmall;
            android.content.Context imgContext2 = imgSmall.getContext();
            com.github.fennoza.android.view.BindingAdapters.setImageViewPicasso2(imgSmall, null, null, true, null, null, true, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(imgContext2, 2131231509), null, null, null, null, null, null, null, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleSmall, subtitleString);
		}
		// Visibility of the winners section follows the fragment's args; a missing fragment or
		// missing args hides it.
		if ((dirtyFlags & 40L) != 0) {
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(winnersLayout, null, showWinners, null, null);
			winnersInclude.setFragment(fragment);
		}
		if ((dirtyFlags & 36L) != 0) {
			winnersInclude.setResources(resources);
		}
		// Background and text are written together on every position change, so both always come
		// from the same position.
		if (statusDirty != 0) {
			statusText.setBackground(statusBg);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusString);
		}
		if (statusVisibilityDirty != 0) {
			com.github.fennoza.android.view.BindingAdapters.setViewVisibleAnim(statusText, null, showStatus, null, null);
		}

        // The winners binding is flushed in the same pass.
        winnersInclude.executePendingBindings();
    }

    /**
     * True when this card or the winners binding has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (winnersInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only the full-refresh bit, which masks 33, 34, 36, 37, 40 and 50 all include, then
     * invalidates the winners binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 32;
        }
        winnersInclude.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are registered here, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

	// Variable ids are the generated data binding ids.
	@Override
    public boolean setVariable(int variableId, Object value) {
        // Each known id stores its value, sets one bit and requests a rebind; an unknown id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (55 == variableId) {
            this.prize = (LotteryPrize) value;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(55);
            requestRebind();
        }
        else if (53 == variableId) {
            this.position = (Integer) value;
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(53);
            requestRebind();
        }
        else if (79 == variableId) {
            this.resources = (Resources) value;
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else if (30 == variableId) {
            this.fragment = (LotteryPrizesFragment) value;
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            notifyPropertyChanged(30);
            requestRebind();
        }
        else if (56 == variableId) {
            this.prizes = (AbstractCollection) value;
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            notifyPropertyChanged(56);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
