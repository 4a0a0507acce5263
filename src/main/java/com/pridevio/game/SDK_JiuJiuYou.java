/*
 * Connects the game's SDK_Interface calls to the JJYX merge SDK. Login, payment, logout and
 * role-data requests arrive as JSON strings; where the SDK needs data, the strings are parsed into
 * SDK beans, and Activity lifecycle events are passed on to the SDK singletons. Results come back
 * later through the listener registered in onCreate. That listener reports to the game through
 * QYMainActivity.mQYMainActivity.DoCallBack with an event name, a success flag and a payload. The
 * userID field is shared state: a successful login callback sets it, and Pay and UploadUserData
 * read it. The listener exists only after onCreate has run, so results that arrive earlier are not
 * handled here.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.jjyou.mergesdk.JJYXSDK;
import com.jjyou.mergesdk.bean.InitResult;
import com.jjyou.mergesdk.bean.LogoutResult;
import com.jjyou.mergesdk.bean.PayParams;
import com.jjyou.mergesdk.bean.PayResult;
import com.jjyou.mergesdk.bean.UToken;
import com.jjyou.mergesdk.bean.UserExtraData;
import com.jjyou.mergesdk.interfaces.DefaultJJYSDKListener;
import com.jjyou.mergesdk.interfaces.IRealNameCallback;
import com.jjyou.mergesdk.interfaces.IUserExtraCallback;
import com.jjyou.mergesdk.interfaces.IexitCallback;
import com.jjyou.mergesdk.plugin.JJYXPay;
import com.jjyou.mergesdk.plugin.JJYXUser;

import org.json.JSONObject;

public class SDK_JiuJiuYou implements SDK_Interface {
    /**
     * Set to true only by onInitResult when the code is 0; no shown path sets it back to false.
     */
    public boolean m_isSDKInitSuccess = false;
    /**
     * Stays null until onLoginResult succeeds, so a Pay or UploadUserData call made before login
     * sends null as the SDK user ID.
     */
    public String userID;
    /**
     * Starts at 0 and becomes 1 only after a successful init callback.
     */
    public int m_initFlag = 0;

    @Override
    public void Login(String jsonStr) {
        ToolActivity.Logger("执行Login登录");
        JJYXUser.getInstance().login();
    }

    @Override
    public void DoInit() {
        ToolActivity.Logger("DoInit");
        // The main activity is passed as the context; onInitResult answers with "DoInit" on
        // success or "Error" on failure.
        JJYXSDK.getInstance().init(QYMainActivity.mQYMainActivity);
    }

    @Override
    public void Pay(String jsonStr) {

        ToolActivity.Logger("支付Pay");

        // Any missing key, or a value of the wrong type, throws a JSONException before pay is
        // reached; the catch below then reports "Error" and nothing goes to the SDK.
        try {
            JSONObject data = new JSONObject(jsonStr);

            //设置充值金额参数
            PayParams mPayParams = new PayParams();
            // Quantity and coin count are fixed at 1 and 100 for every purchase, whatever the
            // input says.
            mPayParams.setBuyNum(1);// 购买物品数量
            mPayParams.setCoinNum(100);//游戏币数量
            mPayParams.setExtension(data.getString("CustomParam"));  // 游戏透传参数
            mPayParams.setIcon("http://static.99you.cn/images/99sy/800_480.png");
            // The CP order number is the current epoch time in milliseconds written as a decimal
            // string.
            mPayParams.setCporderID(System.currentTimeMillis() + "");// cp订单号
            mPayParams.setPayNotifyUrl("http://paynotify.example/test99y/payment/");
            // Amount is read as an int, so a JSON value of 6 gives a price of 6.
            mPayParams.setPrice(data.getInt("Amount"));         // 商品价格
            // The lowercase "balance" value and ItemName are joined with no separator, so "60" and
            // "Gems" give "60Gems". The key here is lowercase "balance", while UploadUserData
            // reads "Balance".
            mPayParams.setProductDesc(data.getString("balance") + data.getString("ItemName"));  // 商品描述
            mPayParams.setProductId(data.getString("ItemID"));  //　购买商品的ID
            mPayParams.setProductName(data.getString("ItemName"));  // 商品名称
            mPayParams.setRoleId(data.getString("ActorID"));// 角色id
            mPayParams.setRoleLevel(data.getString("ActorLevel"));  // 角色等级
            mPayParams.setRoleName(data.getString("ActorName"));  // 角色名称
            mPayParams.setServerId(data.getString("SID"));  // 服务器ID
            mPayParams.setServerName(data.getString("ServerName"));   // 服务器名称
            // The clock is read again here, so this time can differ slightly from the order-number
            // timestamp.
            mPayParams.setTime(System.currentTimeMillis());
            mPayParams.setUserID(userID);   // 用户登录返回的SDK用户ID
            // The outcome arrives in onPayResult, which only logs it; no pay result is passed to
            // the game.
            JJYXPay.getInstance().pay(mPayParams);
        } catch (Exception error) {
            ToolActivity.Logger(String.format("请求支付发生错误：%s", error.toString()));
            // Failures go to the game under the event name "Error", with false and the exception
            // text as the payload.
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, error.toString());
        }




    }

    @Override
    public String ExecCmd(String funcName, String jsonStr) {
        // Returns null for every command name; no command is handled.
        return null;
    }

    @Override
    public void Logout(String jsonStr) {
        ToolActivity.Logger("登出");
        try {
            // Completion is reported through the cpLogout callback, not here.
            JJYXUser.getInstance().logout();

        } catch (Exception error) {
            ToolActivity.Logger(String.format("登出发生错误：%s", error.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, error.toString());
        }
    }

    /**
     * 角色数据提交
     *
     * @param jsonStr
     */
    @Override
    public String UploadUserData(String jsonStr) {
        try {
            ToolActivity.Logger("上报角色信息");
            // Needs the keys SID, ServerName, ActorName, Balance (an integer), ActorID, ActorLevel
            // and RoleCreateTime; if any is missing, the call throws before submitExtraData runs.
            JSONObject data = new JSONObject(jsonStr);
            UserExtraData userExtraData = new UserExtraData();
            userExtraData.setServerID(data.getString("SID"));// 区服ID
            userExtraData.setServerName(data.getString("ServerName"));// 区服名称
            userExtraData.setRoleName(data.getString("ActorName"));// 角色名称
            // Every report uses data type 3.
            userExtraData.setDataType(3);  // 角色上报类型
            userExtraData.setMoneyNum(data.getInt("Balance"));// 当前角色身上游戏币
            userExtraData.setRoleID(data.getString("ActorID"));// 角色ID
            userExtraData.setUserId(userID);// SDK提供用户ID
            userExtraData.setRoleLevel(data.getString("ActorLevel"));// 角色等级
            // The game's creation time in seconds, sent in milliseconds.
            userExtraData.setRoleCreatetimer(data.getLong("RoleCreateTime") * 1000);
            JJYXUser.getInstance().submitExtraData(userExtraData, new IUserExtraCallback() {
                /**
                 * 角色上报的回调
                 * @param ResultCode
                 * 105：同步数据失败
                 * 106：同步数据成功
                 */
                @Override
                public void onUserExtraCallback(int ResultCode) {

                    // Codes other than 105 and 106 are ignored, and neither result is passed to
                    // the game.
                    switch (ResultCode) {
                        case 105:
                            ToolActivity.Logger("同步数据失败");
                            break;
                        case 106:
                            ToolActivity.Logger("同步数据成功");
                            break;
                    }
                }
            });

        } catch (Exception error) {
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, error.toString());
            ToolActivity.Logger(String.format("UploadUserData ERROR：%s", error.toString()));
        }
        // Returns null on every path; errors reach the game only through the "Error" callback.
        return null;
    }


    @Override
    public void SetUserListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener is set before JJYXSDK.onCreate is forwarded, so it is in place when the SDK
        // starts its Activity handling.
        JJYXSDK.getInstance().setSDKListener(new DefaultJJYSDKListener() {
            /**
             * SDK调试时打印日志
             * @param msg
             */
            public void debugMothod(String msg) {
                ToolActivity.Logger("MergeDemo" + msg);
            }

            /**
             * SDK初始化回调
             * @param result
             */
            @Override
            public void onInitResult(InitResult result) {
                // Code 0 is the only path that sets the init flags, and it reports "DoInit" with
                // true and an empty payload.
                if (result.getCode() == 0) {// 初始化成功
                    ToolActivity.Logger("初始化成功");
                    m_isSDKInitSuccess = true;

                    QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
                    m_initFlag = 1;

                } else {// 初始化失败
                    ToolActivity.Logger("初始化失败  mag=" + result.getMsg() + "   code==" + result.getCode());
                    // A failed init is reported under "Error", not "DoInit", with the SDK's
                    // message as the payload.
                    QYMainActivity.mQYMainActivity.DoCallBack("Error", false, result.getMsg());
                }
            }

            /**
             * SDK用户登录回调
             * @param authResult
             */
            @Override
            public void onLoginResult(UToken authResult) {
                // Only code 0 counts as success; any other code sends LoginCallback with false and
                // the SDK's message.
                if (authResult.getCode() == 0) {
                    ToolActivity.Logger("登录成功");
                    //将登录返回的数据回传给游戏
                    JSONObject data = new JSONObject();
                    try {
                        String userId = authResult.getUserID();
                        String token = authResult.getToken();
                        String channelid = authResult.getChannelid(); //渠道号
                        data.put("userId", userId);
                        data.put("token", token);
                        data.put("channelid", channelid);
                        // userID is updated only after all three puts succeed; if one throws, the
                        // previous value is kept.
                        userID = userId;
                        // The payload is a JSON string such as
                        // {"userId":"u1","token":"t1","channelid":"c1"}.
                        QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, data.toString());
                        ToolActivity.Logger("登录成功  userId==" + userId + "    channelid==" + channelid);
                    } catch (Exception e) {
                        ToolActivity.Logger(e.toString());
                        QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, e.toString());
                    }

                    //当登录成功后，调用实名认证信息接口
                    JJYXUser.getInstance().realName(new IRealNameCallback() {
                        @Override
                        public void onRealNameCallback(int code, UToken realToken) {
                            // Code 111 carries the age and real-name details, which are only
                            // logged; -111 is logged as a failure; any other code is ignored.
                            switch (code) {
                                case 111:
                                    String userId = realToken.getUserID();
                                    int age = realToken.getAge();
                                    int realName = realToken.getRealName();
                                    int resumeGame = realToken.getResumeGame();
                                    String realExt = realToken.getRealExt();
                                    ToolActivity.Logger("获取渠道实名认证信息  userId==" + userId + "   age==" + age + "    realName==" + realName
                                            + "    resumeGame==" + resumeGame+ "    other==" + realExt);
                                    break;
                                case -111:
                                    ToolActivity.Logger("获取实名认证信息失败");
                                    break;
                            }
                        }
                    });

                } else {
                    ToolActivity.Logger("登录失败  mag=" + authResult.getMsg() + "   code==" + authResult.getCode());
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, authResult.getMsg());
                }
            }


            /**
             * 支付返回
             * @param result
             */
            @Override
            public void onPayResult(PayResult result) {
                // 103 means completed and 104 means cancelled; every other code is logged as a
                // failure.
                switch (result.getCode()) {
                    case 103:
                        ToolActivity.Logger("支付完成  orderID==" + result.getOrderID());
                        break;
                    case 104:
                        ToolActivity.Logger("支付取消  orderID==" + result.getOrderID());
                        break;
                    default:
                        ToolActivity.Logger("失败   code==" + result.getCode() + "msg==" + result.getMsg() + "    orderID==" + result.getOrderID());
                        break;
                }
            }

            /**
             * SDK登出回调
             */
            @Override
            public void cpLogout(LogoutResult result) {
                // On code 0 the game receives "LogoutCallBack" with true and the literal payload
                // "{}".
                if (result.getCode() == 0) {
                    JSONObject data = new JSONObject();
                    try {
                        String userId = "";
                        String token = "";
                        data.put("userId", userId);
                        data.put("token", token);
                        ToolActivity.Logger("注销成功  ");
                        QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",true,"{}");

                    } catch (Exception e) {
                        QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",false,"{}");

                    }

                } else {
                    // A failed logout is only logged, and the game gets no callback.
                    ToolActivity.Logger("退出失败  mag=" + result.getMsg() + "   code==" + result.getCode());
                }
            }

            /**
             * 用户切换账号回调
             * @param authResult
             */
            public void onSdkSwitchAccount(UToken authResult) {
                // The game gets "LogoutCallBack" with true and a plain-text payload that is not
                // JSON. Then switchLogin is requested. userID is not changed here and keeps its
                // old value until the next successful onLoginResult.
                ToolActivity.Logger("切换登录");
                JSONObject data = new JSONObject();
                try {
                    String userId = authResult.getUserID();
                    String token = authResult.getToken();
                    String channelid = authResult.getChannelid(); //渠道号
                    data.put("userId", userId);
                    data.put("token", token);
                    data.put("channelid", channelid);
                    ToolActivity.Logger("SDK要求切换登录  userId==" + userId + "    channelid==" + channelid);
                    QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",true,"切换账号成功");
                    JJYXUser.getInstance().switchLogin();
                } catch (Exception e) {
                    ToolActivity.Logger(e.toString());
                    QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",false,e.toString());
                }
            }

            /**
             * 退出登录回调
             */
            @Override
            public void sdkLogout() {

                //此处让游戏清理用户数据，回到游戏统一登陆界面
                ToolActivity.Logger("用户点击注销，游戏需要清理数据并回到登录首页");
                JSONObject data = new JSONObject();
                try {
                    String userId = "";
                    String token = "";
                    String channelid = "";
                    data.put("userId", userId);
                    data.put("token", token);
                    data.put("token", channelid);
                    ToolActivity.Logger("注销成功  ");
                    // Sends the same event and "{}" payload as a successful cpLogout, so the game
                    // cannot tell the two logout paths apart.
                    QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",true,"{}");
                } catch (Exception e) {
                    QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack",false,"{}");
                }

            }

        });
        // Runs after setSDKListener so that SDK events started by onCreate have a listener to
        // reach.
        JJYXSDK.getInstance().onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // This and the lifecycle hooks below pass their arguments to the JJYXSDK singleton
        // unchanged.
        JJYXSDK.getInstance().onResume();
    }

    @Override
    public void onPause() {
        JJYXSDK.getInstance().onPause();
    }


    @Override
    public void onStop() {
        JJYXSDK.getInstance().onStop();
    }

    @Override
    public void onStart() {
        JJYXSDK.getInstance().onStart();
    }

    @Override
    public void onRestart() {
        JJYXSDK.getInstance().onRestart();
    }

    @Override
    public void onDestroy() {
        JJYXSDK.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        JJYXSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JJYXSDK.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        JJYXSDK.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Has an empty body, so saved instance state is not passed to the SDK; the same holds for
     * onSaveInstanceState and onWindowFocusChanged.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        JJYXSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        JJYXSDK.getInstance().onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * 弹出渠道SDK对话框
     * @param keycode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        boolean result = false;
        // Only the back key is consumed (the method returns true); any other key returns false so
        // the host can handle it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ToolActivity.Logger("判断触摸UP事件才会进行返回事件处理");
            // The exit dialog is requested only on ACTION_DOWN; a back-key ACTION_UP still returns
            // true and is consumed with no other action.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                JJYXUser.getInstance().exit(new IexitCallback() {
                    @Override
                    public void onExitFinish(int ResultCode) {
                        // 108 finishes the main activity; 107 and 109 are only logged.
                        switch (ResultCode) {
                            case 107:
                                ToolActivity.Logger("取消");
                                break;
                            case 108:
                                QYMainActivity.mQYMainActivity.finish();
                                ToolActivity.Logger("退出游戏");
                                break;
                            case 109:
                                ToolActivity.Logger("显示自己的对话框");
                                break;
                        }
                    }
                });
            }
            result = true;
        }
        return result;
    }


}
