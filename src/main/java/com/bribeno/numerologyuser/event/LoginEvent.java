package com.bribeno.numerologyuser.event;

/**
 * Posted when the user has logged in or registered.
 */
public class LoginEvent {
}
