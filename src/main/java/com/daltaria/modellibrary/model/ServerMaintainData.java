/*
 * Holds a path with start and end times, all as strings that default to empty.
 */
package com.daltaria.modellibrary.model;

public class ServerMaintainData {
    public String path = "";
    public String startTime = "";
    public String endTime = "";
}
