/*
 * Holds five picture values for a store, one each for the door, hand-held ID card, inside, cashier
 * desk and sign, as strings with getters and setters. Each starts as an empty string, so a getter
 * returns "" rather than null until a setter stores another value, including null.
 */
package com.dalbenex.storemobile.bean;

public class EBankStoreDataBean {

    private String door_pic = "";//门头照
    private String legal_id_card_hand_pic = "";//手持身份证
    private String inside_pic = "";//内部照
    private String cashier_desk_pic = "";//收银台
    /**
     * sign_pic also starts empty. Callers that test for a missing picture should check for "" as
     * well as for null.
     */
    private String sign_pic = "";

    public String getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(String sign_pic) {
        this.sign_pic = sign_pic;
    }

    public String getDoor_pic() {
        return door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    /**
     * setDoor_pic sits apart from its getter above but writes the same field.
     */
    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getLegal_id_card_hand_pic() {
        return legal_id_card_hand_pic;
    }

    public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
        this.legal_id_card_hand_pic = legal_id_card_hand_pic;
    }
}
