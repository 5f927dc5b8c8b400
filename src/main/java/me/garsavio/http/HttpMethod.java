/*
 * The request verbs an HTTP operation can use.
 */
package me.garsavio.http;

public enum HttpMethod {
    GET, POST, PUT, DELETE
}
