package com.daltaria.exue_parent.ui.main.model;

public class GrowthType {

    /**
     * id : 31
     * value : {"0-3个月":{"pid":"31","id":"41","name":"0-3个月"},"4-6个月":{"pid":"31","id":"42","name":"4-6个月"},"7-12个月":{"pid":"31","id":"43","name":"7-12个月"},"13-18个月":{"pid":"31","id":"44","name":"13-18个月"},"19-24个月":{"pid":"31","id":"45","name":"19-24个月"},"25-30个月":{"pid":"31","id":"46","name":"25-30个月"},"31-36个月":{"pid":"31","id":"47","name":"31-36个月"},"37-42个月":{"pid":"31","id":"48","name":"37-42个月"},"43-48个月":{"pid":"31","id":"49","name":"43-48个月"},"49-54个月":{"pid":"31","id":"50","name":"49-54个月"},"55-60个月":{"pid":"31","id":"51","name":"55-60个月"},"61-66个月":{"pid":"31","id":"52","name":"61-66个月"},"67-70个月":{"pid":"31","id":"53","name":"67-70个月"}}
     * name : 年龄
     */
    public String id;
    /**
     * value holds the nested option map as one raw string.
     */
    public String value;
    public String name;
    /**
     * In the sample, each nested entry's pid is 31, equal to this type's id.
     */
    public String pid;
    /**
     * Starts false.
     */
    public boolean isSelect;

}
