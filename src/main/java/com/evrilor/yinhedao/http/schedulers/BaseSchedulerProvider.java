package com.evrilor.yinhedao.http.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

/**
 * 对线程管理的框架类
 */
public interface BaseSchedulerProvider {

    <T> ObservableTransformer<T, T> applySchedulers();
    //获取IO线程处理
    Scheduler io();

    //获取计算线程处理（用于计算任务，如事件循环和回调处理）
    Scheduler computation();

    //获取UI线程处理（用于更新 UI）
    Scheduler ui();
}
