/*
 * Holds one row's search text and detail string as read by DatabaseManager.readEntries, exposed
 * through getters.
 */
package com.bribeno.numerologyuser.database;

public class SearchEntry {
    public String searchInfo;
    private String infoDetail;

    public SearchEntry(int id, String searchInfo, String mobile, String infoDetail) {
        this.searchInfo = searchInfo;
        this.infoDetail = infoDetail;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public String getSearchInfo() {
        return searchInfo;
    }
}
