/*
 * Holds the title, description, store URL and icon of one list entry as a plain mutable bean;
 * fields stay null or zero until set.
 */
package com.h2k.photographer;

/**
 * One entry of the More apps list: title, description, icon and store URL.
 */
public class MoreAppsData {
	private String app_title;
	private String app_descr;
	private String app_url;
	/**
	 * The tests compare this value with the row icon's tag and with the resource id its drawable
	 * was created from.
	 */
	private int app_icon;

	public String getApp_title() {
		return app_title;
	}

	public void setApp_title(String app_title) {
		this.app_title = app_title;
	}

	public String getApp_descr() {
		return app_descr;
	}

	public void setApp_descr(String app_descr) {
		this.app_descr = app_descr;
	}

	public String getApp_url() {
		return app_url;
	}

	public void setApp_url(String app_url) {
		this.app_url = app_url;
	}

	public int getApp_icon() {
		return app_icon;
	}

	public void setApp_icon(int app_icon) {
		this.app_icon = app_icon;
	}
}
