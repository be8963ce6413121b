/*
 * Holds a tweet author's screen name and profile image URL, readable through getters only.
 */
package com.lorridex.sharpscanner.models;

/**
 * The author of a TwitterTweet.
 */
public class TwitterUser {
	private String screen_name;
	private String profile_image_url;

	public String getScreen_name() {
		return screen_name;
	}

	public String getProfile_image_url() {
		return profile_image_url;
	}
}
