package unnamed;

import com.xm.ark.base.common.account.UserInfoBean;

/** Keeps the latest user info of the account. */
public class UserInfoController {
    private UserInfoBean userInfo;

    public void updateUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
