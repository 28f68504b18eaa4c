/*
 * The README's start, not a test (the default test run leaves it out): Android launches
 * MainActivity under Robolectric, started services are run as Android would, and the Unity
 * scripts' part is played from the calls file named by -Dcalls, one call a line: a method name,
 * then its string arguments split on blanks (the last takes the rest of the line). Each call is
 * made on the activity by name, as the engine does; what it returns, each toast and each activity
 * started are printed, and log lines (UnitySendMessage, the stand-ins', the app's) as they come.
 */
package com.jalmezo.pm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayCalls {
	private final Application app = RuntimeEnvironment.getApplication();
	private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
	private int toasts = 0;

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		// The device's part: an id for GetImei.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		settle();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "calls.txt")))) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			String name = line.trim().split(" ")[0];
			Method method = null;
			for (Method m : MainActivity.class.getMethods())
				if (m.getName().equals(name))
					method = m;
			int count = method.getParameterCount();
			String[] words = line.trim().split(" ", count + 1);
			Object[] args = new Object[count];
			System.arraycopy(words, 1, args, 0, words.length - 1);
			Object result = method.invoke(activity, args);
			settle();
			if (method.getReturnType() != void.class)
				System.out.println("= " + result);
			if (activity.isFinishing())
				System.out.println("MainActivity finished");
		}
	}

	/** Runs what the main thread has queued and the services started since, then prints
	 * the activities started and the new toasts. */
	@SuppressWarnings("unchecked")
	private void settle() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			if (!services.containsKey(name)) {
				services.put(name, Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent));
				List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
				for (String runningName : services.keySet()) {
					ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
					info.service = new ComponentName(app, runningName);
					running.add(info);
				}
				shadowOf(app.getSystemService(ActivityManager.class)).setServices(running);
				services.get(name).create();
			}
			services.get(name).startCommand(0, 1);
		}
		while ((intent = shadowOf(app).getNextStartedActivity()) != null)
			System.out.println("activity started: " + intent);
		List<Toast> shown = shadowOf(app).getShownToasts();
		for (; toasts < shown.size(); toasts++)
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
	}
}
