/*
 * Stand-in for the publisher SDK's parameter type of the same name: the setters that the game
 * calls; IstormSDK reads the values.
 */
package com.istorm.integrate.bean;

import android.graphics.Bitmap;

public class ShareParams {

	private Bitmap shareBitmap;
	private int shareChannel;

	public void setShareBitmap(Bitmap shareBitmap) {
		this.shareBitmap = shareBitmap;
	}

	public void setShareChannel(int shareChannel) {
		this.shareChannel = shareChannel;
	}
}
