/*
 * Adapts the game's SDK_Interface calls to KLSDK. Login, payment, role reporting, account
 * switching and exit go to the KLSDK singleton. The activity lifecycle callbacks are passed
 * through with QYMainActivity.mQYMainActivity as the context. Results reach the game only through
 * QYMainActivity.DoCallBack, as LoginCallback, DoInit or Error. onCreate must run first: it sets
 * the flag that DoInit checks, initialises the SDK (whose success sets the other) and registers the
 * listener that logs in again after a logout.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mxsdk.KLSDK;
import com.mxsdk.listener.ApiListenerInfo;
import com.mxsdk.listener.IDdtListener;
import com.mxsdk.listener.IKLExitListener;
import com.mxsdk.listener.InitListener;
import com.mxsdk.listener.UserApiListenerInfo;
import com.mxsdk.model.data.LoginMessageInfo;
import com.mxsdk.model.data.PaymentInfo;
import com.mxsdk.model.data.RoleData;

import java.math.BigDecimal;

import org.json.JSONObject;

public class SDK_MengXuan implements SDK_Interface {
    /**
     * Set to true only by the InitListener's Success, so DoInit sends the initInterface outcome.
     */
    private boolean m_isSDKInitSuccess = false;
    /**
     * Stays 0 until onCreate runs, then becomes 1; while it is 0, DoInit returns without any
     * callback.
     */
    private int m_initFlag = 0;

    private int appid = 0;

    private String appkey = "YOUR_APP_KEY";

    public SDK_MengXuan() {

    }

    @Override
    public void Login(String jsonStr) {
        // 登录
        ToolActivity.Logger("登录");
        // Only onSuccess is handled. The session fields are packed into JSON as sign (the sessid),
        // uid, timestamp and token, and sent to LoginCallback with true. The same body is repeated
        // in the logout listener in onCreate, so any change to the JSON layout has to be made in
        // both places.
        KLSDK.getInstance().login(QYMainActivity.mQYMainActivity, appid, appkey, new IDdtListener<LoginMessageInfo>() {
            @Override
            public void onSuccess(final LoginMessageInfo loginMessageInfo) {
                // 登陆成功
                ToolActivity.Logger("登录成功");
                ToolActivity.Logger("sdk callback : onLoginResult");
                try {
                    JSONObject mx = new JSONObject();

                    String gametoken = loginMessageInfo.getGametoken();// 游戏token
                    String time = loginMessageInfo.getTime();// 时间戳
                    String uid = loginMessageInfo.getUid();// 用户id
                    String sessid = loginMessageInfo.getSessid();

                    mx.put("sign", sessid);
                    mx.put("uid", uid);
                    mx.put("timestamp", time);
                    mx.put("token", gametoken);

                    ToolActivity.Logger("kk登录结果:" + "|time" + time + "|uid" + uid);
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, mx.toString());
                } catch (Exception e) {
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, e.toString());
                    ToolActivity.Logger(String.format("登录发生错误：%s", e.toString()));
                }
            }
        });

    }

    @Override
    public void DoInit() {
        ToolActivity.Logger("DoInit");
        // A call made before onCreate returns silently, so the game gets no DoInit callback from
        // it.
        if (m_initFlag == 0) {
            return;
        }
        try {

            QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
        } catch (Exception e) {
            ToolActivity.Logger(String.format("初始化发生错误：%s", e.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
        }
    }

    @Override
    public void Pay(String jsonStr) {
        ToolActivity.Logger("支付Pay");
        try {
            // jsonStr must be a JSON object with Amount as an int and CustomParam, ItemName,
            // ActorID, ActorName, ActorLevel and SID. A missing key or malformed text throws
            // before payment is called, and the catch turns that into an Error callback.
            JSONObject item = new JSONObject(jsonStr);
            final PaymentInfo data = new PaymentInfo();
            data.setAppid(appid);
            data.setAppKey(appkey);
            data.setAgent("");
            // Amount is in fen: 1999 becomes "19.99", 50 becomes "0.5" and 2000 stays "20".
            data.setAmount(BigDecimal.valueOf(item.getInt("Amount"), 2).stripTrailingZeros().toPlainString());// 支付金额单位分转换成元
            // The bill number is made on the device from the current time in milliseconds; it is
            // not taken from jsonStr.
            data.setBillno(String.valueOf(System.currentTimeMillis()));// 以当前时间戳作为订单号
            data.setExtrainfo(item.getString("CustomParam")); // 扩展信息
            data.setSubject(item.getString("ItemName"));// 商品名称
            data.setIstest("0"); // 是否测试订单
            data.setRoleid(item.getString("ActorID")); // 支付角色id
            data.setRolename(item.getString("ActorName")); // 支付角色昵称
            data.setRolelevel(item.getString("ActorLevel")); // 支付角色等级
            data.setServerid(item.getString("SID")); // 支付服务器id
            data.setUid("");

            // Both payment outcomes are only logged. Unlike login, no DoCallBack is made, so the
            // game receives no payment result through this class.
            KLSDK.getInstance().payment(QYMainActivity.mQYMainActivity, data, new ApiListenerInfo()
           {
                public void onSuccess(String msg) {
                    ToolActivity.Logger("支付成功");
                }

                public void onFail(String msg) {
                    ToolActivity.Logger("支付失败：msg=" + msg);
                }
            });
        } catch (Exception e) {
            // Errors from parsing jsonStr or filling PaymentInfo are sent to the game as an Error
            // callback with the exception text.
            ToolActivity.Logger(String.format("请求支付发生错误：%s", e.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
        }
    }

    @Override
    public void Logout(String jsonStr) {
        // 切换账号
        KLSDK.getInstance().switchAccount();
    }

    @Override
    public String UploadUserData(String jsonStr) {
        try {
            ToolActivity.Logger("上报角色信息");
            // jsonStr must carry DataType, ActorID, ActorName, ActorLevel, SID, ServerName,
            // Balance, vip, GuildName and RoleCreateTime as strings. Any missing key aborts before
            // setExtData and yields an Error callback. DataType goes into the scene id unchanged.
            JSONObject item = new JSONObject(jsonStr);
            RoleData data = new RoleData();
            data.setScene_Id(item.getString("DataType"));
            data.setRoleid(item.getString("ActorID")); // 角色Id
            data.setRolename(item.getString("ActorName")); // 角色名称
            data.setRolelevel(item.getString("ActorLevel")); // 角色等级
            data.setZoneid(item.getString("SID")); // 服务器ID
            data.setZonename(item.getString("ServerName")); // 服务器名称
            data.setBalance(item.getString("Balance")); // 玩家游戏币数
            data.setVip(item.getString("vip")); // 玩家vip等级
            data.setPartyname(item.getString("GuildName")); // 角色所属公会名称
            data.setRolectime(item.getString("RoleCreateTime")); // 角色创建时间
            data.setRolelevelmtime("54456588");// 角色升级时间(固定值，未真实获取)

            KLSDK.getInstance().setExtData(QYMainActivity.mQYMainActivity, data);
        } catch (Exception e) {
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
            ToolActivity.Logger(String.format("UploadUserData ERROR：%s", e.toString()));
        }
        // Always returns null, whether or not the upload went through.
        return null;
    }

    @Override
    public void SetUserListener() {

    }

    @Override
    public String ExecCmd(String funcName, String jsonStr) {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before any SDK call, so DoInit is enabled even if a later call in this
        // method throws.
        m_initFlag = 1;
        // KLSDK.onCreate runs before initInterface and setUserListener. The lifecycle methods
        // below forward to the same singleton, passing the activity wherever the SDK method takes
        // one.
        KLSDK.getInstance().onCreate(QYMainActivity.mQYMainActivity);
        // 调用初始化接口
        KLSDK.getInstance().initInterface(QYMainActivity.mQYMainActivity, appid, appkey, new InitListener() {

            @Override
            public void Success(String msg) {
                ToolActivity.Logger("成功");
                m_isSDKInitSuccess = true;

            }

            @Override
            public void fail(String msg) {
                ToolActivity.Logger("失败");
                ToolActivity.Logger("错误信息：" + msg);

            }
        });

        KLSDK.getInstance().setUserListener(new UserApiListenerInfo() {
            @Override
            public void onLogout(Object arg0) {// 登出后重新拉起登录
                // Starts a fresh login with the same appid and appkey; on success it sends
                // LoginCallback in the same format as Login, so the game sees a re-login like a
                // first login.
                KLSDK.getInstance().login(QYMainActivity.mQYMainActivity, appid, appkey, new IDdtListener<LoginMessageInfo>() {
                    @Override
                    public void onSuccess(final LoginMessageInfo loginMessageInfo) {
                        // 登陆成功
                        ToolActivity.Logger("登录成功");
                        ToolActivity.Logger("sdk callback : onLoginResult");
                        try {
                            JSONObject mx = new JSONObject();

                            String gametoken = loginMessageInfo.getGametoken();// 游戏token
                            String time = loginMessageInfo.getTime();// 时间戳
                            String uid = loginMessageInfo.getUid();// 用户id
                            String sessid = loginMessageInfo.getSessid();

                            mx.put("sign", sessid);
                            mx.put("uid", uid);
                            mx.put("timestamp", time);
                            mx.put("token", gametoken);

                            ToolActivity.Logger("kk登录结果:" + "|time" + time + "|uid" + uid);
                            QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, mx.toString());
                        } catch (Exception e) {
                            QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, e.toString());
                            ToolActivity.Logger(String.format("登录发生错误：%s", e.toString()));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        KLSDK.getInstance().onResume(QYMainActivity.mQYMainActivity);
    }

    @Override
    public void onPause() {
        KLSDK.getInstance().onPause(QYMainActivity.mQYMainActivity);
    }

    @Override
    public void onStop() {
        KLSDK.getInstance().onStop(QYMainActivity.mQYMainActivity);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRestart() {
        KLSDK.getInstance().onRestart(QYMainActivity.mQYMainActivity);

    }

    @Override
    public void onDestroy() {
        KLSDK.getInstance().onDestroy(QYMainActivity.mQYMainActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        KLSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        KLSDK.getInstance().onActivityResult(QYMainActivity.mQYMainActivity, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        KLSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        KLSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // 调用SDK退出接口
        KLSDK.getInstance().exit(QYMainActivity.mQYMainActivity, new IKLExitListener() {

            @Override
            public void fail(String msg) {
                ToolActivity.Logger("exit失败");
            }

            @Override
            public void exitSuccess(String msg) {
                ToolActivity.Logger("exit成功");
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key event is forwarded, then false is returned whatever the SDK did with it, so the
        // caller sees it as not consumed.
        KLSDK.getInstance().onKeyDown(keyCode, event);
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
