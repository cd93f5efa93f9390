/*
 * Implements the login contract's model with no members, so that contract has no methods left to
 * implement.
 */
package com.evrilor.yinhedao.recruit.mvp.model.login;

import com.evrilor.yinhedao.recruit.mvp.contract.login.LoginContract;

public class LoginModel implements LoginContract.Model {

}
