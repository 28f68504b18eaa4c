/*
 * Stand-in for the publisher SDK's callback type of the same name.
 */
package com.istorm.integrate.callback;

import com.istorm.integrate.bean.LoginResult;

public interface GameLoginCallBack {
	void loginSuccess(LoginResult result);
	void loginFail();
}
