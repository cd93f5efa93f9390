/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evrilor.yinhedao.recruit.mvp.presenter.createCompany;

class BusinessLicenseState {
}
