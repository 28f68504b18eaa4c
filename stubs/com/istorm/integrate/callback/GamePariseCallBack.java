/*
 * Stand-in for the publisher SDK's callback type of the same name.
 */
package com.istorm.integrate.callback;

public interface GamePariseCallBack {
	void pariseSuccess();
	void pariseFail();
	void pariseCancel();
}
