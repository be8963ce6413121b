/*
 * Holds one tweet's text, its creation time as the raw string received, and its author, readable
 * through getters only.
 */
package com.lorridex.sharpscanner.models;

/**
 * One tweet of the timeline; Gson fills the fields from the API's JSON.
 */
public class TwitterTweet {
	private String text;
	private String created_at;
	private TwitterUser user;

	public String getText() {
		return text;
	}

	public String getCreated_at() {
		return created_at;
	}

	public TwitterUser getUser() {
		return user;
	}
}
