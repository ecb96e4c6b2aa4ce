/*
 * A binding with no variables and no bound views: any variable id is accepted and ignored, and a
 * bind pass only clears the flag set by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class PlaceholderBinding2
	extends ListItemBinding
{
	public static final SparseIntArray viewIds;
	public long mDirtyFlags;

	static
	{
		viewIds = new SparseIntArray();
		viewIds.put(2131428172, 1);
		viewIds.put(2131428120, 2);
	}

	public PlaceholderBinding2(
		View view,
		int n,
		Object object)
	{
		super(view, n, object);
	}

	@Override
	public final boolean setVariable(
		int n,
		Object object)
	{
		// Returns true for every id without storing the value, so no variable is reported as
		// unknown.
		return true;
	}

	@Override
	public final boolean onFieldChange(
		int n,
		int n2,
		Object object)
	{
		boolean bl = false;
		return bl;
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
