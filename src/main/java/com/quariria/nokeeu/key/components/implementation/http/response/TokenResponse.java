package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * Answer of the token request; only its envelope is read.
 */
public class TokenResponse extends BaseResponse {
}
