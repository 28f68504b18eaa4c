/*
 * Stand-in for the publisher SDK's parameter type of the same name: the setters that the game
 * calls; IstormSDK reads the values.
 */
package com.istorm.integrate.bean;

public class SubmitExtraDataParams {

	private String roleLevel;
	private String roleId;
	private String roleName;
	private String serverName;
	private String serverId;
	private String society;
	private String roleVIPLevel;
	private String roleBalance;
	private String rExInfo;
	private int submitType;

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setSociety(String society) {
		this.society = society;
	}

	public void setRoleVIPLevel(String roleVIPLevel) {
		this.roleVIPLevel = roleVIPLevel;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setrExInfo(String rExInfo) {
		this.rExInfo = rExInfo;
	}

	public void setSubmitType(int submitType) {
		this.submitType = submitType;
	}
}
