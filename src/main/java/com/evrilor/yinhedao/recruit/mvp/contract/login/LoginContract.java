/*
 * Empty View, Presenter and Model roles for the login screen; none of them declares a method.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.login;

public interface LoginContract {
    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}
