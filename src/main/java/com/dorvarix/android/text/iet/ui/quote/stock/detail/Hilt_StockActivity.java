/*
 * Injects StockActivity's dependencies once its context is available: the constructor registers a
 * listener that calls inject, which casts this activity to a component holder and passes it to
 * that component's injector.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StockActivity extends BaseSlidingMenuFragmentActivity 
{
	/**
	 * Set to true before injecting, so any later inject call does nothing.
	 */
	private boolean injected = false;

	Hilt_StockActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {


		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			((StockActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
					UnsafeCasts.< Object >unsafeCast(this)).generatedComponent()).injectStockActivity(
					UnsafeCasts.< StockActivity >unsafeCast(this));
		}
	}
}
