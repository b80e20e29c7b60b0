/*
 * Maps a ResponseData envelope to R in an RxJava chain, using the status codes declared on
 * HandleFuc. Success content goes to the overridable onSuccess; "5050" throws with the status as
 * message, and other statuses throw errorMsg. The constructor flag decides whether null success
 * content is still handed to onSuccess or raised as an exception.
 */
package com.daltaria.commonlibrary.api;

import com.daltaria.commonlibrary.model.ResponseData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ThreadHandlerFunc<T,R> implements Function<ResponseData<T>,R> {
    /**
     * False with the no-argument constructor, so null success content throws by default.
     */
    private boolean isContentCanNull;

    public ThreadHandlerFunc(){
       this.isContentCanNull = false;
    }

    public ThreadHandlerFunc(boolean isContentCanNull) {
        this.isContentCanNull = isContentCanNull;
    }

    @Override
    public R apply(@NonNull ResponseData<T> tResponseData) throws Exception {

        if (HandleFuc.STATUS_SUCCESS.equals(tResponseData.status)) {
            if (isContentCanNull)
                //可以为空的时候直接的执行子类型重写
                return (R) onSuccess(tResponseData.content);
            else {
                //不可以为空的时候，判断下结果是否为空
                if (tResponseData.content == null)
                    throw new Exception(tResponseData.errorMsg);
                return (R) onSuccess(tResponseData.content);
            }

        }else if(HandleFuc.STATUS_SERVER_MAINTAIN.equals(tResponseData.status)){
            //当处于系统升级maintain状态的时候也走error方法执行
            throw new Exception(tResponseData.status);
        } else {
            throw new Exception(tResponseData.errorMsg);
        }
    }

    //默认子类型不去重写，实现的时候得时候直接重写

    public R onSuccess(T content){
        // The default returns a new Object cast to R, so subclasses must override this whenever R
        // is a specific type.
        return (R) new Object();
    }
}
