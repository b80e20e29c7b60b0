/*
 * Holds the constants shared by the live-video classes (OpenAPI HTTP status codes, player result
 * codes, cloud-storage codes and a timeout) plus one lazily built Business object that keeps the
 * app id, secret and host. Player and cloud-storage codes are Strings, so callers compare them
 * with equals rather than ==. The instance is created the first time getInstance is called, and
 * init hands the host to LCOpenSDK_Api before storing the three values on it.
 */
package com.daltaria.library.live;

import com.lechange.opensdk.api.LCOpenSDK_Api;

public class Business {
    
    /*************************************OpenAPI返回码*********************************/
    public final class HttpCode {
        public static final int SC_OK = 200;
        public static final int Bad_Request = 400;
        public static final int Unauthorized = 401;
        public static final int Forbidden = 403;
        public static final int Not_Found = 404;
        public static final int Precondition_Failed = 412;
        public static final int Internal_Server_Error = 500;
        public static final int Service_Unavailable = 503;
        
        public HttpCode() {
        }
    }
    
    /**********************************默认的错误码测数据结构******************************/
    public static class RetObject {
        public int mErrorCode = 0;
        public Object resp;
        public String mMsg;
    }
    
    public static final String tag = "Business";
    
    /**
     * DaHuaPlay's listener compares a result's source argument with this value; a match is treated
     * as a failure whatever the result code is.
     */
    public static final int RESULT_SOURCE_OPENAPI = 99;
    
    
    /*************************************PLAYER Onbect返回错误码******************************/
    public static class PlayerResultCode {
        /**
         * Compared with equals against the playerResultCode String passed to the listener; codes
         * 0, 1, 3 and 7 are reported as failures and 4 as success.
         */
        public static final String STATE_PACKET_FRAME_ERROR = "0";        //packet frame error
        public static final String STATE_RTSP_TEARDOWN_ERROR = "1";        //rtsp teardown error
        public static final String STATE_RTSP_DESCRIBE_READY = "2";        //rtsp describe success
        public static final String STATE_RTSP_AUTHORIZATION_FAIL = "3";        //Authorization error
        public static final String STATE_RTSP_PLAY_READY = "4";        //rtsp play success
        public static final String STATE_RTSP_KEY_MISMATCH = "7";        //key mismatch
    }
    
    /**********************************OpenAPI超时时间******************************/
    public static final int DMS_TIMEOUT = 1 * 60 * 1000; //设备管理超时时间
    
    
    
    /**
     * Holder class: Instance is initialised only when getInstance first reads it, so the object is
     * created once and on first use, with no explicit lock.
     */
    private static class Instance {
        static Business instance = new Business();
    }
    
    public static Business getInstance() {
        return Instance.instance;
    }
    
    private String mAppId;
    private String mAppSecret;
    private String mHost;
    private String mToken = "";
    
    /**
     * Sets the SDK host first, then stores the values; it has no failure path and returns true on
     * every call.
     */
    public boolean init(String appId, String appSecret, String host) {
        LCOpenSDK_Api.setHost(host);
        mAppId = appId;
        mAppSecret = appSecret;
        mHost = host;

        return true;
    }

    /**************************************Cloud Storage response code**********************/
    public static class CloudStorageCode {
        public static final String HLS_DOWNLOAD_FAILD = "0";        //云存储视频下载失败
        public static final String HLS_DOWNLOAD_BEGIN = "1";        //云存储视频下载开始
        public static final String HLS_DOWNLOAD_END = "2";        //云存储视频下载结束
        public static final String HLS_SEEK_SUCCESS = "3";        //云存储视频seek成功
        public static final String HLS_SEEK_FAILD = "4";        //云存储视频seek失败
        public static final String HLS_KEY_ERROR = "11";       //云存储视频加解密错误
    }

    /**************************************Cloud Storage response code end**********************/
    
}
