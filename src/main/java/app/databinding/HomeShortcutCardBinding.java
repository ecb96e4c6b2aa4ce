/*
 * Binds a home shortcut to a card. The card gets the click listener, the image view gets the
 * shortcut's background drawable built from the context, and two text views get the title and
 * subtitle built from the resources. Each setter stores its value, sets one dirty bit and requests
 * a rebind; setVariable only routes variable ids to those setters. executeBindings takes and
 * clears the bits under the lock and, through masks, recomputes only what depends on the changed
 * inputs. No observed fields are registered, so onFieldChange ignores every notification.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldedex.client.enums.HomeShortcut;

import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public final class HomeShortcutCardBinding extends HomeShortcutBinding2 {
	/**
	 * One dirty bit per input, as in the flag mapping at the end, plus 0x10 to force everything.
	 * Bits 0x20 to 0x100 are never stored in this field; they only steer branches inside
	 * executeBindings.
	 */
	public long mDirtyFlags = -1L;
	public final com.google.android.material.card.MaterialCardView mboundView0;
	public final android.widget.ImageView mboundView1;
	public final android.widget.TextView mboundView2;
	public final android.widget.TextView mboundView3;
	
	public HomeShortcutCardBinding(android.view.View[] views) {
		// 4 slots are mapped in index order: the card, the image view and the two text views.
		this(views, ViewDataBinding.mapBindings(views, 4, null, null));
	}
	private HomeShortcutCardBinding(android.view.View[] views, Object[] bindings) {
		super(views[0], 0, null);
		this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(views);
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
		if (79 == variableId) {
			setResources((Resources) variable);
		}
		else if (55 == variableId) {
			setHomeShortcut((HomeShortcut) variable);
		}
		else if (68 == variableId) {
			setOnClickListener((android.view.View.OnClickListener) variable);
		}
		else if (18 == variableId) {
			setContext((android.content.Context) variable);
		}
		else {
			// An unknown id returns false and leaves every field unchanged.
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public final void setContext(android.content.Context Context) {
		this.mContext = Context;
		synchronized(this) {
			// The context only feeds the background drawable, through mask 0x1a.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(18);
		super.requestRebind();
	}
	@Override
	public final void setHomeShortcut(HomeShortcut HomeShortcut) {
		this.mHomeShortcut = HomeShortcut;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}
	@Override
	public final void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
		this.mOnClickListener = OnClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(68);
		super.requestRebind();
	}
	@Override
	public final void setResources(Resources Resources) {
		this.mResources = Resources;
		synchronized(this) {
			// The resources bit 0x1 drives both texts, through mask 0x13.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(79);
		super.requestRebind();
	}
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Resources res_shortcuts = mResources;
		HomeShortcut myHomeShortcut = mHomeShortcut;
		android.view.View.OnClickListener myOnClickListener = mOnClickListener;
		Context context = mContext;
	
		boolean resourcesNotNull5 = false;
		java.lang.String shortcutTitle3 = null;
		java.lang.String shortcutSubtitle6 = null;
		java.lang.String titleText = null;
		java.lang.String subtitleText = null;
		android.graphics.drawable.Drawable myHomeShortcutBackground0 = null;
	
		// 0x13 is resources, shortcut and invalidate-all. When resources are present, branch bits
		// 0x40 and 0x100 are added; these request the title and the subtitle. When they are
		// absent, 0xa0 (0x20 | 0x80) is added, which no later check reads.
		if ((dirtyFlags & 0x13L) != 0) {
			// read resources!=null
			resourcesNotNull5 = (res_shortcuts)!=(null);
			if(resourcesNotNull5) {
				dirtyFlags |= 0x140L;
			}
			else {
				dirtyFlags |= 0xa0L;
			}
		}
		// 0x1a is shortcut, context and invalidate-all. Resources play no part, so the drawable is
		// rebuilt even without them. It stays null when the shortcut is null.
		if ((dirtyFlags & 0x1aL) != 0) {
			if(myHomeShortcut != null) {
				// read homeShortcut.background(context)
				myHomeShortcutBackground0 = myHomeShortcut.background(context);
			}
		}
		// This block is reached only when resources were non-null in this pass. A null shortcut
		// leaves both strings null, so the text views then get null rather than "". Example: after
		// setResources alone the bits are 0x1. That becomes 0x141, so the title and subtitle are
		// read, but 0x1a is missed and the drawable is left as it is.
		if ((dirtyFlags & 0x140L) != 0) {
			if ((dirtyFlags & 0x40L) != 0 && myHomeShortcut != null) {
				// read homeShortcut.title(res_shortcuts)
				shortcutTitle3 = myHomeShortcut.title(res_shortcuts);
			}
			if ((dirtyFlags & 0x100L) != 0 && myHomeShortcut != null) {
				// read homeShortcut.subtitle(res_shortcuts)
				shortcutSubtitle6 = myHomeShortcut.subtitle(res_shortcuts);
			}
		}
		if ((dirtyFlags & 0x13L) != 0) {
			// both texts stay empty while no resources are set
			titleText = resourcesNotNull5 ? shortcutTitle3 : "";
			subtitleText = resourcesNotNull5 ? shortcutSubtitle6 : "";
		}
		// batch finished
		if ((dirtyFlags & 0x14L) != 0) {
			this.mboundView0.setOnClickListener(myOnClickListener);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.mboundView1.setImageDrawable(myHomeShortcutBackground0);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView2, titleText);
			TextViewBindingAdapter.setText(this.mboundView3, subtitleText);
		}
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x10 lies in every mask used here (0x13, 0x1a and 0x14), so one invalidation
			// rewrites all four views.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		// No field is ever registered for observation, so there is no change here to handle.
		return false;
	}
	/* flag mapping
		flag 0 (0x1L): resources
		flag 1 (0x2L): homeShortcut
		flag 2 (0x4L): onClickListener
		flag 3 (0x8L): context
		flag 4 (0x10L): null
	flag mapping end*/
}
