/*
 * Abstract binding base holding one AssetImage variable; its constructor forwards all arguments
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.common.retrofit.model.AssetImage;

public abstract class AssetImageBinding2 extends ViewDataBinding {

    public AssetImage image;

    public AssetImageBinding2(View view, int i, Object obj) {
        super(view, i, obj);

    }
}
