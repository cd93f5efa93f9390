/*
 * Uploads a local file by streaming it as the body of an HTTP PUT to the app's server, then
 * reports progress and the result through a callback on the main thread. startUpload builds the
 * object key and url, checks the file, then enqueues the call on a single static OkHttpClient. The
 * request body reports progress as chunks are written, and the response callback turns the status
 * into success or failure. Every report goes through the main-thread handler and reads
 * progressCallback only when it runs.
 */
package com.evrilor.yinhedao.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evrilor.yinhedao.common.AppHostConstants;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.common.OSSBean;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 对象存储上传：把本地文件 PUT 到 服务器地址 + "oss/" + 对象名。
 * 回调在主线程：进度 0-100（上传成功后才回调 100），成功时交回文件的访问地址。
 */
public class OssService {

    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 所有上传共用一个客户端（连接池和线程池） */
    private static OkHttpClient client;
    /**
     * Read on the main thread when each report is delivered; while it is null, reports are
     * dropped.
     */
    private ProgressCallback progressCallback;

    public OssService(Context context) {
    }

    public void initOSSClient() {
        // Building happens once, and the resulting client is then shared by all instances.
        if (client != null) {
            return;
        }
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /** 可以在 startUpload 之后设置，回调时才读取 */
    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * @param objectName 对象名（文件名），前面加上时间戳和 OSS 参数里的 bucket 目录，避免重名
     * @param localPath 本地文件路径
     */
    public void startUpload(String objectName, String localPath) {
        final File file = new File(localPath);
        OSSBean ossBean = YHDApplication.getInstance().getOssBean();
        // The millisecond timestamp prefix gives two uploads of the same name different keys; with
        // a bucket name the key becomes bucket/<millis>_name.
        String objectKey = System.currentTimeMillis() + "_" + objectName;
        if (ossBean != null && !TextUtils.isEmpty(ossBean.getBucketName())) {
            objectKey = ossBean.getBucketName() + "/" + objectKey;
        }
        final String url = AppHostConstants.getBaseUrl() + "oss/" + objectKey;
        // A missing path or a directory fails before any request is sent, still reported through
        // the main-thread callback.
        if (!file.isFile()) {
            postFailure();
            return;
        }
        Request.Builder builder = new Request.Builder().url(url).put(new RequestBody() {
            @Override
            public MediaType contentType() {
                return STREAM;
            }

            @Override
            public long contentLength() {
                // A known length lets OkHttp send a Content-Length header instead of using chunked
                // encoding.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = file.length();
                long done = 0;
                long read;
                try (Source source = Okio.source(file)) {
                    // Reads at most 8192 bytes per pass and flushes each chunk, so progress
                    // follows the bytes handed to the connection rather than the bytes read into
                    // memory.
                    while ((read = source.read(sink.buffer(), 8192)) != -1) {
                        sink.flush();
                        done += read;
                        // 100 留给服务器确认之后
                        if (done < total) {
                            // Example: a 20000-byte file reports about 40.96 and 81.92; the last
                            // chunk reaches the total and reports nothing.
                            postProgress(url, done * 100.0 / total);
                        }
                    }
                }
            }
        });
        if (ossBean != null && !TextUtils.isEmpty(ossBean.getSecurityToken())) {
            builder.header("x-oss-security-token", ossBean.getSecurityToken());
        }
        // Builds the client lazily if initOSSClient was never called.
        if (client == null) {
            initOSSClient();
        }
        // enqueue runs the call on OkHttp's worker threads, so both callbacks below run off the
        // main thread and post their reports back.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is used, so the response is closed here to release the
                // connection.
                response.close();
                if (!ok) {
                    postFailure();
                    return;
                }
                // Success delivers 100 first and then onSuccess with the upload url, in that
                // order.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallback != null) {
                            progressCallback.onProgressCallback(url, 100);
                            progressCallback.onSuccess(url);
                        }
                    }
                });
            }
        });
    }

    private void postProgress(final String url, final double progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressCallback != null) {
                    progressCallback.onProgressCallback(url, progress);
                }
            }
        });
    }

    private void postFailure() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (progressCallback != null) {
                    progressCallback.onFailure();
                }
            }
        });
    }

    public interface ProgressCallback {
        /**
         * @param url 对象的访问地址
         * @param progress 0-100，100 表示已上传成功
         */
        void onProgressCallback(String url, double progress);

        /** 上传成功，url 为对象的访问地址 */
        void onSuccess(String url);

        void onFailure();
    }
}
