package com.bribeno.numerologyuser.event;

/**
 * Posted when the user has logged out.
 */
public class LogoutEvent {
}
