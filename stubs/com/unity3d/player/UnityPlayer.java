/*
 * Stand-in for the Unity engine's player, which this project does not rebuild: a plain view that
 * the activity shows, and UnitySendMessage, which logs each message the game would receive.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public UnityPlayer(Context context) {
		super(context);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void quit() {
	}

	public static void UnitySendMessage(String gameObject, String method, String param) {
		Log.i("UnityPlayer", "UnitySendMessage " + gameObject + "." + method + "(" + param + ")");
	}
}
