/*
 * Declares a presenter that implements LoginContract.Presenter and adds no members.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.login;

import com.evrilor.yinhedao.recruit.mvp.contract.login.LoginContract;

public class LoginPresenter implements LoginContract.Presenter {
}
