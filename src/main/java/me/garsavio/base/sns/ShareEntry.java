/*
 * Carries the data for one share action: text content, a title, a page link, an image given as a
 * URL and/or a local path, and an optional callback. Each constructor fills a different subset of
 * fields and leaves the rest null, and every field can be changed later through its setter.
 */
package me.garsavio.base.sns;

import me.garsavio.share.callback.ShareCallback;

public final class ShareEntry {
	private String content;
	private String imgPath;
	private String imgUrl;
	private String pageUrl;
	/**
	 * Stays null unless the callback constructor or setShareCallback supplies one.
	 */
	private ShareCallback mShareCallback;
	private String title;

	/**
	 * Only content is set; title, links and image path remain null.
	 */
	public ShareEntry(String content) {
		this.mShareCallback = null;
		this.content = content;
	}

	public ShareEntry(String title, String pageUrl, String content, String imgUrl) {
		this.mShareCallback = null;
		this.title = title;
		this.imgUrl = imgUrl;
		this.content = content;
		this.pageUrl = pageUrl;
	}

	public ShareEntry(String title, String pageUrl, String content, String imgUrl,
			String imgPath) {
		this.mShareCallback = null;
		this.title = title;
		this.imgUrl = imgUrl;
		this.content = content;
		this.pageUrl = pageUrl;
		this.imgPath = imgPath;
	}

	/**
	 * Chains to the four-argument constructor, which nulls the callback, and only then stores the
	 * given one; imgPath stays null.
	 */
	public ShareEntry(String title, String pageUrl, String content, String imgUrl,
			ShareCallback shareCallback) {
		this(title, pageUrl, content, imgUrl);
		this.mShareCallback = shareCallback;
	}

	public final String getContent() {
		return this.content;
	}

	public final String getImgPath() {
		return this.imgPath;
	}

	public final String getImgUrl() {
		return this.imgUrl;
	}

	public final String getPageUrl() {
		return this.pageUrl;
	}

	public final ShareCallback getShareCallback() {
		return this.mShareCallback;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public final void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public final void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public final void setShareCallback(ShareCallback shareCallback) {
		this.mShareCallback = shareCallback;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Unset fields print as title='null' and so on; the callback is left out.
	 */
	public final String toString() {
		return "ShareEntry{title='" + this.title + '\'' + ", content='" + this.content + '\'' + ", imgUrl='" + this.imgUrl + '\'' + ", pageUrl='" + this.pageUrl + '\'' + ", imgPath='" + this.imgPath + '\'' + '}';
	}
}
