/*
 * Unwraps a ResponseData envelope into its content as an RxJava map step, so a non-success status
 * surfaces as an error in the stream. Status "200" returns the content, or throws errorMsg if it
 * is null; "5050" throws with the status itself as message, letting subscribers tell maintenance
 * apart from other failures, which throw errorMsg.
 */
package com.daltaria.commonlibrary.api;

import com.daltaria.commonlibrary.model.ResponseData;

import io.reactivex.functions.Function;

public class HandleFuc<T> implements Function<ResponseData<T>, T> {

    public static final String STATUS_SUCCESS = "200";
    public static final String STATUS_SERVER_MAINTAIN = "5050";
    public static final String NO_NETWORK = "-1000";

    public String currentTimeStemp;
    public boolean allContentNull = false;

    public HandleFuc() {

    }

    public HandleFuc(boolean allContentNull) {
        this.allContentNull = allContentNull;
    }

    @Override
    public T apply(ResponseData<T> tResponseData) throws Exception {
        if (STATUS_SUCCESS.equals(tResponseData.status)) {
            // With allContentNull set, a success returns an empty String through an unchecked cast
            // and ignores content.
            if (allContentNull)
                return (T) new String("");
            if (tResponseData.content == null)
                throw new Exception(tResponseData.errorMsg);
            return tResponseData.content;
        }else if(STATUS_SERVER_MAINTAIN.equals(tResponseData.status)){
            throw new Exception(tResponseData.status);
        }else {
            throw new Exception(tResponseData.errorMsg);
        }
    }
}
