package com.bribeno.numerologyuser.event;

/**
 * Asks the live tab to refresh.
 */
public class LiveTabEvent {
}
