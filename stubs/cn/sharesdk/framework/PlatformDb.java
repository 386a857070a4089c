// Stand-in for ShareSDK: cn.sharesdk.framework.PlatformDb.
// Plain replacement written from this app's callers: the account a platform is authorized with.
package cn.sharesdk.framework;

/**
 * 授权信息 of one platform.
 */
public class PlatformDb {

    private String userId;
    private String userName;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        return token != null;
    }

    void set(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    void clear() {
        set(null, null, null);
    }
}
