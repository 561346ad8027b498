package com.bribeno.numerologyuser.chat.helper;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * The chat kit's settings, handed to TUIKit.init.
 */
public class UikitConfigBuilder {

    /**
     * Returns TUIKit's shared config object unchanged.
     */
    public TUIKitConfigs build() {
        return TUIKitConfigs.getConfigs();
    }
}
