/*
 * Resolves the API base URL from the build type in AppConfig. The numerology.baseUrl system
 * property overrides it whenever that property is set to a non-empty value.
 */
package com.bribeno.numerologyuser.callback;

import com.bribeno.numerologyuser.event.AppConfig;

public class ApiConfig {

    private static ApiConfig instance;
    private static String baseUrl;

    public static ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        // Runs on every call, not only on first creation, so the URL is recomputed each time and
        // picks up a changed system property.
        applyEnvironment();
        return instance;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    private static void applyEnvironment() {
        // A build type other than these two leaves the URL untouched, so in that case only the
        // system property can set it.
        switch (AppConfig.buildType) {
            case LOCAL:
                setBaseUrl("https://service.example/app/");
                applySuffix("");
                break;
            case RELEASE:
                setBaseUrl("https://service.example/app/");
                applySuffix("");
                break;
        }
        // A local server in place of the service, e.g. http://127.0.0.1:8080/app/
        String local = System.getProperty("numerology.baseUrl");
        if (local != null && !local.isEmpty()) {
            setBaseUrl(local);
        }
    }


    private static void setBaseUrl(String baseUrl) {
        ApiConfig.baseUrl = baseUrl;
    }

    private static void applySuffix(String suffix) {
    }


}
