package com.daltaria.xiaoxin.ui.onecardsolution.JavaBean;

/**
 * One reply of the school card service. The SOAP envelope carries the ECard reply as text in its
 * "out" element (info); parsing that text again gives the head and body fields.
 */
public class LoginBody {

    public String Info;
    public String SessionId;
    public String RespCode;
    public String Status;
    public String CardStatus;
    public String CustomerCard;
    public String WalletFare;

    public String getInfo() {
        return Info;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getStatus() {
        return Status;
    }

    public String getCardStatus() {
        return CardStatus;
    }

    public String getCustomerCard() {
        return CustomerCard;
    }

    public String getWalletFare() {
        return WalletFare;
    }

    void set(String tag, String text) {
        switch (tag) {
            case "out":
            case "return":
                Info = text;
                break;
            case "SessionId":
                SessionId = text;
                break;
            case "RespCode":
                RespCode = text;
                break;
            case "Status":
                Status = text;
                break;
            case "CardStatus":
                CardStatus = text;
                break;
            case "CustomerCard":
                CustomerCard = text;
                break;
            case "WalletFare":
                WalletFare = text;
                break;
            default:
                break;
        }
    }
}
