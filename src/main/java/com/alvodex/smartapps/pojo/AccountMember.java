/*
 * One account member, held only as the sep string that the screens list and pass between them.
 */
package com.alvodex.smartapps.pojo;

public class AccountMember {

    private String memberSep;

    public String getMemberSep() {
        return memberSep;
    }

    public void setMemberSep(String memberSep) {
        this.memberSep = memberSep;
    }
}
