/*
 * Lists the two build types that AppConfig.buildType can take.
 */
package com.bribeno.numerologyuser.event;

public enum BuildType {
    RELEASE, LOCAL
}
