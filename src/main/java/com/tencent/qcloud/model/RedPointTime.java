package com.tencent.qcloud.model;

/**
 * Reply of the "has new message" request (IMApiService.getRedPoint); nothing reads its fields yet.
 */
public class RedPointTime {
}
