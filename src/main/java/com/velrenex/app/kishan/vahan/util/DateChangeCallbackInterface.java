/*
 * Callback fired by a date picker fragment after a date is picked.
 */
package com.velrenex.app.kishan.vahan.util;

public interface DateChangeCallbackInterface {
	public void dateChangeCallback();
}
