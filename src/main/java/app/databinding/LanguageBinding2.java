/*
 * Abstract data-binding base that exposes a Language value and Resources as public fields, with
 * constructor arguments passed to ViewDataBinding unchanged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import com.github.fennoza.android.enums.Language;

public abstract class LanguageBinding2 extends androidx.databinding.ViewDataBinding
{
    public Language language;
    public Resources resources;
    
    public LanguageBinding2(final View view, final int n, final Object o) {
        super(view, n, o);
    }
}
