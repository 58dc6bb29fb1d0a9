/*
 * Plain data holder for one message in a ticket thread, with the ticket id, text, subject, time
 * and message id kept as strings. Sender, recipient and view status are nested objects. Only
 * From_where exposes accessors. To_where and View_status keep their fields private with no getters
 * or setters, so code outside ChatModel cannot read or set them directly. No method checks or
 * converts a value; each getter returns exactly what was last set, or null.
 */
package com.solveria.model;

public class ChatModel {

    private String ticketID;
    private String message;
    private String subject;
    private String time;
    private String ticket_message_id;
    /**
     * Sender reference, an id and a type, both kept as plain strings.
     */
    private From_where from_where;
    private View_status view_status;
    private To_where to_where;

    public String getTicketID() {
        return ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public View_status getView_status() {
        return view_status;
    }

    public void setView_status(View_status view_status) {
        this.view_status = view_status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public To_where getTo_where() {
        return to_where;
    }

    public void setTo_where(To_where to_where) {
        this.to_where = to_where;
    }

    public From_where getFrom_where() {
        return from_where;
    }

    public void setFrom_where(From_where from_where) {
        this.from_where = from_where;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTicket_message_id() {
        return ticket_message_id;
    }

    public void setTicket_message_id(String ticket_message_id) {
        this.ticket_message_id = ticket_message_id;
    }

    public static class From_where {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
    /**
     * Same two fields as From_where, but with no accessors.
     */
    public static class To_where {

        private String id;
        private String type;
    }
    /**
     * Two show flags kept as strings; no code here interprets their values.
     */
    public static class View_status {

        private String admin_show;
        private String user_show;
    }
}
