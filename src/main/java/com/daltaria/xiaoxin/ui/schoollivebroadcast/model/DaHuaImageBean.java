package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

/**
 * Online state of a camera of the second factory, with what its stream is opened with.
 */
public class DaHuaImageBean {

    /**
     * true when the camera is online.
     */
    public boolean exists;
    public String sChannel;
    public String sServerIp;
    public String sSerial;
    public String sUsername;
    public String sPwd;
}
