/*
 * Starts the push client when created. Each start command starts ProtectService unless it is
 * already running, so the two services watch each other.
 */
package com.jalmezo.pm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class PushService extends Service {

	@Override
	public void onCreate() {
		super.onCreate();
		JPushInterface.init(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(!MainActivity.isServiceWorked(this, "com.jalmezo.pm.ProtectService"))
			startService(new Intent(this, ProtectService.class));
		return START_REDELIVER_INTENT;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
