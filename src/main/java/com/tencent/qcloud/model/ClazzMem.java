/*
 * Plain data holder for one class member record: account, region, device, login-time and chat-mute
 * details. Every field is public, and all but one are strings.
 */
package com.tencent.qcloud.model;

public class ClazzMem {

    public String classId;

	/**
	 * Flag values are kept as the text "0" or "1", so compare them as strings, not numbers.
	 */
	public String isChild;//0 没有  1 有

	public String classCode;

	public String classNum;

	public String type;//1老师、2成员

	public String username;

	public String phone;
	/**
	 * Pinyin and first letter start empty rather than null.
	 */
	public String pinyin="";

	public String firstChar="";

	public String confirmPassword;

	public String password;

	public String provinceId;

	public String provinceName;

	public String cityId;

	public String cityName;

	public String areaId;

	public String areaName;

	public String exueCode;

	public String grade;//老师不传,成员传

	public String deviceType;

	public String registrationId;

	public String device;

	public String deviceToken;

	public String regisetedUserType;

	public String captcha;

	public String payPass;
	public String pic;
	public String childExueCode;
	public String childPassword;

	/**
	 * The strings "true" and "false" are stored as text, not as a boolean, so checks must compare
	 * strings.
	 */
	public String isSilent;//true 表示被禁言 false 允许发言
	public String pId;
	public String ip;
	public String isDelete;

	public String registerTime;

	public String createTime;

	public String updateTime;

	public String lastLoginTime;
	public String schoolId;
	public String relationship;

	/**
	 * The only non-string field; it starts unchecked.
	 */
	public boolean ischecked=false;

}
