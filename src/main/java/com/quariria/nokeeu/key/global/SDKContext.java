/*
 * Returns the application Context held by InitCache, for code that has none at hand.
 */
package com.quariria.nokeeu.key.global;

import android.content.Context;

import com.quariria.nokeeu.key.cache.InitCache;

public class SDKContext {

	public static Context get() {
		return InitCache.getInstance().getAppContext();
	}
}
