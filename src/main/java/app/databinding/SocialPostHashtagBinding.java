package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.r_2;
import androidx.lifecycle.k_2;

import com.jaldedex.common.retrofit.model.SocialPostHashtag;

/**
 * Binding that holds a SocialPostHashtag, resources and a lifecycle owner; the constructor only
 * forwards its arguments.
 */
public abstract class SocialPostHashtagBinding extends r_2 {
    public k_2 lifecycleOwner;
    public Resources resources;
    public SocialPostHashtag hashtag;

    public SocialPostHashtagBinding(View rootElem, int fieldCount, Object component) {
        super(rootElem, fieldCount, component);
    }
}
