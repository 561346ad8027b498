/*
 * Fixes the build type at RELEASE, which turns BaseApplication's debug logging off.
 */
package com.bribeno.numerologyuser.event;

public class AppConfig {
    public static final BuildType buildType = BuildType.RELEASE;
}
