/*
 * The implementations shown fill themselves from the text and return this.
 */
package me.garsavio.auth.response;

/**
 * 把HTTP请求返回的数据转换成领域对象
 * 
 */
public interface ResultParser {
	
	public ResultParser fromString(String text);
	
}
