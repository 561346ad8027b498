package com.bribeno.numerologyuser.event;

/**
 * Posted when the user's profile was saved.
 */
public class UserInfoUpdateEvent {
}
