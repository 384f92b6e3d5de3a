/*
 * Single process-wide holder for the signed-in account's user name and members, read by the home
 * screen, AccountInfo and the tests.
 */
package com.alvodex.smartapps.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account: its user name and its members. One shared instance.
 */
public class AccountDtls {

    private static final AccountDtls accountDtls = new AccountDtls();

    private String userName;
    private List<AccountMember> memberList = new ArrayList<>();

    public static AccountDtls getAccountDtls() {
        return accountDtls;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored list itself, which starts empty; callers iterate it directly, so it must
     * not be set to null.
     */
    public List<AccountMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<AccountMember> memberList) {
        this.memberList = memberList;
    }
}
