/*
 * Checks the start chain. Launching MainActivity shows a UnityPlayer and starts PushService unless
 * it is already listed as running. PushService initialises the push client and starts
 * ProtectService, and ProtectService starts PushService again.
 */
package com.jalmezo.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;

import com.istorm.integrate.SdkSide;
import com.unity3d.player.UnityPlayer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndServicesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launchShowsUnityPlayerAndStartsPushService() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// getNextStartedService gives the first service started, which should be PushService.
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void runningPushServiceIsNotStartedAgain() {
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = new ComponentName(app, PushService.class);
		// ShadowActivityManager now lists PushService as running, so launching should start no
		// service.
		shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));

		Robolectric.buildActivity(MainActivity.class).setup();

		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void pushServiceStartsPushClientAndProtectService() {
		// create() runs JPushInterface.init; the running list is empty, so startCommand is
		// expected to start ProtectService.
		Robolectric.buildService(PushService.class).create().startCommand(0, 1);

		assertEquals(Collections.singletonList("init"), SdkSide.lines("JPushInterface"));
		assertEquals(ProtectService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void protectServiceRestartsPushService() throws InterruptedException {
		Robolectric.buildService(ProtectService.class).create().startCommand(0, 1);

		Intent started = null;
		// Polls every 50 ms, at most 100 times (about five seconds), because the restart is not
		// expected to happen within startCommand itself.
		for (int i = 0; i < 100 && started == null; i++) {
			Thread.sleep(50);
			started = shadowOf(app).getNextStartedService();
		}
		assertEquals(PushService.class.getName(), started.getComponent().getClassName());
	}
}
