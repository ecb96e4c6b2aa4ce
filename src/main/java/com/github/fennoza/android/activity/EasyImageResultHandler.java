/*
 * Forwards an activity result to an EasyImage picker that BaseActivity holds lazily, with kind 0
 * choosing the single-image picker and every other kind the multiple-image one. Results are
 * dropped when that Lazy has not been initialized.
 */
package com.github.fennoza.android.activity;

import android.content.Intent;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import pl.aprilapps.easyphotopicker.EasyImage;

public final class EasyImageResultHandler implements Function3 {
	public final BaseActivity activity;
	public final int kind;
	@Override
	public final Object invoke(Object request, Object result, Object data) {
		int requestCode;
		int resultCode;
		Intent intent;
		switch(kind){
			case 0:
				requestCode = (Integer) request;
				resultCode = (Integer) result;
				intent = (Intent) data;
				Lazy single;
				// Checking isInitialized() before getValue() means the picker is never created
				// here just to handle a result.
				if ((single = activity.easyImage).isInitialized()) {
					EasyImage easyImage = (EasyImage) single.getValue();
					Uri uri = intent != null ? intent.getData() : null;
					// The Intent is kept only if it carries a data Uri or ClipData; for example,
					// an Intent holding only extras becomes null before handleActivityResult, and
					// a null Intent stays null.
					intent = uri == null && (intent != null ? intent.getClipData() : null) == null ? null : intent;
					easyImage.handleActivityResult(requestCode, resultCode, intent, activity, activity.easyImageCallback);
				}
				return Unit.INSTANCE;
			default:
				requestCode = (Integer) request;
				resultCode = (Integer) result;
				intent = (Intent) data;
				Lazy multiple;
				if ((multiple = activity.easyImageMultiple).isInitialized()) {
					EasyImage easyImage = (EasyImage) multiple.getValue();
					Uri uri = intent != null ? intent.getData() : null;
					// Same filtering as the single-image branch: without a data Uri or ClipData,
					// handleActivityResult receives a null Intent.
					intent = uri == null && (intent != null ? intent.getClipData() : null) == null ? null : intent;
					easyImage.handleActivityResult(requestCode, resultCode, intent, activity, activity.easyImageCallback);
				}
				return Unit.INSTANCE;
		}
	}

	public EasyImageResultHandler(BaseActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
