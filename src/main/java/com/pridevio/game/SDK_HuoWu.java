/*
 * Adapts the game's SDK_Interface calls to GambleSDK for login, payment, role reporting, logout
 * and Activity lifecycle forwarding, always passing QYMainActivity.mQYMainActivity as the host.
 * Results go back to the game through DoCallBack with a callback name, a success flag and a string
 * payload; payment and role-report results are only logged. onCreate registers the logout and exit
 * listeners and starts init. The init fields are shared between the init callbacks and DoInit, so
 * the game gets one "DoInit" report whichever of the two happens first.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.gamble.proxy.GambleSDK;
import com.gamble.proxy.beans.GamePayParams;
import com.gamble.proxy.beans.GameRoleInfo;
import com.gamble.proxy.callbacks.IExitListener;
import com.gamble.proxy.callbacks.IInitListener;
import com.gamble.proxy.callbacks.ILoginListener;
import com.gamble.proxy.callbacks.ILogoutListener;
import com.gamble.proxy.callbacks.IPayListener;
import com.gamble.proxy.callbacks.ISubmitRoleInfoListener;
import com.gamble.proxy.utils.LogUtil;

import org.json.JSONObject;

/**
 * 火舞SDK
 * **/
public class SDK_HuoWu implements SDK_Interface {

    /**
     * Set to true only by the init success callback; the init failure path leaves it false.
     */
    private boolean m_isSDKInitSuccess = false;
    /**
     * 0 until an init callback has run, then 1. DoInit stays silent while it is 0, and the init
     * callbacks report directly only while it is 0.
     */
    private int m_initFlag = 0;
    /**
     * Set by DoInit; an init callback reports "DoInit" itself only when the game has asked.
     */
    private boolean m_isDoInitCalled = false;

    @Override
    public void Login(String jsonStr) {
        // A failure is logged and sent as LoginCallback with false and the SDK's message.
        GambleSDK.getInstance().login(QYMainActivity.mQYMainActivity, new ILoginListener() {
            @Override
            public void onSuccess(String msg) {
                ToolActivity.Logger("登录成功");
                ToolActivity.Logger("sdk callback : onLoginResult");
                try {
                    // getString throws if any of the four keys is missing, so the catch sends
                    // LoginCallback with false and the exception text. getString also turns a
                    // numeric value into a string, so a numeric timestamp or gid is written back
                    // as a string.
                    JSONObject hw = new JSONObject(msg);
                    String sign = hw.getString("sign");
                    String user_id = hw.getString("user_id");
                    String time = hw.getString("timestamp");
                    String gid = hw.getString("gid");

                    hw.put("sign", sign);
                    // Adds "uid" alongside the original "user_id", so the payload carries the id
                    // under both keys.
                    hw.put("uid", user_id);
                    hw.put("timestamp", time);
                    hw.put("gid", gid);
                    // The payload is the whole SDK message plus the added "uid", not only the four
                    // fields read above.
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, hw.toString());
                } catch (Exception ex) {
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, ex.toString());
                    LogUtil.exception(ex);
                }
            }

            @Override
            public void onFail(String msg) {
                ToolActivity.Logger("登录失败："+"msg="+msg);
                QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, msg);
            }
        });
    }

    @Override
    public void SetUserListener() {
    }

    @Override
    public void DoInit() {
        // SDK未初始化完成时不回调，由初始化回调通知
        ToolActivity.Logger("DoInit");
                m_isDoInitCalled = true;
                // If init has not answered yet, nothing is sent here; the init callback sends
                // "DoInit" itself when it sees the flag still at 0.
                if (m_initFlag == 0) {
                    return;
                }
                try {
                    // Reached only after init answered, with its outcome.
                    QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
                } catch (Exception ex) {
                    ToolActivity.Logger(String.format("初始化发生错误：%s", ex.toString()));
                    QYMainActivity.mQYMainActivity.DoCallBack("Error", false, ex.toString());
                }
    }

    @Override
    public void Pay(String jsonStr) {
        try {
            ToolActivity.Logger("支付Pay");
            GamePayParams gamePayParams = new GamePayParams();
            // Needs the keys balance, CustomParam, partyName, Amount, ItemName, ItemID, ActorID,
            // ActorLevel, ActorName, SID, ServerName and ActorVip. A missing key, or a non-numeric
            // value where getInt is used, throws and goes to the catch, which sends "Error".
            JSONObject item = new JSONObject(jsonStr);
        /* 当前账户的余额*/
            gamePayParams.setBalance(item.getInt("balance"));
        /* 购买的商品数量*/
            gamePayParams.setBuyNum(1);
            gamePayParams.setCallBackUrl("http://pay.example/payment/");
        /* 扩展信息*/
            gamePayParams.setExtension(item.getString("CustomParam"));
        /* 游戏订单号*/
            gamePayParams.setGameOrderID(""+System.currentTimeMillis());
        /* 所属帮派*/
            gamePayParams.setPartyName(item.getString("partyName"));
        /* 商品单价*/
            gamePayParams.setPer_price(item.getInt("Amount"));
        /* 商品描述*/
            gamePayParams.setProductDesc(item.getString("balance")+item.getString("ItemName"));
            // The description set above joins balance and ItemName with no separator, so balance
            // 50 and ItemName "Gem" give "50Gem".
            ToolActivity.Logger("金额："+item.getString("balance")+"描述："+item.getString("ItemName"));
        /* 商品ID*/
            gamePayParams.setProductId(item.getString("ItemID"));
        /* 商品名称*/
            gamePayParams.setProductName(item.getString("ItemName"));
        /* 该商品或代币与人民币的兑换比率*/
            gamePayParams.setRatio(10);
        /* 玩家角色ID*/
            gamePayParams.setRoleId(item.getString("ActorID"));
        /* 角色级别*/
            gamePayParams.setRoleLevel(item.getInt("ActorLevel"));
        /* 角色名称*/
            gamePayParams.setRoleName(item.getString("ActorName"));
        /* 游戏区服服务器ID*/
            gamePayParams.setServerId(item.getInt("SID"));
        /* 服务器名称*/
            gamePayParams.setServerName(item.getString("ServerName"));
        /* 游戏客户端时间戳 (精确到毫秒)*/
            gamePayParams.setTimeStamp(System.currentTimeMillis());
        /* 支付的总金额*/
            gamePayParams.setTotalPrice(item.getInt("Amount"));
            // With buy count fixed at 1, Amount is used as both the unit price and the total
            // price.
            gamePayParams.setVip(item.getString("ActorVip"));

            // Success and failure are only logged; the game gets no payment callback from this
            // listener.
            GambleSDK.getInstance().pay(QYMainActivity.mQYMainActivity, gamePayParams, new IPayListener() {
                @Override
                public void onSuccess(String msg) {
                    ToolActivity.Logger("支付成功");
                }

                @Override
                public void onFail(String msg) {
                    ToolActivity.Logger("支付失败："+"msg="+msg);
                }
            });
        } catch (Exception ex) {
            ToolActivity.Logger(String.format("请求支付发生错误：%s",ex.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, ex.toString());
        }

    }

    @Override
    public void Logout(String jsonStr) {
        ToolActivity.Logger("登出");
        try {
            // The logout result arrives through the ILogoutListener registered in onCreate, not
            // through this call.
            GambleSDK.getInstance().logout(QYMainActivity.mQYMainActivity);
        }
        catch (Exception ex) {
            ToolActivity.Logger(String.format("登出发生错误：%s", ex.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, ex.toString());
        }
    }

    @Override
    public String UploadUserData(String jsonStr) {
        try {
            ToolActivity.Logger("上报角色信息");
            JSONObject item = new JSONObject(jsonStr);
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
        /* 上报类型*/
            gameRoleInfo.setSubmitType(item.getInt("DataType"));
        /* 当前账户的余额*/
            gameRoleInfo.setBalance(item.getInt("Balance"));
        /* 帮派 ID*/
            gameRoleInfo.setPartyId(item.getInt("GuildId"));
        /* 所属帮派*/
            gameRoleInfo.setPartyName(item.getString("GuildName"));
        /* 角色创建时间戳*/
            gameRoleInfo.setRoleCreateTime(item.getInt("RoleCreateTime"));
        /* 角色 ID*/
            gameRoleInfo.setRoleId(item.getString("ActorID"));
        /* 玩家角色名称*/
            gameRoleInfo.setRoleName(item.getString("ActorName"));
        /* 角色等级*/
            gameRoleInfo.setRoleLevel(item.getInt("ActorLevel"));
        /* 角色升级时间戳 (固定值)*/
            gameRoleInfo.setRoleLevelUpTime(1234567890);
        /* 游戏区服服务器 ID*/
            gameRoleInfo.setServerId(item.getInt("SID"));
        /* 所在的区服*/
            gameRoleInfo.setServerName(item.getString("ServerName"));
        /* vip等级*/
            gameRoleInfo.setVip(item.getInt("vip"));

            // The submit outcome is only logged, and the method returns null on every path.
            GambleSDK.getInstance().submitRoleInfo(QYMainActivity.mQYMainActivity, gameRoleInfo, new ISubmitRoleInfoListener() {
                @Override
                public void onSuccess() {
                    ToolActivity.Logger("提交角色信息成功");
                }

                @Override
                public void onFail(String msg) {
                    ToolActivity.Logger("提交角色信息失败："+"msg="+msg);
                }
            });
        } catch (Exception ex) {
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, ex.toString());
            ToolActivity.Logger(String.format("UploadUserData ERROR：%s",ex.toString()));
        }

        return null;
    }

    @Override
    public String ExecCmd(String funcName, String jsonStr) {
        return null;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// A logout with isReLogin true is passed to the game as LogoutCallBack with an empty JSON
    	// object. Otherwise a new SDK login starts at once and is handled the same way as in
    	// Login.
    	GambleSDK.getInstance().addLogoutListener(new ILogoutListener() {
            @Override
            public void onLogout(Boolean isReLogin) {
                ToolActivity.Logger("isReLogin is" + isReLogin.toString());
                if (isReLogin) {
                    QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack", true, "{}");
                } else {
                    GambleSDK.getInstance().login(QYMainActivity.mQYMainActivity, new ILoginListener() {
                        @Override
                        public void onSuccess(String msg) {
                            ToolActivity.Logger("登录成功");
                            ToolActivity.Logger("sdk callback : onLoginResult");
                            try {
                                JSONObject hw = new JSONObject(msg);
                                String sign = hw.getString("sign");
                                String user_id = hw.getString("user_id");
                                String time = hw.getString("timestamp");
                                String gid = hw.getString("gid");

                                hw.put("sign", sign);
                                hw.put("uid", user_id);
                                hw.put("timestamp", time);
                                hw.put("gid", gid);
                                QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, hw.toString());
                            } catch (Exception ex) {
                                QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, ex.toString());
                                LogUtil.exception(ex);
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            ToolActivity.Logger("登录失败："+"msg="+msg);
                            QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, msg);
                        }
                    });
                }

            }
        });

        // When the SDK reports exit, the Activity is finished and the process is ended with status
        // 0.
        GambleSDK.getInstance().addExitListener(new IExitListener() {
            @Override
            public void onExit() {
                ToolActivity.Logger("退出账号");
                QYMainActivity.mQYMainActivity.finish();
                System.exit(0);
            }
        });
        
        // The listeners are registered before init starts. Each init callback ends init in
        // endInit, which lets DoInit and init agree on who reports "DoInit".
        GambleSDK.getInstance().init(QYMainActivity.mQYMainActivity, new IInitListener() {
            @Override
            public void onSuccess(String msg) {
                ToolActivity.Logger("初始化成功");
                m_isSDKInitSuccess = true;
                endInit();
            }

            @Override
            public void onFail(String msg) {
                ToolActivity.Logger("初始化失败："+"msg="+msg);
                endInit();
            }
        });
    }

    /**
     * Ends init for either init callback: sends "DoInit" here only when DoInit was called before
     * init finished, then sets m_initFlag so that a later DoInit reports it.
     */
    private void endInit() {
        if (m_initFlag == 0 && m_isDoInitCalled) {
            QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
        }
        m_initFlag = 1;
    }

    @Override
    public void onResume() {
        // onResume through onDestroy, and the other lifecycle methods below, pass their events
        // straight on to GambleSDK. The host Activity must call them for the SDK to track its
        // state.
        GambleSDK.getInstance().onResume();
    }

    @Override
    public void onPause() {
        GambleSDK.getInstance().onPause();
    }

    @Override
    public void onStop() {
        GambleSDK.getInstance().onStop();
    }

    @Override
    public void onStart() {
        GambleSDK.getInstance().onStart();
    }

    @Override
    public void onRestart() {
        GambleSDK.getInstance().onRestart();
    }

    @Override
    public void onDestroy() {
        GambleSDK.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        GambleSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host Activity is passed so the SDK can handle results of Activities it started.
        GambleSDK.getInstance().onActivityResult(QYMainActivity.mQYMainActivity,requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        GambleSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        GambleSDK.getInstance().onRequestPermissionsResult(QYMainActivity.mQYMainActivity,requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        GambleSDK.getInstance().onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // Returns false, so the adapter never consumes a key event and the host handles it as
        // usual.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        GambleSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

}
