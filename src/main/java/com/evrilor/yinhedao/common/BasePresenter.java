/*
 * Keeps a presenter's RxJava subscriptions in one lazily created CompositeDisposable so they can
 * all be cancelled together, as BaseMVPFragment.recyclePresenterResources does.
 */
package com.evrilor.yinhedao.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description: 控制presenter生命周期，防止内存泄露
 */
public abstract class BasePresenter {
    //可移除订阅者
    private CompositeDisposable compositeDisposable = null;

    /**
     * 添加订阅者
     */
    public void add(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(disposable);
    }

    /**
     * 移除订阅者
     */
    public void remove(Disposable disposable) {
        // Does nothing when no disposable was ever added.
        if (compositeDisposable == null) {
            return;
        }
        compositeDisposable.remove(disposable);
    }

    /**
     * 清除全部发射订阅关系
     */
    public void clearAllDisposables() {
        if (compositeDisposable == null) {
            return;
        }

        // After dispose the composite stays disposed, so any disposable later passed to add is
        // disposed at once rather than kept.
        compositeDisposable.dispose();
        compositeDisposable.clear();
    }
}
