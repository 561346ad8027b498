package com.bribeno.numerologyuser.event;

/**
 * Asks the live tab to reset its filters.
 */
public class LiveTabResetEvent {
}
