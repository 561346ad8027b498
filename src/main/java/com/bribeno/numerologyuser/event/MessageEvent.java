package com.bribeno.numerologyuser.event;

/**
 * An order changed: type is the order type, id the view (tab) to show, or -1.
 */
public class MessageEvent {
    private final String type;
    /**
     * Both values are fixed at construction. Subscribers must handle an id of -1.
     */
    private final int id;

    public MessageEvent(String type, int id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
