/*
 * Process-wide singleton supplying RxJava schedulers: the computation and io pools and the Android
 * main thread. applySchedulers returns a transformer for compose(): the upstream subscribes on io
 * and the downstream receives items on the main thread, so observers can update views directly.
 */
package com.evrilor.yinhedao.http.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在io线程执行，结果回到主线程
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static SchedulerProvider instance;

    /**
     * The constructor is private, so getInstance is the only way to obtain one.
     */
    private SchedulerProvider() {
    }

    public static synchronized SchedulerProvider getInstance() {
        if (instance == null) {
            instance = new SchedulerProvider();
        }
        return instance;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(io()).observeOn(ui());
    }
}
