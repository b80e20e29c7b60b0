/*
 * Serializable payload for one custom chat message. It holds a type id, link card fields, display
 * text and video details, and the video fields have preset defaults.
 */
package com.tencent.qcloud.model;

import java.io.Serializable;

public class CustomInfo implements Serializable{

    //消息的类型
    public int customTypeId;

    public String kIMA_P_Title;
    public String kIMA_P_URL;
    public String kIMA_P_Iconurl;
    public String kIMA_P_Abstract;
    /**
     * The file size is held as text, not as a number.
     */
    public String kIMA_P_FileSize;
    //好友,班级,群组 ,,自定义类型 1000以内的表示系统消息，1000以上表示后台自定义消息
    //1:好友 2:小班验群组 3:讨论组表示链接
    public  String kIMA_P_LinkType;
    //链接的id
    public String kIMA_P_ID;
    public String customIMMsg;//用于IM的最后消息显示

    /**
     * Paired with customIMMsg for how the last message is shown in the chat list.
     */
    public boolean customIMShowMsg;

    //音视频的状态
    public int customVideoStatus=1;//1:未开始。2：进行中。3：被禁止。

    //视频截图地址
    public String customVideoImgUrl="";

    //视频时长
    public int customVideoTimeLength=0;
    //视频宽度
    public int customVideoWidth=0;
    //视频高度
    public int customVideoHeight=0;
    /**
     * Local paths start empty rather than null, like the video image URL.
     */
    public String videoLocalPath="";
    public String videoImgLocalPath="";
}
