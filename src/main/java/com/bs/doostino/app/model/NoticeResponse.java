/*
 * Carries the outcome from StatusResponse plus a list of Notice items, which stays null until
 * filled.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * One page of broadcast notices.
 */
public class NoticeResponse extends StatusResponse {

    private List<Notice> notices;

    public List<Notice> getNotices() {
        return notices;
    }
}
