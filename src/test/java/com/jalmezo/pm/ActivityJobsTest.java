/*
 * Checks MainActivity's other jobs. Each lifecycle call should reach IstormSDK, and only onResume
 * should reach the push client. It also covers Toast, the like, share and invite flow, exit,
 * OpenUrl and the device info getters. Each test resets the static SDK fields and builds its own
 * controller.
 */
package com.jalmezo.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.istorm.integrate.SdkSide;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityJobsTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void launch() {
		SdkSide.reset();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void lifecycleReachesTheSdkAndPushClient() {
		// setup() has already run onResume, so the log starts with it; the chained calls add
		// pause, stop, restart and newIntent in that order.
		controller.pause().stop().restart().newIntent(new Intent("next"));
		activity.onActivityResult(7, Activity.RESULT_OK, null);
		activity.onBackPressed();
		controller.destroy();

		assertEquals(Arrays.asList("onResume", "onPause", "onStop", "onRestart", "onNewIntent", "onActivityResult",
				"onBackPressed", "onDestroy"), SdkSide.lines("IstormSDK").stream().map(line -> line.split(" ")[0]).toList());
		assertEquals(Collections.singletonList("onResume"), SdkSide.lines("JPushInterface"));
	}

	@Test
	public void toastShowsTheMessage() {
		activity.Toast("hello");

		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void othersLikeShareAndInviteSucceed() {
		activity.sdkOthers();

		// The share line is expected as the third IstormSDK line, after onResume from setup and
		// one earlier call. The bitmap's text has an identity hash, so it is matched with a
		// wildcard.
		assertTrue(SdkSide.lines("IstormSDK").get(2).matches("share ShareParams\\{shareBitmap=android.graphics.Bitmap.*, shareChannel=1\\}"));
		assertTrue(ShadowToast.showedToast("点赞成功！"));
		assertTrue(ShadowToast.showedToast("分享成功！"));
		assertTrue(ShadowToast.showedToast("邀请好友成功！"));
	}

	@Test
	public void confirmedExitEndsTheGame() {
		activity.ExitSDK();

		// IstormSDK.exit always calls didExit, so the activity is expected to be finishing.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openUrlStartsAViewIntent() {
		activity.OpenUrl("https://example.org/news");

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://example.org/news"), started.getData());
	}

	@Test
	public void deviceInfo() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager phone = activity.getSystemService(TelephonyManager.class);
		// mImei is static and lives across activities; clearing it makes the next GetImei read the
		// device id. The second read still gives "111" after the id changes to "222", which shows
		// the first value is kept.
		MainActivity.mImei = "";
		shadowOf(phone).setDeviceId("111");
		assertEquals("111", activity.GetImei());
		shadowOf(phone).setDeviceId("222");
		assertEquals("111", activity.GetImei());

		shadowOf(activity.getSystemService(WifiManager.class).getConnectionInfo()).setMacAddress(null);
		// A null MAC address from Wi-Fi is expected to come back as an empty string.
		assertEquals("", activity.GetMacAddress());
		assertEquals(android.os.Build.VERSION.RELEASE, activity.GetOsVersion());
	}
}
