/*
 * Holds a user's real-name verification state: a numeric flag plus the stored name and ID card
 * number. Each value is read and written only through plain accessors, with no validation.
 */
package com.evrilor.yinhedao.job.mvp.entity.mine.setting;

public class AuthenticationStateBean {

    /**
     * Stays 0 until set; this class defines no meaning for any other value.
     */
    private int personalIsReal;
    private String personalName;
    private String personalIDCardNumber;

    public int getPersonalIsReal() {
        return personalIsReal;
    }

    public void setPersonalIsReal(int personalIsReal) {
        this.personalIsReal = personalIsReal;
    }

    public String getPersonalName() {
        return personalName;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public String getPersonalIDCardNumber() {
        return personalIDCardNumber;
    }

    public void setPersonalIDCardNumber(String personalIDCardNumber) {
        this.personalIDCardNumber = personalIDCardNumber;
    }
}
