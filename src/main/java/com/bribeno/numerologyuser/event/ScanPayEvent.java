/*
 * Carries no fields or methods, so an instance conveys only its type.
 */
package com.bribeno.numerologyuser.event;

public class ScanPayEvent {
}
