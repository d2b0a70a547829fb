/*
 * Holds a list of Visit entries, each with an id, a visit date string and the visiting user. It
 * does not extend StatusResponse, so it has no error fields.
 */
package com.bs.doostino.app.model;

import java.util.List;

public class ProfileVisitResponse {

    private List<Visit> visits;

    //region getter & setter
    public List<Visit> getVisits() {
        // Returns the stored list itself, so changes the caller makes to it alter this response;
        // it is null if never set.
        return visits;
    }

    public void setVisits(List<Visit> visits) {
        this.visits = visits;
    }
    //endregion

    public static class Visit {

        private String _id;
        /**
         * Kept as raw text; nothing here parses or orders it.
         */
        private String visitDate;
        private Users.User visitor;

        //region getter & setter
        public String getVisitDate() {
            return visitDate;
        }

        public Users.User getVisitor() {
            return visitor;
        }

        public String get_id() {
            return _id;
        }

        public void setVisitDate(String visitDate) {
            this.visitDate = visitDate;
        }

        public void setVisitor(Users.User visitor) {
            this.visitor = visitor;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
        //endregion
    }
}
