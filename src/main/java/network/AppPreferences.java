/*
 * Contract for six persisted settings, each a getter and setter pair: remote URL, register,
 * first-launch flag, deposit, token and uuid.
 */
package network;

/**
 * 应用首选项接口
 */
public interface AppPreferences {

    /** 远程 URL */
    String getRemoteUrl();

    void setRemoteUrl(String value);

    /** 注册 */
    int getRegister();

    void setRegister(int value);

    /** 是否第一次启动 */
    boolean isFirstLaunchApp();

    void setFirstLaunchApp(boolean value);

    /** 押金 */
    int getDeposit();

    void setDeposit(int value);

    /** 令牌 */
    String getToken();

    void setToken(String token);

    /** uuid */
    String getUuid();

    void setUuid(String token);
}
