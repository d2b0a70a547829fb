/*
 * Carries a version-check result on top of StatusResponse: a version string plus the isForce and
 * hasUpdate Boolean wrapper flags, each null until set, since none of the fields is given a
 * starting value.
 */
package com.bs.doostino.app.model;

public class VersionCheckResponse extends StatusResponse {
    private String version;
    private Boolean isForce, hasUpdate;

    public VersionCheckResponse() {
    }

    public Boolean getForce() {
        return isForce;
    }

    public void setForce(Boolean aForce) {
        isForce = aForce;
    }

    public Boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(Boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
