// Stand-in for the EZVIZ open SDK (com.videogo, a vendor camera cloud; not on Maven Central). Only the
// members the app calls; there is no camera behind it.
package com.videogo.exception;

public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
