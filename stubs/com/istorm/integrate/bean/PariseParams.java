/*
 * Stand-in for the publisher SDK's parameter type of the same name: the setters that the game
 * calls; IstormSDK reads the values.
 */
package com.istorm.integrate.bean;

public class PariseParams {

	private String mainFaceUrl;

	public void setMainFaceUrl(String mainFaceUrl) {
		this.mainFaceUrl = mainFaceUrl;
	}
}
