/*
 * Connects the Unity game to the Istorm integration SDK. Unity scripts call the public capitalized
 * methods, which parse JSON payloads into the shared curr* fields and pass them to the sdk*
 * helpers that build SDK parameter objects. SDK callbacks report back to Unity through
 * UnitySendMessage (LoginNotify, LogoutNotify, ChargingNotify). They also store login results in
 * token, uid, channelId and payChannelId, which the Get* accessors and GetPayInfo return. Every
 * activity lifecycle event is forwarded to IstormSDK, and onCreate starts PushService when the
 * running-service check does not find it.
 */
package com.jalmezo.pm;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.istorm.integrate.IstormSDK;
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
import com.jalmezo.tol.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    @Override
    protected void onResume() {
        // isForeground is static, so it reflects whichever MainActivity instance last ran onResume
        // or onPause.
        isForeground = true;
        super.onResume();
        // Lifecycle events reach IstormSDK only after the superclass has handled them.
        IstormSDK.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded so the SDK can receive results of activities it started
        // from this one.
        IstormSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        IstormSDK.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        IstormSDK.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        IstormSDK.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IstormSDK.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the SDK; super.onBackPressed is not called, so the activity does
        // not finish on its own when back is pressed.
        IstormSDK.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IstormSDK.onDestroy();
    }

    /**
     * True between onResume and onPause, shared across all instances.
     */
    public static boolean isForeground = false;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Static reference to this activity; GetImei uses it to reach the telephony service.
        mSelf = this;
        
        // Set again on every creation, so sdkSubmitExtendData reports the server binding once per
        // activity instance.
        needSubmit = true;
        
        // PushService is started only when no running service has exactly this class name.
        if(!isServiceWorked(this, "com.jalmezo.pm.PushService"))
        {
        	Intent intent = new Intent();
			intent.setClass(this, PushService.class);
			this.startService(intent);
        }
      
    }
    
    /**
     * Scans all running services (Integer.MAX_VALUE removes the result limit) and returns true on
     * the first whose component class name equals serviceName exactly; an empty list gives false.
     * ProtectService also uses it for its periodic check.
     */
    public static boolean isServiceWorked(Context context, String serviceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName()
                    .equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
	
	/*  ------------------- Begin 初始化相关  -------------------  */
	
	public void sdkInit() {

        // Both init callbacks only post empty runnables to the UI thread, so neither success nor
        // failure is reported to Unity.
        IstormSDK.initSDK(this, new GameInitCallBack() {
            @Override
            public void initSuccess() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void initFail() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
	}
	
	public void sdkLogin() {
        // On success the login result is stored for the Get* accessors and GetPayInfo before Unity
        // is notified.
        IstormSDK.login(this, "", new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult result) {
               
                Toast("账号登录成功！");

                //获取用户的Token，服务器拿到后可以根据该Token获取用户信息
                token = result.getToken();
                //呈游SDK生成的UID
                uid = result.getUserId();
                //第三方账户的ID值
                thirdPartyUserId = result.getThirdAccoutId();
                try
				{
	                // IsChannelID is read from the application's manifest meta-data. If the key or
	                // the metaData bundle is missing, the exception is caught and channelId keeps
	                // its previous value, and login still completes.
	                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
	                channelId = appInfo.metaData.get("IsChannelID").toString();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				
                //注册来源
                payChannelId = String.valueOf(result.getAdvChannel());
                // Sent last, so Get* calls that Unity makes in response to LoginNotify already see
                // the new values.
                UnitySendMessage("LoginNotify", "Successful");
            }

            @Override
            public void loginFail() {
            	Toast("账号登录失败！");
            }
        });
	}
	
	/**
	 * Builds PayParams from the role values and description, then starts payment. Only success is
	 * reported to Unity, through ChargingNotify. The orderId, uid and gameVersion arguments do not
	 * reach PayParams.
	 */
	public void sdkPay(String orderId, String goodId, String serverId, String uid,
			String roleId, String roleLv, String roleName, String gameVersion,
			String price, String roleVipLevel, String roleBalance, String roleParty, String description) {
		
        // Product name and description come from string resources, so every goodId shows the same
        // text.
        final String _goodsName = getResources().getString(R.string.goods_name);
        final String _goodsDes = getResources().getString(R.string.goods_des);
        PayParams param = new PayParams();
        // description: "订单号|扩展信息"
        String[] retData = description.split("\\|");
                
        String extInfo = "";
        if(retData.length!=1)
        	extInfo = retData[1];
        
        // The order ID sent to the SDK is the first pipe segment of description, not the orderId
        // parameter.
        param.setOrderId(retData[0]);
        param.setServerId(serverId);
        
        param.setRoleId(roleId);
        param.setRoleLevel(roleLv);
        param.setRoleName(roleName);
        // Price is passed through as the caller's string; the coin type label and the exchange
        // rate of 10 are the same for every purchase.
        param.setMoney(price);
        param.setCoinType("水晶");
        param.setProductId(goodId);
        param.setProductName(_goodsName);
        param.setProductDesc(_goodsDes);
        param.setRoleVIPLevel(roleVipLevel);
        param.setRoleBalance(roleBalance);
        param.setRoleParty(roleParty);
        param.setExchangeRate("10");
        param.setoExInfo(extInfo);
        
        IstormSDK.pay(this, param, new GamePayCallBack() {
            @Override
            public void paySuccess() {
            	
            	Toast("支付成功！");
                // Unity is told only of success; failure and cancel just call Toast.
                UnitySendMessage("ChargingNotify", "Successful");
            }

            @Override
            public void payFail() {
            	Toast("支付失败！");
            }

            @Override
            public void payCancel() {
            	Toast("取消支付！");
            }
        });
        
	}
	
	/**
	 * Starts false, so nothing is submitted before onCreate sets it; the first submit clears it.
	 */
	private boolean needSubmit = false;
	
	/**
	 * Reports the login server binding (submit type 1) at most once per activity instance; later
	 * calls do nothing while needSubmit is false.
	 */
	public void sdkSubmitExtendData(String roleId, String roleName, String roleLevel, String zoneId, String zoneName,
			String partyName, String roleVipLevel, String roleBalance, String roleCreatedTime)
	{
		// 只在首次调用时上报
		if(needSubmit==true)
		{
			// Cleared before the SDK call, so a failed or cancelled submit is not retried by later
			// calls.
			needSubmit = false;
			SubmitExtraDataParams param = new SubmitExtraDataParams();
	        param.setRoleLevel(roleLevel);            //角色等级
	        param.setRoleId(roleId);            //角色ID
	        param.setRoleName(roleName);    //角色名称
	        param.setServerName(zoneName);        //服务器名称
	        param.setServerId(zoneId);            //服务器ID
	        param.setSociety(partyName);            //角色军团
	        param.setRoleVIPLevel(roleVipLevel);
	        param.setRoleBalance(roleBalance);
	        //扩展字段数据: 角色创建时间
	        param.setrExInfo(roleCreatedTime);
	        //上报数据类型：1:登陆绑定区服 2:角色创建上传 3:角色升级
	        param.setSubmitType(1);            //1:登陆绑定区服 2:角色创建上传 3:角色升级
	        IstormSDK.submitExtraData(this, param, new GameSubmitDataCallBack() {
	            @Override
	            public void submitDataSuccess() {
	            	Toast("绑定区服成功！");
	            }
	
	            @Override
	            public void submitDataFail() {
	            	Toast("绑定区服失败！");
	            }
	
	            @Override
	            public void submitDataCancel() {
	            	Toast("绑定区服取消！");
	            }
	        });
		}
        
	}
	
	/**
	 * Unlike sdkSubmitExtendData there is no once-only guard, and the caller chooses submitType:
	 * CreateRole passes 2 and RoleLevelUp passes 3. Both result callbacks are empty.
	 */
	public void sdkSetData(String roleId, String roleName, String roleLevel, String zoneId, String zoneName,
			String partyName, String roleVipLevel, String roleBalance, String roleCreatedTime, int submitType) {
		
		SubmitExtraDataParams param = new SubmitExtraDataParams();
        param.setRoleLevel(roleLevel);            //角色等级
        param.setRoleId(roleId);            //角色ID
        param.setRoleName(roleName);    //角色名称
        param.setServerName(zoneName);        //服务器名称
        param.setServerId(zoneId);            //服务器ID
        param.setSociety(partyName);            //角色军团
        param.setRoleVIPLevel(roleVipLevel);
        param.setRoleBalance(roleBalance);
        //扩展字段数据: 角色创建时间
        param.setrExInfo(roleCreatedTime);
        //上报数据类型：1:登陆绑定区服 2:角色创建上传 3:角色升级
        param.setSubmitType(submitType);
        IstormSDK.setData(this, param, new GameSetDataBack() {
            @Override
            public void setDataSuccess() {
            }

            @Override
            public void setDataFail() {
            }
        });
	}
	
	public void sdkLogout() {
		
		// LogoutNotify is sent before the switch flow starts, so Unity treats the player as logged
		// out even if the switch later fails.
		UnitySendMessage("LogoutNotify", "Successful");
		
		// On success the new token, uid and payChannelId replace the old ones; thirdPartyUserId
		// and channelId are not refreshed here.
		IstormSDK.switchAccount(this, new GameLoginCallBack() {
            @Override
            public void loginSuccess(LoginResult result) {
                Toast("切换账号成功！");

                //获取用户的Token，服务器拿到后可以根据该Token获取用户信息
                token = result.getToken();
                //呈游SDK生成的UID
                uid = result.getUserId();
                //注册来源
                payChannelId = String.valueOf(result.getAdvChannel());
                UnitySendMessage("LoginNotify", "Successful");
            }

            @Override
            public void loginFail() {
            	Toast("切换账号失败！");
            }
        });
	}
	
	public void sdkExit() {
        //退出渠道SDK
        IstormSDK.exit(this, new GameExitCallBack() {

            @Override
            public void didExit() {
            	finish();
            }

            @Override
            public void cancelExit() {
            }
        });
	}
	
	/**
	 * Starts the like, share and invite flows one after another without waiting for any result;
	 * each reports only through Toast.
	 */
	public void sdkOthers() {
		//点赞接口
        final PariseParams pParam = new PariseParams();
        pParam.setMainFaceUrl("https://fanpage.example/game");
        IstormSDK.parise(this, pParam, new GamePariseCallBack() {
            @Override
            public void pariseSuccess() {
            	Toast("点赞成功！");
            }

            @Override
            public void pariseFail() {
            	Toast("点赞失败！");
            }

            @Override
            public void pariseCancel() {
            	Toast("取消点赞！");
            }
        });
        
        //分享接口
        final ShareParams sParam = new ShareParams();
        // The logo drawable is found by name at runtime through getIdentifier rather than through
        // a compiled R field.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("logo", "drawable", getPackageName()));          
        sParam.setShareBitmap(bitmap);//分享的图片
        sParam.setShareChannel(1);//分享渠道
        IstormSDK.share(this, sParam, new GameShareCallBack() {
            @Override
            public void shareSuccess() {
            	Toast("分享成功！");
            }

            @Override
            public void shareFail() {
            	Toast("分享失败！");
            }

            @Override
            public void shareCancel() {
            	Toast("取消分享！");
            }
        });

        //邀请好友
        final InviteParams iParam = new InviteParams();
        iParam.setInviteChannel(1);
        iParam.setInviteImageUrl("https://images.example/invite.png");
        iParam.setInviteUrl("https://invite.example/app");
        IstormSDK.invite(this, iParam, new GameInviteCallBack() {
            @Override
            public void inviteSuccess() {
            	Toast("邀请好友成功！");
            }

            @Override
            public void inviteFail() {
            	Toast("邀请好友失败");
            }

            @Override
            public void inviteCancel() {
            	Toast("取消邀请好友！");
            }
        });
	}
	
	/**
	 * Shared scratch fields. AsyncRecharge, SendPlayerExtendData, CreateRole and RoleLevelUp
	 * overwrite them from JSON and then read them back, so a field the current call does not set
	 * keeps the value from an earlier call. For example, AsyncRecharge never sets currZoneName.
	 */
	String currOrderId;
	String currGoodId; 
	String currServerId; 
	String currUid;
	String currRoleId;
	String currRoleLv;
	String currRoleName;
	String currGameVersion;
	String currPrice;
	String currVipLevel; 
	String currCoinBalance;
	String currParty;
	String currDescription;
	String currZoneName;
	String currRoleCreateTime;
	
	/*  ------------------- End 初始化相关  -------------------  */
	
    
    /*
     *  Unity Interface
     */
    public void Init(String gameVersion)
    {
    	// Initializes the SDK, then registers a listener that sends LogoutNotify whenever the SDK
    	// itself switches accounts.
    	sdkInit();
    	
    	IstormSDK.switchListener(this, new SDKSwitchCallBack() {

            @Override
            public void doSwitch() {
            	UnitySendMessage("LogoutNotify", "Successful");
            }
        });
    }
    
    public void Login(String userName, String pass)
	{
    	Log.e("login", "aaa");
    	
    	// runOnUiThread runs the task at once if already on the UI thread and otherwise posts it;
    	// userName and pass are not passed to the SDK.
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.e("login", "bbb");
                sdkLogin();
            }
        });
	}
    
    public void SwitchAccount()
    {
    	
    }
    
    public void QuickLogin()
    {
		
	}
    
    public void BindAccount(String mail, String pass)
    {
		
	}
    
    public void ModifyPassword(String pass)
    {
		
	}
    
    public String GetUid()
	{
		return userId;
	}
    
    public String GetUserName()
   	{
   		return userName;
   	}
    
    public String GetGameKey()
   	{
   		return "";
   	}
    
    /**
     * Filled only after a successful sdkLogin; empty before that or if the meta-data lookup
     * failed.
     */
    public String GetChannelId()
   	{
   		return channelId;
   	}

	public String GetSdkUid()
	{
		return "";
	}
	
	public String GetToken()
   	{
   		// Set by sdkLogin and by a successful account switch; empty before any login.
   		return token;
   	}
	
	public String GetThirdPartyUid()
   	{
   		return thirdPartyUserId;
   	}

	@SuppressLint("NewApi")
	public String GetImei()
	{
		// The IMEI is fetched once and cached in static mImei; a null or empty cache triggers a
		// fetch. getDeviceId needs the READ_PHONE_STATE permission and can return null, in which
		// case the next call tries again.
		if(mImei ==null || mImei.isEmpty())
		{
			TelephonyManager phoneMgr=(TelephonyManager)mSelf.getSystemService(Context.TELEPHONY_SERVICE);
			mImei = phoneMgr.getDeviceId();
		}
		
		return mImei;
	
	}
	
	public String GetMacAddress()
	{
		// Always a string; empty when Wi-Fi service or connection info is unavailable.
		return getLocalMacAddress();
	}
	
	public String GetOsVersion()
	{
		return android.os.Build.VERSION.RELEASE;
		
	}
    
    
    /*
     * Not use
     */
    public void RegAccount(String mail, String pass)
	{
		
	}
    
    public void Logout()
	{
    	// Posted to the UI thread like Login.
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.e("logout", "unity call logout");
                sdkLogout();
            }
        });
	}
    
    
    public void EnterPlatformCenter()
	{
		
	}
    
    public void EnterUserCenter()
    {
		
	}
    
    public void AsyncRecharge(String data)
	{
    	try
		{
			// Expects orderId, goodId, serverId, userId, roleId, roleLv, roleName, gameVer, price,
			// vipLv, balance, guildName and extraData. getString throws on the first missing key,
			// and then no payment is started.
			JSONObject dataJson = new JSONObject(data);
			currOrderId = dataJson.getString("orderId");
			currGoodId = dataJson.getString("goodId"); 
			currServerId = dataJson.getString("serverId");
			currUid = dataJson.getString("userId");
			currRoleId = dataJson.getString("roleId");
			currRoleLv = dataJson.getString("roleLv");
			currRoleName = dataJson.getString("roleName");
			currGameVersion = dataJson.getString("gameVer");
			currPrice = dataJson.getString("price");
			currVipLevel = dataJson.getString("vipLv");
			currCoinBalance = dataJson.getString("balance");
			currParty = dataJson.getString("guildName");
			// extraData becomes description, whose first pipe segment sdkPay sends as the order
			// ID.
			currDescription = dataJson.getString("extraData");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return;
		}

    	// The runnable reads the shared fields when it runs, not when it is posted, so a second
    	// call before it runs changes the values it uses.
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkPay(currOrderId, currGoodId, currServerId, 
                		currUid, currRoleId, currRoleLv, currRoleName, 
                		currGameVersion, currPrice, currVipLevel, 
                		currCoinBalance, currParty, currDescription);
            }
        });
	}
    
    public void SendPlayerExtendData(String data)
   	{
    	try
		{
			// The balance key here is goldLeft, where AsyncRecharge uses balance; only the first
			// complete call per activity instance reaches the SDK.
			JSONObject dataJson = new JSONObject(data);
			currRoleId = dataJson.getString("roleId");
			currRoleLv = dataJson.getString("roleLv");
			currRoleName = dataJson.getString("roleName");
			currServerId = dataJson.getString("serverId");
			currZoneName = dataJson.getString("serverName");
			currVipLevel = dataJson.getString("vipLv");
			currCoinBalance = dataJson.getString("goldLeft");
			currParty = dataJson.getString("guildName");
			currRoleCreateTime = dataJson.getString("roleCreateTime");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return;
		}
    	
    	sdkSubmitExtendData(currRoleId, currRoleName, currRoleLv, currServerId, currZoneName, currParty, 
				currVipLevel, currCoinBalance, currRoleCreateTime);
	}
    
    public String GetPayInfo()
	{
    	// Joins uid and payChannelId with pipes plus a trailing pipe: uid 1001 and channel 7 give
    	// "1001|7|", and before login both parts are empty, giving "||".
    	return uid + "|" + payChannelId + "|";
	}
    
    public void setLoginInfo(String streamId, String account)
	{
	}
    
    public void CreateRole(String data)
   	{
    	try
		{
			JSONObject dataJson = new JSONObject(data);
			currRoleId = dataJson.getString("roleId");
			// A new role is reported with level 1, VIP 0, balance 0 and no guild, under submit
			// type 2.
			currRoleLv = "1";
			currRoleName = dataJson.getString("roleName");
			currServerId = dataJson.getString("serverId");
			currZoneName = dataJson.getString("serverName");
			currVipLevel = "0";
			currCoinBalance = "0";
			currParty = "";
			currRoleCreateTime = dataJson.getString("roleCreateTime");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return;
		}
    	
    	sdkSetData(currRoleId, currRoleName, currRoleLv, currServerId, currZoneName, currParty, 
				currVipLevel, currCoinBalance, currRoleCreateTime, 2);
	}
    
    public void RoleLevelUp(String data)
   	{
    	try
		{
			// Reads the same keys as SendPlayerExtendData, but sends the result every time through
			// sdkSetData with type 3.
			JSONObject dataJson = new JSONObject(data);
			currRoleId = dataJson.getString("roleId");
			currRoleLv = dataJson.getString("roleLv");
			currRoleName = dataJson.getString("roleName");
			currServerId = dataJson.getString("serverId");
			currZoneName = dataJson.getString("serverName");
			currVipLevel = dataJson.getString("vipLv");
			currCoinBalance = dataJson.getString("goldLeft");
			currParty = dataJson.getString("guildName");
			currRoleCreateTime = dataJson.getString("roleCreateTime");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			return;
		}
    	
    	sdkSetData(currRoleId, currRoleName, currRoleLv, currServerId, currZoneName, currParty, 
				currVipLevel, currCoinBalance, currRoleCreateTime, 3);
	}
    
    public void AccessToken(String token)
    {
		
	}
    
    public void OpenUrl(String url)
	{
    	Uri uri = Uri.parse(url);
    	// Opens url in any activity that handles ACTION_VIEW; startActivity throws
    	// ActivityNotFoundException when none exists.
    	Intent it = new Intent(Intent.ACTION_VIEW, uri);
    	startActivity(it);
	}
    
    
    public void ExitSDK()
   	{
    	// The exit flow is posted to the UI thread like Login.
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	sdkExit();
            }
        });
	}
    
    
    /*
     * Utility Function
     */
	private String getLocalMacAddress()
	{
		String localMac = null;
		
		WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = (wifi == null) ? null : wifi.getConnectionInfo();
		
		if(info!=null)
		{
			localMac = info.getMacAddress();
		}
		
		// Null is mapped to an empty string so Unity always receives a string.
		if(localMac == null)
			localMac = "";

		return localMac;
	}
	
	/* internal function */
	public void Toast(final String msg)
    {
    	runOnUiThread(new Runnable() {
    		public void run() {
    			Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
    		}
    	});
    }
	
    void UnitySendMessage(String methodName, String param)
	{
    	// Every notification goes to the Unity GameObject named KKAndroidSdkMgr, calling its
    	// method methodName with param as the single string argument.
    	UnityPlayer.UnitySendMessage("KKAndroidSdkMgr", methodName, param);
	}
    
    private String userId = "";
    private String userName = "";
    private String thirdPartyUserId = "";
    
    private String uid = "";
    private String channelId = "";
    private String payChannelId = "";
    private String token = "";

	/**
	 * Static, so the cached IMEI survives activity recreation.
	 */
	static String mImei = "";
	static Context mSelf = null;
    
}
