/*
 * Stand-in for the publisher's sign-in and billing SDK, which this project does not rebuild: the
 * members that MainActivity calls. Each call writes one log line with what it received. Once
 * initSDK has run, login and switchAccount sign in a new account each time; pay always answers
 * unpaid; the other flows succeed when what they need is there. The SDK's own account switch,
 * from its own menu, calls the listener that switchListener keeps.
 */
package com.istorm.integrate;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.istorm.integrate.bean.InviteParams;
import com.istorm.integrate.bean.LoginResult;
import com.istorm.integrate.bean.PariseParams;
import com.istorm.integrate.bean.PayParams;
import com.istorm.integrate.bean.ShareParams;
import com.istorm.integrate.bean.SubmitExtraDataParams;
import com.istorm.integrate.callback.GameExitCallBack;
import com.istorm.integrate.callback.GameInitCallBack;
import com.istorm.integrate.callback.GameInviteCallBack;
import com.istorm.integrate.callback.GameLoginCallBack;
import com.istorm.integrate.callback.GamePariseCallBack;
import com.istorm.integrate.callback.GamePayCallBack;
import com.istorm.integrate.callback.GameSetDataBack;
import com.istorm.integrate.callback.GameShareCallBack;
import com.istorm.integrate.callback.GameSubmitDataCallBack;
import com.istorm.integrate.callback.SDKSwitchCallBack;

import java.lang.reflect.Field;
import java.util.StringJoiner;
import java.util.UUID;

public class IstormSDK {
	private static final String TAG = "IstormSDK";

	static boolean initialized = false;
	// Nothing here sets it: only a test makes pay answer paid.
	static boolean paid = false;
	static SDKSwitchCallBack switchCallBack = null;
	static int accounts = 0;

	public static void initSDK(Activity activity, GameInitCallBack callBack) {
		Log.i(TAG, "initSDK");
		initialized = true;
		callBack.initSuccess();
	}

	public static void login(Activity activity, String extra, GameLoginCallBack callBack) {
		Log.i(TAG, "login " + extra);
		signIn(callBack);
	}

	public static void switchAccount(Activity activity, GameLoginCallBack callBack) {
		Log.i(TAG, "switchAccount");
		signIn(callBack);
	}

	private static void signIn(GameLoginCallBack callBack) {
		if (!initialized) {
			callBack.loginFail();
			return;
		}
		accounts++;
		callBack.loginSuccess(new LoginResult(UUID.randomUUID().toString(), String.valueOf(10000 + accounts),
				"tp" + accounts, 1));
	}

	public static void switchListener(Activity activity, SDKSwitchCallBack callBack) {
		Log.i(TAG, "switchListener");
		switchCallBack = callBack;
	}

	public static void pay(Activity activity, PayParams params, GamePayCallBack callBack) {
		Log.i(TAG, "pay " + describe(params));
		if (paid)
			callBack.paySuccess();
		else
			callBack.payFail();
	}

	public static void submitExtraData(Activity activity, SubmitExtraDataParams params, GameSubmitDataCallBack callBack) {
		Log.i(TAG, "submitExtraData " + describe(params));
		if (has(params, "roleId"))
			callBack.submitDataSuccess();
		else
			callBack.submitDataFail();
	}

	public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callBack) {
		Log.i(TAG, "setData " + describe(params));
		if (has(params, "roleId"))
			callBack.setDataSuccess();
		else
			callBack.setDataFail();
	}

	public static void parise(Activity activity, PariseParams params, GamePariseCallBack callBack) {
		Log.i(TAG, "parise " + describe(params));
		if (has(params, "mainFaceUrl"))
			callBack.pariseSuccess();
		else
			callBack.pariseFail();
	}

	public static void share(Activity activity, ShareParams params, GameShareCallBack callBack) {
		Log.i(TAG, "share " + describe(params));
		if (has(params, "shareBitmap"))
			callBack.shareSuccess();
		else
			callBack.shareFail();
	}

	public static void invite(Activity activity, InviteParams params, GameInviteCallBack callBack) {
		Log.i(TAG, "invite " + describe(params));
		if (has(params, "inviteUrl"))
			callBack.inviteSuccess();
		else
			callBack.inviteFail();
	}

	public static void exit(Activity activity, GameExitCallBack callBack) {
		Log.i(TAG, "exit");
		callBack.didExit();
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onStop() {
		Log.i(TAG, "onStop");
	}

	public static void onRestart() {
		Log.i(TAG, "onRestart");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public static void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}

	public static void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent " + intent);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	private static String describe(Object params) {
		StringJoiner text = new StringJoiner(", ", params.getClass().getSimpleName() + "{", "}");
		for (Field field : params.getClass().getDeclaredFields())
			text.add(field.getName() + "=" + value(params, field.getName()));
		return text.toString();
	}

	private static boolean has(Object params, String name) {
		Object value = value(params, name);
		return value != null && !value.toString().isEmpty();
	}

	private static Object value(Object params, String name) {
		try {
			Field field = params.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(params);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
