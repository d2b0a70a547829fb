/*
 * Base for the status-bearing responses: an error string, an operation name, a list of validation
 * messages and a fail type. Subclasses add their payload fields to these.
 */
package com.bs.doostino.app.model;

import java.util.List;

/**
 * Silences IDE warnings for members that nothing references.
 */
@SuppressWarnings("unused")
public class StatusResponse {

    private String error;
    private String operation;
    /**
     * Null when absent rather than an empty list, so callers must check for null before iterating.
     */
    private List<String> validationErrors;
    private String failType;

    //region getter & setter
    public String getError() {
        return error;
    }

    public String getFailType() {
        return failType;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Returns the stored list itself, so caller changes alter this response.
     */
    public List<String> getValidationErrors() {
        return validationErrors;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setValidationErrors(List<String> validationErrors) {
        this.validationErrors = validationErrors;
    }
    //endregion
}
