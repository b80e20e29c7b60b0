// Stand-in for OkGo 3.x's com.lzy.okgo.model.Progress: how far a download has got (fraction 0..1).
package com.lzy.okgo.model;

public class Progress {

    public String filePath;
    public String fileName;
    public float fraction;
    public long currentSize;
    public long totalSize;
}
