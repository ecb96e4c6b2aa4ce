/*
 * Holds the variables for a request details layout: the fragment, the Resources and an extra
 * service model. A concrete subclass does the binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.request.RequestDetailsFragment;
import com.jaldedex.common.retrofit.model.ExtraService;

public abstract class RequestDetailsBinding2 extends ViewDataBinding {

    @Nullable
    public RequestDetailsFragment mFragment;
    @Nullable
    public Resources mResources;
    @Nullable
    public ExtraService mExtraService;

    public RequestDetailsBinding2(@NonNull final View view, int localFieldCount, @Nullable final Object object) {
        super(view, localFieldCount, object);
    }
}
