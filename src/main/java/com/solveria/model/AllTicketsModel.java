/*
 * Holds a support ticket's id and subject, both readable and writable, and a view status that can
 * only be set.
 */
package com.solveria.model;

public class AllTicketsModel {

    private String ticketID;
    private String subject;
    private String view_status;

    public String getTicketID() {
        return ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setView_status(String view_status) {
        this.view_status = view_status;
    }
}
