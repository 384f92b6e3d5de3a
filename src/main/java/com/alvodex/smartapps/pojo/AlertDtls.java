/*
 * Holds the usage alerts that Utils.validateUsgAlertList checks; the list starts empty rather than
 * null.
 */
package com.alvodex.smartapps.pojo;

import java.util.ArrayList;
import java.util.List;

public class AlertDtls {

    private List<AlertItem> alertList = new ArrayList<>();

    public List<AlertItem> getAlertList() {
        return alertList;
    }

    public void setAlertList(List<AlertItem> alertList) {
        this.alertList = alertList;
    }
}
