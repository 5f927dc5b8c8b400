package me.garsavio.auth;

import me.garsavio.auth.response.ResultParser;

/**
 * Holds the credentials that login tasks send. Social logins overwrite the username and password
 * with provider values. mAccountType stays 0 (GARSAVIO_ACCOUNT) until it is set.
 */
public abstract class Account implements ResultParser {

	private int mAccountType;
	private String mNickname;
	private String mPassword;
	private String mPortraitUrl;
	private String mUsername;

	public int getAccountType() {
		return mAccountType;
	}

	public String getNickname() {
		return mNickname;
	}

	public String getPassword() {
		return mPassword;
	}

	public String getPortraitUrl() {
		return mPortraitUrl;
	}

	public String getUsername() {
		return mUsername;
	}

	public void setAccountType(int accountType) {
		mAccountType = accountType;
	}

	public void setNickname(String nickname) {
		mNickname = nickname;
	}

	public void setPassword(String password) {
		mPassword = password;
	}

	public void setPortraitUrl(String portraitUrl) {
		mPortraitUrl = portraitUrl;
	}

	public void setUsername(String username) {
		mUsername = username;
	}

	/**
	 * Subclasses decide how a payload string is parsed.
	 */
	@Override
	public abstract ResultParser fromString(String payload);
}
