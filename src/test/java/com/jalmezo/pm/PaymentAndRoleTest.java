/*
 * Checks AsyncRecharge and the role reports: which PayParams and SubmitExtraDataParams
 * MainActivity fills from the game's JSON, and which toasts and Unity notifies follow. The params
 * are read back from IstormSDK's log lines, in the form describe writes them: field name=value in
 * declaration order.
 */
package com.jalmezo.pm;

import static org.junit.Assert.assertEquals;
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
public class PaymentAndRoleTest {
	/**
	 * ORDER stops inside the extraData string, so each test appends its own value and then closes
	 * the quote and the object.
	 */
	private static final String ORDER = "{\"orderId\":\"o1\",\"goodId\":\"g60\",\"serverId\":\"s1\",\"userId\":\"u1\","
			+ "\"roleId\":\"r1\",\"roleLv\":\"12\",\"roleName\":\"Li\",\"gameVer\":\"1.0\",\"price\":\"6\","
			+ "\"vipLv\":\"2\",\"balance\":\"300\",\"guildName\":\"Dawn\",\"extraData\":\"";
	private static final String ROLE = "{\"roleId\":\"r1\",\"roleLv\":\"12\",\"roleName\":\"Li\",\"serverId\":\"s1\","
			+ "\"serverName\":\"One\",\"vipLv\":\"2\",\"goldLeft\":\"300\",\"guildName\":\"Dawn\",\"roleCreateTime\":\"1700\"}";
	private MainActivity activity;

	@Before
	public void launch() {
		SdkSide.reset();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void unpaidRechargeSendsTheOrderAndNoNotify() {
		// extraData "ord9|ext" is expected to split at the pipe: ord9 becomes orderId in place of
		// the JSON's o1, and ext becomes oExInfo.
		activity.AsyncRecharge(ORDER + "ord9|ext\"}");

		assertEquals(Collections.singletonList("pay PayParams{orderId=ord9, serverId=s1, roleId=r1, roleLevel=12, "
				+ "roleName=Li, money=6, coinType=水晶, productId=g60, productName=水晶, productDesc=游戏内购买水晶, "
				+ "roleVIPLevel=2, roleBalance=300, roleParty=Dawn, exchangeRate=10, oExInfo=ext}"), SdkSide.lines("IstormSDK").subList(1, 2));
		// pay answers unpaid unless a test set the flag, so a failure toast and no Unity message
		// are expected.
		assertTrue(ShadowToast.showedToast("支付失败！"));
		assertTrue(SdkSide.lines("UnityPlayer").isEmpty());
	}

	@Test
	public void extraDataWithoutPipeIsTheOrderIdAlone() {
		activity.AsyncRecharge(ORDER + "ord9\"}");

		assertTrue(SdkSide.lines("IstormSDK").get(1).matches("pay PayParams\\{orderId=ord9, .*, oExInfo=\\}"));
	}

	@Test
	public void incompleteRechargeStartsNoPayment() {
		activity.AsyncRecharge(ORDER + "ord9|ext\"}");
		// This order has only orderId and goodId.
		activity.AsyncRecharge("{\"orderId\":\"o2\",\"goodId\":\"g300\"}");

		// Only the first, complete order should produce a pay line.
		assertEquals(1, SdkSide.lines("IstormSDK").stream().filter(line -> line.startsWith("pay ")).count());
	}

	@Test
	public void paidRechargeSendsChargingNotify() {
		// This must come before the recharge, because pay reads the flag at the moment it is
		// called.
		SdkSide.answerPaid();

		activity.AsyncRecharge(ORDER + "ord9|ext\"}");

		assertTrue(ShadowToast.showedToast("支付成功！"));
		assertEquals(Collections.singletonList("UnitySendMessage KKAndroidSdkMgr.ChargingNotify(Successful)"), SdkSide.lines("UnityPlayer"));
	}

	@Test
	public void serverBindingIsSentOncePerActivity() {
		activity.SendPlayerExtendData(ROLE);
		// The second report with the same role is expected to send nothing more.
		activity.SendPlayerExtendData(ROLE);

		// roleCreateTime 1700 is expected in rExInfo, goldLeft in roleBalance, guildName in
		// society, with submitType 1.
		assertEquals(Arrays.asList("onResume", "submitExtraData SubmitExtraDataParams{roleLevel=12, roleId=r1, roleName=Li, "
				+ "serverName=One, serverId=s1, society=Dawn, roleVIPLevel=2, roleBalance=300, rExInfo=1700, submitType=1}"),
				SdkSide.lines("IstormSDK"));
		assertTrue(ShadowToast.showedToast("绑定区服成功！"));
	}

	@Test
	public void createRoleAndLevelUpAreSentEveryTime() {
		activity.CreateRole(ROLE);
		activity.RoleLevelUp(ROLE);
		activity.RoleLevelUp(ROLE);

		String levelUp = "setData SubmitExtraDataParams{roleLevel=12, roleId=r1, roleName=Li, serverName=One, serverId=s1, "
				+ "society=Dawn, roleVIPLevel=2, roleBalance=300, rExInfo=1700, submitType=3}";
		// CreateRole is expected to send level 1, an empty society and 0 for VIP and balance
		// whatever the JSON holds, with type 2. Each level-up sends the JSON's values with type 3.
		assertEquals(Arrays.asList("onResume", "setData SubmitExtraDataParams{roleLevel=1, roleId=r1, roleName=Li, serverName=One, "
				+ "serverId=s1, society=, roleVIPLevel=0, roleBalance=0, rExInfo=1700, submitType=2}", levelUp, levelUp),
				SdkSide.lines("IstormSDK"));
	}
}
