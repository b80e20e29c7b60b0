/*
 * Checks a ResponseData envelope as an RxJava map step and passes non-null success content to the
 * subclass's ObjectFlatMapApply, returning its result. Status "200" with null content throws
 * errorMsg, "5050" throws the status string, and any other status throws errorMsg.
 */
package com.daltaria.commonlibrary.api;

import com.daltaria.commonlibrary.model.ResponseData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public abstract class ObjectMapFunction<T,R> implements Function<ResponseData<T>, R> {

    public static final String STATUS_SUCCESS = "200";
    public static final String STATUS_SERVER_MAINTAIN = "5050";
    public static final String NO_NETWORK = "-1000";

    public String currentTimeStemp;

    /**
     * Called only from apply, once the status is "200" and the content is non-null.
     */
    public abstract R ObjectFlatMapApply(@NonNull T content) throws Exception ;

    @Override
    public R apply(@NonNull ResponseData<T> responseData) throws Exception {
        if (STATUS_SUCCESS.equals(responseData.status)) {
            if (responseData.content == null)
                throw new Exception(responseData.errorMsg);
           return ObjectFlatMapApply(responseData.content);
        }else if(STATUS_SERVER_MAINTAIN.equals(responseData.status)){
            throw new Exception(responseData.status);
        }else {
            throw new Exception(responseData.errorMsg);
        }
    }
}
