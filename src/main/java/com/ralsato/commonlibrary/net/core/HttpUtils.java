/*
 * Sets up the global OkGo client and offers static helpers for form POST, file download, blocking
 * POST, JSON-typed POST, raw string POST and GET. init builds an OkHttpClient with 60-second
 * timeouts and optional debug logging. When a server certificate has been stored in the static
 * fields, it also adds a custom trust manager and hostname check. It then registers the common
 * headers. Each asynchronous helper converts maps through HttpConvert and tags the request with
 * the caller's request code, so cancleRequest can cancel it. OkGo callbacks are relayed to the
 * listener under that code.
 */
package com.ralsato.commonlibrary.net.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.FApplication;
import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpUtils {

    public static final String TAG = "HttpUtils";
    /**
     * Certificate settings written by the six-argument init and read when the client is built.
     * SERVER_NAME is also the host SafeHostnameVerifier compares against. While SERVER_CERT is
     * empty, no custom TLS setup is applied.
     */
    public static String SERVER_NAME = "";
    public static String SERVER_CERT = "";
    public static String SUBJECT_NAME = "";
    public static String ISSUE_NAME = "";

    /**
     * 初始化
     */
    public static void init(Application pApplication, boolean isDebugMode) {
        // Any exception in the chain is only printed, which leaves the later steps of the chain
        // undone.
        try {
            // Common headers are captured once here, so their time header reflects init, not each
            // request.
            OkGo.getInstance().init(pApplication)
                    .setOkHttpClient(getOkHttpClientBuilder(pApplication, isDebugMode).build())
                    .setCacheMode(CacheMode.NO_CACHE)
                    .setCacheTime(-1)                   //缓存时间 ,默认-1 一直有效
                    .setRetryCount(3)                                                       //全局的重试次数
                    .addCommonHeaders(getCommonHead())      //添加通用头
                    .addCommonParams(getCommonParam());      //通用参数

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * The four values are stored only when all are non-empty; otherwise previously stored values
     * remain. They must be set before the client is built, because getOkHttpClientBuilder reads
     * them at that point.
     */
    public static void init(Application pApplication, String pServerName, String pCert, String pSubjectName,
                            String pIssuerName, boolean isDebugMode) {
        if (!StringUtils.isEmpty(pServerName) && !StringUtils.isEmpty(pCert) && !StringUtils.isEmpty(pSubjectName) && !StringUtils.isEmpty(pIssuerName)) {
            SERVER_NAME = pServerName;
            SERVER_CERT = pCert;
            SUBJECT_NAME = pSubjectName;
            ISSUE_NAME = pIssuerName;
        }
        init(pApplication, isDebugMode);
    }

    private static void setOkHttpClientLog(OkHttpClient.Builder builder, boolean isDebugMode) {
        // The interceptor is added only in debug mode. At BODY level it prints full request and
        // response bodies.
        if (!isDebugMode) {
            return;
        }
        // log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(TAG);     //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);            //log颜色级别，决定了log在控制台显示的颜色
        // Level.INFO is the java.util.logging level the interceptor writes its output at.
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
    }

    /**
     * 配置 builder
     *
     * @param pApplication
     * @param isDebugMode
     */
    public static OkHttpClient.Builder getOkHttpClientBuilder(Application pApplication, boolean isDebugMode) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        setOkHttpClientLog(builder, isDebugMode);
        // Read, write and connect timeouts are each 60,000 ms.
        builder.readTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        builder.writeTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        builder.connectTimeout(1000 * 60, TimeUnit.MILLISECONDS);
        try {
            // TLS customization depends only on SERVER_CERT being non-empty, and SUBJECT_NAME and
            // ISSUE_NAME are passed as stored. Once it is set, every HTTPS host must pass
            // SafeHostnameVerifier. On failure the error is printed and the builder keeps its
            // default TLS.
            if (!StringUtils.isEmpty(SERVER_CERT)) {
                HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory(new SafeTrustManager(SERVER_CERT, SUBJECT_NAME, ISSUE_NAME));
                // The socket factory and its trust manager are set together, as OkHttp expects a
                // matching pair.
                builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);     //配置https访问
                builder.hostnameVerifier(new SafeHostnameVerifier());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder;
    }


    /**
     * 全局头部
     *
     * @return
     */
    public static HttpHeaders getCommonHead() {
        // Uses FApplication.sApp, so the values, including the time header, are those at the
        // moment of this call.
        Map<String, String> value = HeaderParamsManger.getHeaderMap(FApplication.sApp);
        HttpHeaders headers = HttpConvert.convertMap2Header(value);
        return headers;
    }

    /**
     * 全局参数
     *
     * @return
     */
    public static HttpParams getCommonParam() {
        // Returns an empty parameter set, so no common parameters are added to requests.
        return new HttpParams();
    }

    /**
     * 取消请求
     *
     * @param requestCode
     * @param context
     */
    public static void cancleRequest(Context context, int requestCode) {
        // Cancels every OkGo request tagged with this code; the context is not used. doPostSyn
        // tags by URL string instead, so an int code never matches it.
        OkGo.getInstance().cancelTag(requestCode);
    }


    /**
     * Type 0, and any value outside 1 to 3, leaves the builder's cookie handling unchanged.
     */
    private static void cacheConfig(Application application, OkHttpClient.Builder builder, int type) {
        switch (type) {
            case 0:
                break;
            case 1://使用sp保持cookie，如果cookie不过期，则一直有效
                builder.cookieJar(new CookieJarImpl(new SPCookieStore(application)));
                break;
            case 2://使用数据库保持cookie，如果cookie不过期，则一直有效
                builder.cookieJar(new CookieJarImpl(new DBCookieStore(application)));
                break;
            case 3://使用内存保持cookie，app退出后，cookie消失
                builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));
                break;
        }
    }

    /**
     * For type 2, certificates holds the certificate itself. For types 3 and 4 it is an asset file
     * name, and bks names a keystore asset. IO and security errors are printed and leave the
     * builder unchanged.
     */
    private static void httpsConfig(Application pApplication, OkHttpClient.Builder builder, int type, String
            bks, String password, String certificates) {
        HttpsUtils.SSLParams sslParams = null;
        try {
            switch (type) {
                case 0:
                    break;
                case 1://使用系统默认证书校验服务端证书
                    sslParams = HttpsUtils.getSslSocketFactory(getDefaultTrustManager());
                    break;
                case 2://使用预埋证书，校验服务端证书（自签名证书）
                    sslParams = HttpsUtils.getSslSocketFactory(new SafeTrustManager(certificates, SUBJECT_NAME, ISSUE_NAME));
                    break;
                case 3://使用预埋证书，校验服务端证书（自签名证书）
                    sslParams = HttpsUtils.getSslSocketFactory(pApplication.getResources().getAssets().open
                            (certificates));
                    break;
                case 4://使用bks证书和密码管理客户端证书（双向认证），使用预埋证书，校验服务端证书（自签名证书）
                    sslParams = HttpsUtils.getSslSocketFactory(pApplication.getAssets().open(bks), password, pApplication
                            .getAssets().open(certificates));
                    break;
            }
            builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);     //配置https 访问
            builder.hostnameVerifier(new SafeHostnameVerifier());                          //配置https 的域名匹配规则

        } catch (IOException e) {
            e.printStackTrace();

        } catch (GeneralSecurityException e) {
            e.printStackTrace();

        }
    }

    /**
     * Initializing the factory with a null KeyStore loads the platform's default trusted CAs. The
     * first X509 manager found is returned, and a KeyStoreException is thrown if there is none.
     */
    private static X509TrustManager getDefaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }


    /**
     * Sends a form POST asynchronously. A null context or empty url throws NetException before
     * anything is sent. Files from fileMap become form parts. Each listener call carries
     * iRequestCode so one listener can serve several requests, and a null listener simply skips
     * them.
     */
    public static void doPost(final Context context, final int iRequestCode,
                              final String url, final Map<String, String> headersMap, final Map<String, Object> paramsMap, final Map<String,
            File> fileMap, final IHttpListen pHttpListen)
            throws NetException {

        if (context == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new NetException(ApplicationUtils.getApp().getResources().getString(R.string.err_invalid_param));
        }

        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        HttpParams params = HttpConvert.convertMap2Params(paramsMap, fileMap);
        Logger.e("Http Url:" + url);
        // convert2URL with the "body:" prefix only formats the parameters for logging, e.g.
        // "body:?a=1&b=2".
        Logger.d(HttpConvert.convert2URL("body:", paramsMap));
        OkGo.<String>post(url)
                .tag(iRequestCode)
                .params(params)
                .headers(headers)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Logs the final request URL and request body object taken from the
                        // completed call, then the raw response text.
                        Logger.e("URL:" + response.getRawCall().request().url());
                        Logger.e("URL:" + response.getRawCall().request().body());
                        Logger.e(response.body());

                        if (pHttpListen != null) {
                            // The raw response string is passed on unparsed; any JSON handling is
                            // left to the listener.
                            pHttpListen.onSucess(iRequestCode, response.body());
                        }

                    }

                    // init sets CacheMode.NO_CACHE, so this only defers to the base class.
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pHttpListen != null) {
                            // The listener receives only the message of the exception held in the
                            // error response, not the response itself.
                            pHttpListen.onError(iRequestCode, response.getException().getMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (pHttpListen != null) {
                            pHttpListen.onProcessStart(iRequestCode);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (pHttpListen != null) {
                            pHttpListen.onFinished(iRequestCode);
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        if (pHttpListen != null) {
                            // The progress fraction, 0.0 to 1.0, is scaled and truncated to a
                            // percent, e.g. 0.257 gives 25.
                            pHttpListen.onPrcess(iRequestCode, (int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        if (pHttpListen != null) {
                            pHttpListen.onPrcess(iRequestCode, (int) (progress.fraction * 100));
                        }
                    }
                });
    }

    /**
     * Downloads with a GET request, sending the parameters through OkGo params rather than through
     * convert2URL. On success the listener gets the destFileDir and destFileName passed in, not
     * the File from the response.
     */
    public static void doDownloadFile(final Context context, final int iRequestCode,
                                      final String url, final Map<String, String> headersMap, final Map<String, Object> paramsMap, final
                                      IHttpFileListener pHttpListen, final String destFileDir, final String destFileName)
            throws NetException {

        if (context == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new NetException(FApplication.sApp.getResources().getString(R.string.err_invalid_param));
        }
        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        HttpParams params = HttpConvert.convertMap2Params(paramsMap, null);
        Logger.e("Http Url:" + url);
        Logger.d(HttpConvert.convert2URL("body:", paramsMap));


        // FileCallback is given the target directory and file name, and onSuccess receives the
        // File it produced.
        OkGo.<File>get(url)
                .tag(iRequestCode)
                .params(params)
                .headers(headers)
                .execute(new FileCallback(destFileDir, destFileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Logger.d(TAG, "URL:" + response.getRawCall().request().url());
                        Logger.d(TAG, "URL:" + response.getRawCall().request().body());
                        Logger.d(response.body());

                        if (pHttpListen != null) {
                            pHttpListen.onSucess(iRequestCode, destFileDir, destFileName);
                        }

                    }


                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        if (pHttpListen != null) {
                            pHttpListen.onError(iRequestCode, response.getException().getMessage());
                        }
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        if (pHttpListen != null) {
                            pHttpListen.onProcessStart(iRequestCode);
                        }
                    }


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (pHttpListen != null) {
                            pHttpListen.onFinished(iRequestCode);
                        }
                    }

                    // Upload progress goes through the same onPrcess call as download progress, so
                    // the listener cannot tell them apart.
                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                        if (pHttpListen != null) {
                            pHttpListen.onPrcess(iRequestCode, (int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        if (pHttpListen != null) {
                            pHttpListen.onPrcess(iRequestCode, (int) (progress.fraction * 100));
                        }
                    }
                });
    }

    /**
     * 同步
     *
     * @param context
     * @param url
     * @param headersMap
     * @param paramsMap
     * @param fileMap
     * @return
     * @throws NetException
     */
    public static String doPostSyn(final Context context,
                                   final String url, final Map<String, String> headersMap, final Map<String, Object> paramsMap, final Map<String,
            File> fileMap)
            throws NetException {

        if (context == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new NetException(FApplication.sApp.getResources().getString(R.string.err_invalid_param));
        }
        // result stays null if an IOException occurs. Otherwise it holds the whole body, read on
        // the calling thread, which therefore must not be the Android main thread.
        String result = null;
        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        HttpParams params = HttpConvert.convertMap2Params(paramsMap, fileMap);
        okhttp3.Response response = null;
        try {
            // execute() without a callback runs the request synchronously and returns the raw
            // OkHttp response.
            response = OkGo.<String>post(url)
                    .tag(url)
                    .params(params)
                    .headers(headers)
                    .execute();
            // string() reads the entire body into memory; an OkHttp body can be consumed only
            // once.
            result = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Like doPost, but it parses the reply. A body that JsonUtil.isGoodJson rejects reports the
     * err_platform_data string; otherwise Gson converts it to pClassType and passes it to
     * onClassSucess. Only success and error are relayed, with no start, progress or finish calls.
     */
    public static void doPostJson(final Context pContext, final int iRequestCode,
                                  final String url, final Map<String, String> headersMap, final Map<String, Object> paramsMap, final Map<String,
            File> fileMap, final IHttpListen pHttpListen, final Class pClassType)
            throws CommonException {

        if (pContext == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new CommonException("参数错误");
        }

        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        HttpParams params = HttpConvert.convertMap2Params(paramsMap, fileMap);
        Logger.e("Http Url:" + url);
        Logger.e(HttpConvert.convert2URL("body:", paramsMap));
        OkGo.<String>post(url)
                .tag(iRequestCode)
                .params(params)
                .headers(headers)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e("request url:" + response.getRawCall().request().url());
                        // Logs the header set of the request as it was sent.
                        Logger.e("request head:" + response.getRawCall().request().headers().toString());
                        Logger.e("request params:" + response.getRawCall().request().body());
                        Logger.e(response.body());
                        if (!JsonUtil.isGoodJson(response.body())) {
                            //json解析错误
                            if (pHttpListen != null) {
                                pHttpListen.onError(iRequestCode, pContext.getResources().getString(R.string.err_platform_data));
                            }
                        } else {
                            String data = response.body();
                            if (pHttpListen != null) {
                                // The raw Class gives Gson no generic type, so the listener
                                // receives an Object it must cast.
                                pHttpListen.onClassSucess(iRequestCode, JsonUtil.getGson().fromJson(data, pClassType));
                            }

                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pHttpListen != null) {
                            pHttpListen.onError(iRequestCode, response.getException().getMessage());
                        }
                    }


                });
    }


    /**
     * Posts xml as the raw request body through upString instead of form parameters. The reply
     * goes through the same JSON check and Gson conversion as in doPostJson.
     */
    public static void doPostString(final Context context, final int iRequestCode,
                                    final String url, final Map<String, String> headersMap, final String xml,
                                    final IHttpListen
                                            pHttpListen, final Class pClassType)
            throws CommonException {

        if (context == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new CommonException("参数错误");
        }

        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        Logger.e("xml:\n" + xml);
        OkGo.<String>post(url)
                .tag(iRequestCode)
                .headers(headers)
                .upString(xml)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e("URL:" + response.getRawCall().request().url());
                        Logger.e("URL:" + response.getRawCall().request().body());
                        Logger.json(response.body());


                        // Unlike doPostJson, the JSON check and parsing run only when a listener
                        // is present.
                        if (pHttpListen != null) {
                            //解析
                            if (!JsonUtil.isGoodJson(response.body())) {
                                pHttpListen.onError(iRequestCode, context.getResources().getString(R.string.err_platform_data));
                            } else {
                                pHttpListen.onClassSucess(iRequestCode, JsonUtil.getGson().fromJson(response.body(),
                                        pClassType));
                            }
                        }

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pHttpListen != null) {
                            pHttpListen.onError(iRequestCode, response.getException().getMessage());
                        }
                    }
                });


    }

    public static void doGet(Context context, int iRequestCode,
                             String url, final Map<String, String> headersMap, final Map<String, Object> paramsMap, final IHttpListen
            pHttpListen)
            throws CommonException {

        if (context == null || TextUtils.isEmpty(url)) {
            //无效参数
            throw new CommonException("参数错误");
        }

        HttpHeaders headers = HttpConvert.convertMap2Header(headersMap);
        //参数通过url拼接
        url = HttpConvert.convert2URL(url, paramsMap);
        // Only headers are attached here, since the query string already carries the parameters.
        OkGo.<String>get(url)
                .tag(iRequestCode)
                .headers(headers)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d(TAG, "URL:" + response.getRawCall().request().url());
                        Logger.d(TAG, "URL:" + response.getRawCall().request().body());
                        Logger.json(response.body());

                        if (pHttpListen != null) {
                            pHttpListen.onSucess(iRequestCode, response.body());
                        }

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (pHttpListen != null) {
                            pHttpListen.onError(iRequestCode, response.getException().getMessage());
                        }
                    }
                });
    }
}
