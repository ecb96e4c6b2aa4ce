package app.databinding;

import android.view.View;

import androidx.databinding.r_2;

public abstract class TextBinding3 extends r_2 {

	/**
	 * Holds the last bound text, which is null until assigned.
	 */
	public String text;

	public TextBinding3(View root, int localFieldCount, Object bindingComponent) {
		super(root, localFieldCount, bindingComponent);
	}
}
