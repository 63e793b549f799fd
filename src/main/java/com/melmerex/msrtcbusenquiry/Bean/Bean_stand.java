/*
 * Pairs a stand's name with its contact; both fields are public, so they can also be read or set
 * directly.
 */
package com.melmerex.msrtcbusenquiry.Bean;

public class Bean_stand {
    public String standName;
    public String standContact;
    public Bean_stand(String name, String contact)
    {
        this.standName=name;
        this.standContact=contact;
    }

    public String getStandName() {
        return standName;
    }
    public String getStandContact() {
        return standContact;
    }
}
