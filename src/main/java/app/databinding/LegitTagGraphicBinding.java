/*
 * Abstract binding exposing a BuyLegitTagFragment.Graphic as a public field; the constructor only
 * forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.legittag.BuyLegitTagFragment;

public abstract class LegitTagGraphicBinding extends ViewDataBinding {

	public BuyLegitTagFragment.Graphic graphic;

	public LegitTagGraphicBinding(View root, int localFieldId, Object object) {
		super(root, localFieldId, object);
	}
}
