/*
 * Binds an article type to two buttons inside a frame: both buttons show the type's title, and
 * which one is flagged depends on whether the type is the selected value held in a LiveData.
 * setVariable stores the article type, the resources and the selection LiveData, sets one dirty
 * bit for each and requests a rebind. executeBindings takes and clears those bits, then updates
 * only the views whose inputs changed. The selection LiveData is watched as local field 0, so
 * onFieldChange turns each change of its value into dirty bit 0x1. invalidateAll sets 0x20, which
 * every mask in executeBindings includes, so the first pass writes every view.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.fennoza.android.view.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.jaldedex.common.retrofit.model.ArticleType;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class ArticleTypeButtonsBinding extends ArticleTypeBinding {
	/**
	 * Dirty bits for the inputs that changed since the last executeBindings. The value -1 marks
	 * every bit dirty until the constructor's invalidateAll replaces it with 0x20. Each read and
	 * write in this class happens under synchronized(this).
	 */
	public long mDirtyFlags = -1L;
	public final com.google.android.material.button.MaterialButton boundView1;
	public final com.google.android.material.button.MaterialButton boundView2;
	
	public ArticleTypeButtonsBinding(android.view.View root) {
		// mapBindings is asked for 3 slots: the root frame at index 0 and the two buttons at
		// indexes 1 and 2.
		this(root, ViewDataBinding.mapBindings(root, 3, null, null));
	}
	private ArticleTypeButtonsBinding(android.view.View root, Object[] bindings) {
		super(root, 1, null);
		((android.widget.FrameLayout) bindings[0]).setTag(null);
		this.boundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
		this.boundView1.setTag(null);
		this.boundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
		this.boundView2.setTag(null);
		setRootTag(root);
		// invalidate any pending bindings
		invalidateAll();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Id 55 is the article type. Its bit 0x2 is in both the title mask 0x2a and the visibility
		// mask 0x23, so a new type refreshes both the text and the flags.
		if (55 == variableId) {
			this.mArticleType = (ArticleType) variable;
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(55);
			super.requestRebind();
		}
		else if (53 == variableId) {
			// the position is not used by this layout
			Integer articleTypePosition = (Integer) variable;
		}
		else if (79 == variableId) {
			// Resources only feed the title, so bit 0x8 is in 0x2a but not in 0x23.
			this.mResources = (Resources) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(79);
			super.requestRebind();
		}
		else if (84 == variableId) {
			androidx.lifecycle.LiveData selectedArticleType = (androidx.lifecycle.LiveData) variable;
			// onFieldChange() turns a change under local field 0 into dirty bit 0x1, so later value changes
			// redraw the visibility.
			updateLiveDataRegistration(0, selectedArticleType);
			// The LiveData is kept as well as registered so that executeBindings can read its
			// current value on every pass.
			this.mLiveData = selectedArticleType;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(84);
			super.requestRebind();
		}
		else if (18 == variableId) {
			// the context is not used by this layout
			Context context = (android.content.Context) variable;
		}
		else {
			// An unknown id returns false, which tells the caller this layout has no such
			// variable.
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the bits under the lock means a setter that runs during this
			// pass sets fresh bits and requests another rebind, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ArticleType myArticleType = mArticleType;
		Resources res_buttons = mResources;
		androidx.lifecycle.LiveData selectedArticleType = this.mLiveData;
	
		String articleTypeTitle = null;
		ArticleType selectedArticleTypeGetValue2 = null;
		boolean selectedArticleTypeNotNullArticleType = false;
		boolean selectedArticleTypeEqualsArticleType = false;
	
		// 0x2a is article type (0x2), resources (0x8) and invalidate-all (0x20). When the type is
		// null the title stays null, and both buttons are then given null text.
		if ((dirtyFlags & 0x2aL) != 0) {
			if(myArticleType != null) {
				// read articleType.title(res_buttons)
				articleTypeTitle = myArticleType.title(res_buttons);
			}
		}
		// 0x23 is selection (0x1), article type (0x2) and invalidate-all (0x20). The comparison is
		// by reference, so an equal but distinct ArticleType instance counts as not selected. When
		// both values are null they match, so the first button gets true.
		if ((dirtyFlags & 0x23L) != 0) {
			if (selectedArticleType != null) {
				// read selectedArticleType.getValue()
				selectedArticleTypeGetValue2 = (ArticleType) selectedArticleType.getValue();
			}
			// read articleType == selectedArticleType.getValue()
			selectedArticleTypeEqualsArticleType = myArticleType == selectedArticleTypeGetValue2;
			// read articleType != selectedArticleType.getValue()
			selectedArticleTypeNotNullArticleType = myArticleType != selectedArticleTypeGetValue2;
		}
		// batch finished
		if ((dirtyFlags & 0x2aL) != 0) {
			TextViewBindingAdapter.setText(this.boundView1, articleTypeTitle);
			TextViewBindingAdapter.setText(this.boundView2, articleTypeTitle);
		}
		if ((dirtyFlags & 0x23L) != 0) {
			// The two flags are always opposite, so exactly one of the two buttons is passed true.
			BindingAdapters.setViewVisibleAnim(this.boundView1, null, selectedArticleTypeEqualsArticleType, null, null);
			BindingAdapters.setViewVisibleAnim(this.boundView2, null, selectedArticleTypeNotNullArticleType, null, null);
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// The bits are assigned rather than OR-ed, because 0x20 alone already hits both masks.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// Only local field 0 with field id 0 (a value change of the selection LiveData) sets bit
		// 0x1 and returns true. Every other notification returns false.
		if (localFieldId == 0) {
			androidx.lifecycle.LiveData selectedArticleType = (androidx.lifecycle.LiveData) object;
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
					return true;
				}
			}
		}
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): selectedArticleType
		flag 1 (0x2L): articleType
		flag 3 (0x8L): resources
		flag 5 (0x20L): null
	flag mapping end*/
}
