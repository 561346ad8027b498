/*
 * Logs each outgoing request's method, URL, connection and headers, then its response body,
 * headers and round-trip time, and returns the response unchanged.
 */
package com.bribeno.numerologyuser.net.logging;

import cn.rallera.cplibrary.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 日志输出拦截器
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();//请求发起的时间  

        String requestInfo = String.format("发送请求 %s on %s%n%s", request.url(), chain.connection(), request.headers());
        LogUtils.logInfo("", RequestInterceptor.class, request.method() + "    " + requestInfo);
        //打印请求参数
        Map<String, String> params = new HashMap<>(); //用于存放请求参数
        // Parameters are logged only for POST requests with a form-encoded body, and a repeated
        // field name keeps only its last value in the map.
        if ("POST".equals(request.method())) {//如果是post请求才 解析参数
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    params.put(body.name(i), body.value(i));
                }
                LogUtils.logInfo("", RequestInterceptor.class, request.method() + "    请求参数：" + params);
            }
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();//收到响应的时间

        // peekBody copies at most 1 MiB (1048576 bytes), so the body can still be read later;
        // longer bodies appear cut off in the log.
        ResponseBody responseBody = response.peekBody(1024 * 1024L);

        // Nanoseconds are turned into milliseconds by dividing by 1e6, so 12345678 ns prints as
        // 12.3ms.
        String response_info = String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s", response
                .request()
                .url(), responseBody.string(), (t2 - t1) / 1e6d, response.headers());
        LogUtils.logInfo("", RequestInterceptor.class, request.method() + "    " + response_info);
        return response;
    }

}
