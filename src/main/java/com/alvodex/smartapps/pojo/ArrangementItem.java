/*
 * One payment arrangement, known by its arrangement number, which the list shows and the tests
 * set.
 */
package com.alvodex.smartapps.pojo;

public class ArrangementItem {

    private String arrangeNbr;

    public String getArrangeNbr() {
        return arrangeNbr;
    }

    public void setArrangeNbr(String arrangeNbr) {
        this.arrangeNbr = arrangeNbr;
    }
}
