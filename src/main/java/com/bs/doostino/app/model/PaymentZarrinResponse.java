/*
 * Carries the outcome from StatusResponse plus the link string, which stays null until filled.
 */
package com.bs.doostino.app.model;

/**
 * A started payment: link is the payment page to open.
 */
public class PaymentZarrinResponse extends StatusResponse {

    private String link;

    public String getLink() {
        return link;
    }
}
