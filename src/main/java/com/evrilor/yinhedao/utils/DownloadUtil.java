/*
 * Saves a downloaded response body to a file in the app's cache directory and reports the local
 * path. The body is read and written inside map on an io thread, and the result then moves to the
 * main thread. Exactly one of the listener's methods is called. A failed write becomes an
 * IOException, so the caller sees it through onError just like a network error.
 */
package com.evrilor.yinhedao.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 下载图片等文件：在 io 线程把响应体写到应用缓存目录下的 fileName，回到主线程交回本地路径
 */
public class DownloadUtil {

    public static void download(Observable<ResponseBody> observable, final String fileName, final OnBackListener listener) {
        observable.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody body) throws Exception {
                        // A file with the same name in the cache directory is overwritten.
                        File file = new File(PathUtils.getInternalAppCachePath(), fileName);
                        if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                            throw new IOException("write failed: " + file);
                        }
                        return file.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // Runs on the main thread, so the listener can touch views directly.
                        listener.onComplete(path);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.onError(throwable);
                    }
                });
    }

    public interface OnBackListener {
        /** 本地文件路径 */
        void onComplete(String path);

        void onError(Throwable e);
    }
}
