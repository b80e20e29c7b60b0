/*
 * A greenDAO entity of one remembered account; the class stores each value exactly as set, with no
 * conversion in its getters or setters.
 */
package com.daltaria.commonlibrary.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An account remembered on the sign-in screen.
 */
@Entity
public class RememberUser {
    /**
     * Null until inserted, when greenDAO assigns the key; account is not the key, so nothing here
     * stops two rows for one account.
     */
    @Id(autoincrement = true)
    public Long id;
    public String account;
    public String passWord;
    public String headPic;

    public RememberUser() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccount() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassWord() {
        return this.passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
