/*
 * Builds and caches one process-wide Retrofit instance for API interfaces. The first getRetrofit
 * call sets up an SSLContext and wraps it in an OkHttpClient. That client has 15-second timeouts,
 * host-keyed in-memory cookies and a request interceptor. Gson conversion and RxJava call adapters
 * are then bound to the base URL from ApiConfig. The static retrofit, httpClient and sslContext
 * fields are shared by every caller and filled in that order, because initClient reads sslContext
 * while building the client. applySchedulers moves a request onto the IO scheduler and its results
 * onto the Android main thread.
 */
package com.bribeno.numerologyuser.callback;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;

import com.bribeno.numerologyuser.base.BaseApplication;
import com.bribeno.numerologyuser.net.logging.RequestInterceptor;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient<T> {
    private static Retrofit retrofit;
    private static OkHttpClient httpClient;
    private static SSLContext sslContext;
    /**
     * Fixed when the class is first loaded, so later base URL changes in ApiConfig or its system
     * property never reach the cached Retrofit.
     */
    private static final String baseUrl;

    static {
        // getInstance runs ApiConfig's environment selection, which is what fills in the base URL;
        // reading getBaseUrl before it would return an unset value.
        ApiConfig.getInstance();
        baseUrl = ApiConfig.getBaseUrl();
    }

    /**
     * The SSL setup must run before the builder below calls sslContext.getSocketFactory().
     */
    private static void initClient() {
        if (EmptyUtils.isEmptyString("")) {
            initDefaultSsl();
        } else {
            try {
                loadCertificate(BaseApplication.getInstance().getAssets().open(""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(sslContext.getSocketFactory())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .cookieJar(new CookieJar() {
                    // Cookies live only in memory for the life of this client and are keyed by
                    // host name alone, so they are lost when the process ends and are shared
                    // across all ports and paths of one host.
                    private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                        // A response that sets any cookie replaces the whole stored list for its
                        // host rather than merging, so cookies it does not repeat are dropped.
                        cookies.put(httpUrl.host(), list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                        List<Cookie> cookieList = cookies.get(httpUrl.host());
                        // An empty list, not null, is returned for an unknown host because OkHttp
                        // expects a non-null list.
                        return cookieList != null ? cookieList : new ArrayList<Cookie>();
                    }
                })
                .addInterceptor(new RequestInterceptor())
                .build();
    }

    /**
     * Passing a null KeyStore to TrustManagerFactory.init selects the device's installed CA
     * certificates. Any failure here is only logged.
     */
    private static void initDefaultSsl() {
        try {
            //使用系统默认的信任证书
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            LogUtils.logError("", ApiClient.class, "ssl出现异常");
        }
    }

    protected static Retrofit getRetrofit() {
        // This is a lazy one-time build: the client and SSL setup happen inside this branch, so
        // nothing is configured until the first API call needs a Retrofit.
        if (retrofit == null) {
            initClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(httpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }


    /**
     * 指定一个cer证书的流获取到KeyStore实例，然后获取TrustManagerFactory实例指定信任该KeyStore，
     * 然后我们使用TrustManagerFactory实例的信任信息通过init函数初始化SSLContext实例。
     * SSLContext的初始化仅仅是信任指定的一个证书。
     */
    private static void loadCertificate(InputStream inputStream) {
        // Every checked failure below is printed and swallowed, so the caller gets no exception
        // from this method.
        CertificateFactory certificateFactory = null;
        try {
            //声明一个使用X.509标准的证书工厂
            certificateFactory = CertificateFactory.getInstance("X.509");

            //声明一个默认类型的Keystore
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());

            //不设置密码，直接null
            keystore.load(null);

            //通过指定的证书文件流获取证书实例
            Certificate certificate = certificateFactory.generateCertificate(inputStream);

            // The store holds only this one entry, so any alias works.
            String certificateAlias = Integer.toString(0);//设置证书存储的key

            //将证书放入KeyStore中
            keystore.setCertificateEntry(certificateAlias, certificate);

            //使用TLS协议
            sslContext = SSLContext.getInstance("TLS");

            //使用默认的信任管理工厂类来生成信任管理器
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            //使用KeyStore初始化 TrustManagerFactory的信任证书
            trustManagerFactory.init(keystore);

            //使用信任管理器的信任证书初始化SSLContext
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes and returns a raw Observable, so callers subscribe with their own typed Subscriber.
     * subscribeOn puts the HTTP call on the IO pool, and observeOn delivers onNext and onError on
     * the main thread, where the presenters touch views.
     */
    protected static Observable applySchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
