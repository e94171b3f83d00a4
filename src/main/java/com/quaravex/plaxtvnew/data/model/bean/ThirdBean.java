/*
 * Serializable holder of a user's profile fields and two token strings. Every String field starts
 * as an empty string, so its getter returns non-null until a setter stores null. The setters store
 * values as given, with no checks.
 */
package com.quaravex.plaxtvnew.data.model.bean;

import java.io.Serializable;

public class ThirdBean implements Serializable {
	private String userId = "";
	private String nickName = "";
	private String headPic = "";
	private String phoneNumber = "";
	private int sex;
	private long birthday;
	/**
	 * Read through getReginCode but written through setRegionCode; both names refer to this field.
	 */
	private String reginCode = "";
	private int fromType;
	/**
	 * Written and read through setTocken and getTocken.
	 */
	private String tocken = "";
	private String tokenSecret = "";

	public long getBirthday() {
		return birthday;
	}

	public int getFromType() {
		return fromType;
	}

	public String getHeadPic() {
		return headPic;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getReginCode() {
		return reginCode;
	}

	public int getSex() {
		return sex;
	}

	public String getTocken() {
		return tocken;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public String getUserId() {
		return userId;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRegionCode(String reginCode) {
		this.reginCode = reginCode;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setTocken(String tocken) {
		this.tocken = tocken;
	}

	public void setTokenSecret(String tokenSecret) {
		this.tokenSecret = tokenSecret;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The output lists tocken and tokenSecret in full but leaves out reginCode and fromType.
	 */
	@Override
	public String toString() {
		return "ThirdBean{" +
				"userId='" + userId + '\'' +
				", nickName='" + nickName + '\'' +
				", headPic='" + headPic + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", sex=" + sex +
				", birthday=" + birthday +
				", tocken='" + tocken + '\'' +
				", tokenSecret='" + tokenSecret + '\'' +
				'}';
	}
}
