/*
 * Abstract binding base holding a SupportSettingsFragment variable; the constructor only forwards
 * its view, int and object to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldedex.client.fragment.profile.SupportSettingsFragment;

public abstract class SupportSettingsBinding extends ViewDataBinding {

    public SupportSettingsFragment fragment;

    public SupportSettingsBinding(View view, int i, Object obj) {
        super(view, i, obj);


    }
}
