/*
 * Checks MainActivity's account calls against IstormSDK: Init, Login and Logout, and the messages
 * the Unity side gets, read back from the UnityPlayer log tag. Each test starts from reset SDK
 * fields and a new activity, because those fields are static and would otherwise carry the account
 * count and switch listener from one test into the next.
 */
package com.jalmezo.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.istorm.integrate.SdkSide;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	private static final String LOGIN = "UnitySendMessage KKAndroidSdkMgr.LoginNotify(Successful)";
	private static final String LOGOUT = "UnitySendMessage KKAndroidSdkMgr.LogoutNotify(Successful)";
	private MainActivity activity;

	@Before
	public void launch() {
		// Resetting first puts the account count back to 0, so the first login in each test is
		// account 1.
		SdkSide.reset();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void initThenSdkOwnSwitchSendsLogoutNotify() {
		activity.Init("1.0");
		assertTrue(SdkSide.lines("IstormSDK").contains("initSDK"));

		SdkSide.switchFromSdkMenu();

		assertEquals(Collections.singletonList(LOGOUT), SdkSide.lines("UnityPlayer"));
	}

	@Test
	public void loginGivesTheAccountsValues() {
		activity.Init("1.0");
		activity.Login("name", "pass");

		assertTrue(ShadowToast.showedToast("账号登录成功！"));
		assertEquals(Collections.singletonList(LOGIN), SdkSide.lines("UnityPlayer"));
		// A random UUID string is 36 characters: 32 hex digits and 4 hyphens.
		assertEquals(36, activity.GetToken().length());
		// signIn raises the count to 1, so the third-party id is "tp" + 1 and the user id is 10000
		// + 1.
		assertEquals("tp1", activity.GetThirdPartyUid());
		assertEquals("1001", activity.GetChannelId());
		// The expected pay info begins with user id 10001 and channel 1.
		assertEquals("10001|1|", activity.GetPayInfo());
	}

	@Test
	public void loginBeforeInitFails() {
		activity.Login("name", "pass");

		assertTrue(ShadowToast.showedToast("账号登录失败！"));
		assertTrue(SdkSide.lines("UnityPlayer").isEmpty());
		// With no login, every pay info field is empty and only the two separators remain.
		assertEquals("||", activity.GetPayInfo());
	}

	@Test
	public void logoutNotifiesThenSwitchesToANewAccount() {
		activity.Init("1.0");
		activity.Login("name", "pass");
		String token = activity.GetToken();

		activity.Logout();

		// Logout is expected to send LogoutNotify and then a second LoginNotify, because switching
		// signs in account 2; that gives user id 10002 and a new token.
		assertEquals(Arrays.asList(LOGIN, LOGOUT, LOGIN), SdkSide.lines("UnityPlayer"));
		assertFalse(token.equals(activity.GetToken()));
		assertEquals("10002|1|", activity.GetPayInfo());
	}
}
