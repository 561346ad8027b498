package com.bribeno.numerologyuser.callback;

import com.bribeno.numerologyuser.event.AppConfig;

public class ApiConfig {

    private static ApiConfig instance;
    private static String baseUrl;

    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        applyEnvironment();
        return instance;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    private static void applyEnvironment() {
        switch (AppConfig.buildType) {
            case LOCAL:
                setBaseUrl("http://service.example/app/");
                applySuffix("");
                break;
            case RELEASE:
                setBaseUrl("http://service.example/app/");
                applySuffix("");
                break;
        }
    }


    private static void setBaseUrl(String baseUrl) {
        ApiConfig.baseUrl = baseUrl;
    }

    private static void applySuffix(String suffix) {
    }


}
