/*
 * Stand-in for the publisher SDK's parameter type of the same name: the setters that the game
 * calls; IstormSDK reads the values.
 */
package com.istorm.integrate.bean;

public class PayParams {

	private String orderId;
	private String serverId;
	private String roleId;
	private String roleLevel;
	private String roleName;
	private String money;
	private String coinType;
	private String productId;
	private String productName;
	private String productDesc;
	private String roleVIPLevel;
	private String roleBalance;
	private String roleParty;
	private String exchangeRate;
	private String oExInfo;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setCoinType(String coinType) {
		this.coinType = coinType;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setRoleVIPLevel(String roleVIPLevel) {
		this.roleVIPLevel = roleVIPLevel;
	}

	public void setRoleBalance(String roleBalance) {
		this.roleBalance = roleBalance;
	}

	public void setRoleParty(String roleParty) {
		this.roleParty = roleParty;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setoExInfo(String oExInfo) {
		this.oExInfo = oExInfo;
	}
}
