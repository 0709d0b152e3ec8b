/*
 * An immutable event carrying the chosen bank, branch and bank code as strings, fixed at
 * construction; it has getters only and no setters.
 */
package com.dalbenex.storemobile.event;

/**
 * 选择开户支行事件
 */

public class ChooseBankEvent {
    private String bank;
    private String bankBranch;
    private String bankCode;

    public ChooseBankEvent(String bank, String bankBranch, String bankCode) {
        this.bank = bank;
        this.bankBranch = bankBranch;
        this.bankCode = bankCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankCode() {
        return bankCode;
    }
}
