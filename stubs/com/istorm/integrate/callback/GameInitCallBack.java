/*
 * Stand-in for the publisher SDK's callback type of the same name.
 */
package com.istorm.integrate.callback;

public interface GameInitCallBack {
	void initSuccess();
	void initFail();
}
