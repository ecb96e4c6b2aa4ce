/*
 * Adapts an activity-result pair of result code and Intent into a one-argument callback that runs
 * only on Activity.RESULT_OK.
 */
package com.github.fennoza.android.activity;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityResultCallback2 implements Function2 {
	/**
	 * Selects a branch in invoke, but all three branches perform the same steps, so any value
	 * behaves alike.
	 */
	public final int kind;
	public final Function1 callback;
	@Override
	public final Object invoke(Object result, Object data) {
		int resultCode;
		Intent intent;
		switch(kind){
			case 0:
				// The first argument is cast and unboxed, so a null result code throws
				// NullPointerException; the Intent is passed on even when it is null.
				resultCode = (Integer) result;
				intent = (Intent) data;
				if (resultCode == Activity.RESULT_OK) {
					callback.invoke(intent);
				}
				return Unit.INSTANCE;
			case 1:
				resultCode = (Integer) result;
				intent = (Intent) data;
				if (resultCode == Activity.RESULT_OK) {
					callback.invoke(intent);
				}
				return Unit.INSTANCE;
			default:
				resultCode = (Integer) result;
				intent = (Intent) data;
				if (resultCode == Activity.RESULT_OK) {
					callback.invoke(intent);
				}
				return Unit.INSTANCE;
		}
	}

	public ActivityResultCallback2(int kind, Function1 callback) {
		this.kind = kind;
		this.callback = callback;
	}
}
