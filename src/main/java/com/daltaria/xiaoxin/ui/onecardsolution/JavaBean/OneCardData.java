/*
 * Serializable holder of one campus card account: identity, card state, balance, the school's
 * network address and a session id. Each is kept as a String with a plain getter and setter.
 * Nothing here checks, parses or derives a value, so every field stays null until its setter is
 * called.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.JavaBean;

import java.io.Serializable;

/**
 * The child's campus card account.
 */
public class OneCardData implements Serializable {

    /**
     * academicNumber, cardNumber and workNo are separate values, and no setter copies one into
     * another.
     */
    private String academicNumber;
    private String cardNumber;
    private String cardStatus;
    private String customerCard;
    private String name;
    private String photo;
    private String schoolNetworkIp;
    /**
     * The port is text like the IP, so any numeric use needs a parse by the caller.
     */
    private String schoolPort;
    /**
     * cardStatus, customerCard, sessionId and walletFare share their names with fields LoginBody
     * reads from a reply; nothing in this class copies between them.
     */
    private String sessionId;
    private String walletFare;
    private String workNo;

    public String getAcademicNumber() {
        return academicNumber;
    }

    public void setAcademicNumber(String academicNumber) {
        this.academicNumber = academicNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCustomerCard() {
        return customerCard;
    }

    public void setCustomerCard(String customerCard) {
        this.customerCard = customerCard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSchoolNetworkIp() {
        return schoolNetworkIp;
    }

    public void setSchoolNetworkIp(String schoolNetworkIp) {
        this.schoolNetworkIp = schoolNetworkIp;
    }

    public String getSchoolPort() {
        return schoolPort;
    }

    public void setSchoolPort(String schoolPort) {
        this.schoolPort = schoolPort;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getWalletFare() {
        return walletFare;
    }

    public void setWalletFare(String walletFare) {
        this.walletFare = walletFare;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
}
