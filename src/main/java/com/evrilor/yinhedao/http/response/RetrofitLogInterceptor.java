/*
 * OkHttp interceptor that lets each request proceed and times it. In debug mode it prints the
 * request and, for most endpoints, the response text. To get that text it reads the whole body as
 * a string, which consumes it, so it then rebuilds an equal body with the same media type that
 * later converters can still read. Two endpoints, matched by full URL against the base URL, are
 * returned with their body unread.
 */
package com.evrilor.yinhedao.http.response;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.AppHostConstants;
import com.evrilor.yinhedao.common.YHDApplication;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

public class RetrofitLogInterceptor implements Interceptor {
    public static String TAG = "RetrofitLogInterceptor";

    private UploadProgressListener listener;

    public RetrofitLogInterceptor() {
    }
    public RetrofitLogInterceptor(UploadProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized on this instance, so concurrent calls that share one interceptor run one at a
     * time, including the network wait inside proceed.
     */
    @Override
    public synchronized okhttp3.Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        //获取处理前的请求时间(客户端发起请求时间)
        long requestTime = System.currentTimeMillis();

        //只有在执行了proceed方法后，这个请求才会最终执行
        okhttp3.Response response = chain.proceed(chain.request());

        //获取处理前的响应时间(服务器响应处理请求时间)
        long responseTime = System.currentTimeMillis();

        ResponseBody responseBody = response.body();

        //获取响应体对象，Content-Type
        MediaType mediaType = responseBody.contentType();


        //发行版本移除打印
        if (YHDApplication.getInstance().isDebug()) {
            System.out.println("请求地址：| " + request.toString());
            System.out.println("请求头：| " + request.headers().toMultimap());
            printParams(request.body());
        }

        // 这两个接口的响应体不读取，原样返回
        if (request.url().toString().equals(AppHostConstants.getBaseUrl()+ "app/api/loginandregister/getverificationcode")) {
            // Returning the original body unread keeps its stream intact for this endpoint; the
            // next check does the same for the QR-code endpoint.
            return response.newBuilder()
                    .body(responseBody)
                    .build();
        }
        if (request.url().toString().equals(AppHostConstants.getBaseUrl()+ "app/api/recruiter/teammanagement/getinviteqrcode")) {
            return response.newBuilder()
                    .body(responseBody)
                    .build();
        }

        // string() loads the whole body into memory and closes it, which is why a new ResponseBody
        // has to be created below.
        String result = responseBody.string();
        if (YHDApplication.getInstance().isDebug()) {
            System.out.println("请求体返回：| Response:" + result.toString());
            // The elapsed time covers proceed and any interceptors after this one; for example,
            // times of 1200 and 1450 print 250.
            System.out.println("----------请求耗时:" + (responseTime - requestTime) + "毫秒----------");
        }
        //响应体已被读取，生成新的响应体对象，解析的数据(字符串格式)，根据指定的MeidaType格式
        responseBody = ResponseBody.create(mediaType, result);
        return response.newBuilder()
                .body(responseBody)
                .build();
    }


    /**
     * Copies the request body into an in-memory buffer and prints it, decoded with the charset
     * from its content type or with UTF-8 if there is none. A null body prints nothing, and a
     * write failure only prints the stack trace.
     */
    private void printParams(RequestBody body) {
        //请求体
        if (body != null) {
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                String params = buffer.readString(charset);
                System.out.println("请求参数： | " + params);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the msg field as a toast whenever code is non-zero; fastjson's getIntValue gives 0 for
     * a missing code, so such objects show nothing.
     */
    public static void toMessage(JSONObject res) {
        int code = res.getIntValue("code");
        if (code != 0) {
            ToastUtils.showShort(res.getString("msg"));
        }
    }

}
