/*
 * Plain holder for one usage alert: an id, four channel flags and their combined bitmask, whether
 * a second criterion is shown, and a threshold with its unit. Utils.setCheckTypeEnable writes the
 * bitmask from four flags. The usage-alert check in HelpersTest depends on the id, the flags, the
 * threshold and the unit.
 */
package com.alvodex.smartapps.pojo;

/**
 * One usage alert: its channels (alertType holds them as a bitmask) and its threshold.
 */
public class AlertItem {

    private String alertId;
    /**
     * A decimal string of bit flags. Per HelpersTest, four flags given in order set bits 1, 2, 4
     * and 8, so setting the first and third gives "5".
     */
    private String alertType;
    private boolean smsChecked;
    private boolean emailChecked;
    private boolean pushChecked;
    private boolean voiceChecked;
    private boolean showTwoCriteria;
    /**
     * Threshold and unit start empty, not null; the usage-alert check reports an empty value as a
     * missing required field.
     */
    private String criteriathresh = "";
    private String criteriaunit = "";

    public String getAlertId() {
        return alertId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertType() {
        return alertType;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public boolean isSmsChecked() {
        return smsChecked;
    }

    public void setSmsChecked(boolean smsChecked) {
        this.smsChecked = smsChecked;
    }

    public boolean isEmailChecked() {
        return emailChecked;
    }

    public void setEmailChecked(boolean emailChecked) {
        this.emailChecked = emailChecked;
    }

    public boolean isPushChecked() {
        return pushChecked;
    }

    public void setPushChecked(boolean pushChecked) {
        this.pushChecked = pushChecked;
    }

    public boolean isVoiceChecked() {
        return voiceChecked;
    }

    public void setVoiceChecked(boolean voiceChecked) {
        this.voiceChecked = voiceChecked;
    }

    public boolean isShowTwoCriteria() {
        return showTwoCriteria;
    }

    public void setShowTwoCriteria(boolean showTwoCriteria) {
        this.showTwoCriteria = showTwoCriteria;
    }

    public String getCriteriathresh() {
        return criteriathresh;
    }

    public void setCriteriathresh(String criteriathresh) {
        this.criteriathresh = criteriathresh;
    }

    public String getCriteriaunit() {
        return criteriaunit;
    }

    public void setCriteriaunit(String criteriaunit) {
        this.criteriaunit = criteriaunit;
    }
}
