/*
 * Abstract data-binding base that extends ViewDataBinding, exposes public fields for checked,
 * loading, alpha, scaleX, scaleY, progress, title, translationY and count, and declares one
 * abstract setter per field for a subclass to implement.
 */
package app.databinding;

import android.view.View;

public abstract class RewardBindingBase extends androidx.databinding.ViewDataBinding
{
public RewardBindingBase(final View root, final int localFieldCount, final Object dataBinding)
    {
        super(root, localFieldCount, dataBinding);
    }

    public boolean checked;
        public boolean loading;
        public float alpha;

        public float scaleX;

        public float scaleY;

        public int progress;

        public String title;
        public float translationY;
    public int count;

    /**
     * The setters are abstract, so whether setting one also updates the public field of the same
     * name is up to each subclass.
     */
    public abstract void setChecked(final boolean checked);
    public abstract void setLoading(final boolean loading);
    public abstract void setAlpha(final float alpha);

    public abstract void setScaleX(final float scaleX);

    public abstract void setScaleY(final float scaleY);

    public abstract void setProgress(final int progress);

    public abstract void setTitle(final String title);
    public abstract void setTranslationY(final float translationY);
    public abstract void setCount(final int count);
}
