/*
 * Keeps PushService running. The first start command launches a thread that schedules a Timer
 * task. Every minute the task checks the running services through MainActivity.isServiceWorked and
 * starts PushService if it is missing.
 */
package com.jalmezo.pm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class ProtectService extends Service {
	public static final String TAG = "com.jalmezo.pm.ProtectService";
	
	Timer timer;
	
	Thread thread = new Thread(new Runnable() {
		
		@Override
		public void run() {
				// 每分钟检查一次PushService，未运行则重新启动
				if(timer != null)
					return;
				timer = new Timer();
				TimerTask task = new TimerTask(){

					@Override
					public void run() {
						Log.e(TAG,"ProtectService Run: "+System.currentTimeMillis());
                    	if(!MainActivity.isServiceWorked(ProtectService.this, "com.jalmezo.pm.PushService"))
                    	{
                    		Intent service=new Intent(ProtectService.this,PushService.class);
                    		ProtectService.this.startService(service);
                    	}
					}
					
				};
				
				// Delay 0 runs the first check at once; 60000 ms repeats it every minute.
				timer.schedule(task, 0, 60000);
			
		}
	});

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e(TAG, "onStartCommand");
		// A thread can be started only once, so later start commands call run directly on the
		// caller's thread, which returns at once when the Timer is already scheduled.
		if(thread.getState()== Thread.State.NEW)
			thread.start();
		else
			thread.run();
		// START_REDELIVER_INTENT asks the system to recreate the service after killing it and
		// deliver the last intent again.
		return START_REDELIVER_INTENT;
		
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		if(timer != null)
			timer.cancel();
		super.onDestroy();
	}

}
