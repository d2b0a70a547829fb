package com.bs.doostino.app.model;

/**
 * Reply whose only read part is the outcome in StatusResponse.
 */
public class CheckGiftResponse extends StatusResponse {
}
