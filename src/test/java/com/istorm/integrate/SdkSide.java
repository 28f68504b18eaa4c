/*
 * The tests' side of the SDK stand-in: what only a test may do to it (answer paid, switch the
 * account from the SDK's own menu), and the log lines that the stand-ins wrote.
 */
package com.istorm.integrate;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

public class SdkSide {

	public static void reset() {
		IstormSDK.initialized = false;
		IstormSDK.paid = false;
		IstormSDK.switchCallBack = null;
		IstormSDK.accounts = 0;
	}

	public static void answerPaid() {
		IstormSDK.paid = true;
	}

	public static void switchFromSdkMenu() {
		IstormSDK.switchCallBack.doSwitch();
	}

	public static List<String> lines(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
