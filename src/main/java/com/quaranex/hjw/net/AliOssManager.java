/*
 * Uploads local files to OSS through a singleton client, created on first use, whose credential
 * provider fetches temporary keys from the app server whenever the SDK asks. uploadImg registers a
 * request under its object key before starting the async put. Progress, success and failure are
 * posted to the main thread and delivered only while that key still maps to the same request
 * object. cancel, or any final callback, removes the key from both maps, and later callbacks for
 * it are then dropped. A second upload under the same key replaces the first, which then goes
 * silent.
 */
package com.quaranex.hjw.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.quaranex.hjw.R;
import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.bean.CommonBean;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 阿里云 OSS 图片上传。endpoint、bucket 是字符串资源 oss_*，临时凭证向服务器要；
 * 对象地址为 endpoint/bucket/key（路径方式，endpoint 的路径前缀保留）。回调都在主线程。
 */
public class AliOssManager {

    /**
     * Guarded by the synchronized getInstance.
     */
    private static AliOssManager instance;

    private final OSS oss;
    private final String endpoint;
    private final String bucket;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 上传中的请求与任务，按 key；取消后不再回调 */
    private final Map<String, PutObjectRequest> requests = new ConcurrentHashMap<>();
    /**
     * Tasks are kept only so cancel can stop them; entries leave together with the matching
     * request.
     */
    private final Map<String, OSSAsyncTask<PutObjectResult>> tasks = new ConcurrentHashMap<>();

    private AliOssManager(Context context) {
        endpoint = context.getString(R.string.oss_endpoint);
        bucket = context.getString(R.string.oss_bucket);
        ClientConfiguration conf = new ClientConfiguration();
        // 非阿里云域名：不当作自定义域名，按路径方式访问 /bucket/key
        conf.setCustomCnameExcludeList(Collections.singletonList(Uri.parse(endpoint).getHost()));
        conf.setPathStyleAccessEnable(true);
        conf.setCustomPathPrefixEnable(true);
        // One retry after a failed request.
        conf.setMaxErrorRetry(1);
        oss = new OSSClient(context, endpoint, new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                // 临时凭证（STS）由服务器发给已登录的用户，安装包里不带密钥
                try {
                    // Blocks the calling SDK thread until the server answers; first() takes the
                    // first emission and throws if there is none.
                    CommonBean bean = ApiServiceFactory.getApiServiceInstance().getOssToken("agency_oss_sts_token").toBlocking().first();
                    Map<?, ?> sts = bean.getResultBean(Map.class);
                    // A missing result map becomes a ClientException carrying the server's
                    // message.
                    if (sts == null) throw new ClientException(bean.getRemsg());
                    // The four fields are read by name; a value that isn't a String fails the
                    // cast, and that runtime error is wrapped below.
                    return new OSSFederationToken((String) sts.get("AccessKeyId"), (String) sts.get("AccessKeySecret"),
                            (String) sts.get("SecurityToken"), (String) sts.get("Expiration"));
                } catch (RuntimeException e) {
                    // Runtime errors (network, parsing, casts) are rethrown as ClientException,
                    // the type this method declares.
                    throw new ClientException(e);
                }
            }
        }, conf);
    }

    public static synchronized AliOssManager getInstance() {
        if (instance == null) {
            // Built from App.appContext on the first call; every later call returns the same
            // object.
            instance = new AliOssManager(App.appContext);
        }
        return instance;
    }

    /**
     * 上传本地图片到 objectKey
     */
    public void uploadImg(final String objectKey, String localPath, final ImageUploadListener listener) {
        final PutObjectRequest request = new PutObjectRequest(bucket, objectKey, localPath);
        // Registered before the task starts, so callbacks posted by the task find this request
        // current.
        requests.put(objectKey, request);
        // Progress uses finished=false, so the key stays registered for later progress and the
        // final result.
        request.setProgressCallback((req, currentSize, totalSize) -> post(objectKey, request, () -> {
            if (listener != null) listener.onProgress(objectKey, req, currentSize, totalSize);
        }, false));
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                post(objectKey, request, () -> {
                    if (listener != null) listener.onSuccess(objectKey, req, result);
                }, true);
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                post(objectKey, request, () -> {
                    if (listener != null) listener.onFailure(objectKey, req, clientException, serviceException);
                }, true);
            }
        });
        // Stores the task only if the key still maps to this request, i.e. it was not cancelled or
        // replaced by another uploadImg with the same key meanwhile.
        if (requests.get(objectKey) == request) tasks.put(objectKey, task);
    }

    /**
     * 上传后 objectKey 的地址：endpoint/bucket/key
     */
    public String getObjectUrl(String objectKey) {
        return endpoint + "/" + bucket + "/" + objectKey;
    }

    /**
     * 取消 objectKey 的上传
     */
    public void cancel(String objectKey) {
        // ConcurrentHashMap rejects null keys, so a null key returns early.
        if (objectKey == null) return;
        requests.remove(objectKey);
        OSSAsyncTask<PutObjectResult> task = tasks.remove(objectKey);
        // No task means it already finished or was never stored; removing the request alone still
        // silences pending callbacks.
        if (task != null) task.cancel();
    }

    /**
     * 在主线程回调；该 key 已取消或换了新请求则丢弃
     */
    private void post(String objectKey, PutObjectRequest request, Runnable callback, boolean finished) {
        handler.post(() -> {
            // Compares by identity, so a cancelled key or one now held by a newer request drops
            // this callback.
            if (requests.get(objectKey) != request) return;
            // Only success and failure end the upload and clear both maps.
            if (finished) {
                requests.remove(objectKey);
                tasks.remove(objectKey);
            }
            callback.run();
        });
    }

    public interface ImageUploadListener {
        void onProgress(String objectKey, PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(String objectKey, PutObjectRequest request, PutObjectResult result);

        void onFailure(String objectKey, PutObjectRequest request, ClientException clientException,
                       ServiceException serviceException);
    }
}
