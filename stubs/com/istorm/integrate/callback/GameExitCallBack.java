/*
 * Stand-in for the publisher SDK's callback type of the same name.
 */
package com.istorm.integrate.callback;

public interface GameExitCallBack {
	void didExit();
	void cancelExit();
}
