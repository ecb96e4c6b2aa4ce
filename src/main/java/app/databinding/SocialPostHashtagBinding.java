/*
 * Abstract binding base holding a SocialPostHashtag, Resources and a LiveData named
 * lifecycleOwner, forwarding its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldedex.common.retrofit.model.SocialPostHashtag;

public abstract class SocialPostHashtagBinding extends ViewDataBinding {
    public LiveData lifecycleOwner;
    public Resources resources;
    public SocialPostHashtag hashtag;

    public SocialPostHashtagBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
