// Stand-in for io.agora.rtc.models.UserInfo of the Agora RTC SDK (io.agora.rtc:full-sdk): the
// uid a user account was given in a channel.
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;

    public UserInfo() {
    }

    public UserInfo(int uid, String userAccount) {
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
