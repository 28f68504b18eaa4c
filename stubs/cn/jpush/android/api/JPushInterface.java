/*
 * Stand-in for the JPush push client, which no registry serves: each call writes one log line.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	public static void init(Context context) {
		Log.i("JPushInterface", "init");
	}

	public static void onResume(Context context) {
		Log.i("JPushInterface", "onResume");
	}
}
