/*
 * Stand-in for the publisher SDK's login result: the account that IstormSDK signs in.
 */
package com.istorm.integrate.bean;

public class LoginResult {

	private final String token;
	private final String userId;
	private final String thirdAccoutId;
	private final int advChannel;

	public LoginResult(String token, String userId, String thirdAccoutId, int advChannel) {
		this.token = token;
		this.userId = userId;
		this.thirdAccoutId = thirdAccoutId;
		this.advChannel = advChannel;
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public String getThirdAccoutId() {
		return thirdAccoutId;
	}

	public int getAdvChannel() {
		return advChannel;
	}
}
