package com.efs.sdk.net.model;

import java.io.Serializable;

/**
 * The OkHttp beans used to save okhttp data
 */
public final class OkHttpInterceptorModel implements Serializable {

    /**
     * The embodiment of an HTTP natural key
     */
    String requestId;
    /**
     * The interface address
     */
    public String url;
    public String host;
    /**
     * HTTP request type
     */
    public String method;
    /**
     *  HTTP response status code
     */
    public int status;
    /**
     * response body mime type
     */
    public String contentType;
    public long sizeBytes;
    /**
     * Time stamp for creating data
     */
    long createTime;
    /**
     * curl prints the necessary parameters needed
     */
    public String curl;
    public long elapsedTime;

    @Override
    public String toString() {
        // The printed form shows requestId, url, method, status, contentType, createTime and curl
        // under m-prefixed keys; host, sizeBytes and elapsedTime are not printed. Null string
        // fields print as null.
        return "OkHttpInterceptorModle{" +
                "mRequestId='" + requestId + '\'' +
                ", mUrl='" + url + '\'' +
                ", mMethod='" + method + '\'' +
                ", mStatus=" + status +
                ", mContentType='" + contentType + '\'' +
                ", mCreateTime=" + createTime +
                ", mCURL='" + curl + '\'' +
                '}';
    }
}
