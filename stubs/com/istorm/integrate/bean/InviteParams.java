/*
 * Stand-in for the publisher SDK's parameter type of the same name: the setters that the game
 * calls; IstormSDK reads the values.
 */
package com.istorm.integrate.bean;

public class InviteParams {

	private int inviteChannel;
	private String inviteImageUrl;
	private String inviteUrl;

	public void setInviteChannel(int inviteChannel) {
		this.inviteChannel = inviteChannel;
	}

	public void setInviteImageUrl(String inviteImageUrl) {
		this.inviteImageUrl = inviteImageUrl;
	}

	public void setInviteUrl(String inviteUrl) {
		this.inviteUrl = inviteUrl;
	}
}
