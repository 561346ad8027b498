/*
 * Stand-in for the TRTC live-room login (the TUIKit live-room module), a Tencent service that
 * needs native code and Tencent's servers. It keeps the login in memory: a login with an empty
 * user id or signature is refused (code -1), any other succeeds (code 0).
 */
package com.bribeno.numerologyuser.tencent.im;

/** Whether to play over the CDN, and its domain; the stand-in plays nothing, so it keeps neither. */
public class ImPushConfig {
    public ImPushConfig(boolean useCDNFirst, String cdnPlayDomain) {
    }
}
