package com.daltaria.xiaoxin.buryingpoint;

/**
 * 软件下载安装数量
 */
public class AppInstall {
}
