/*
 * Adapts the game's SDK_Interface calls to UuuoSDK. Login, payment, logout and role reporting call
 * the UuuoSDK singleton with QYMainActivity.mQYMainActivity, and most lifecycle callbacks are
 * forwarded to it. SDK initialisation itself runs in SDK_YoWo_Application, whose success sets
 * m_isSDKInitSuccess, so onCreate here only sets m_initFlag. Results reach the game through
 * QYMainActivity.DoCallBack as LoginCallback, LogoutCallBack, DoInit or Error.
 */
package com.pridevio.game;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.uuuo.gamesdk.UuuoSDK;
import com.uuuo.gamesdk.entity.http.IdCardBind;
import com.uuuo.gamesdk.open.UGameListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SDK_YoWo implements SDK_Interface {
    /**
     * Set true by SDK_YoWo_Application when initSDK succeeds, before the activity starts.
     */
    public static boolean m_isSDKInitSuccess = false;
    /**
     * DoInit sends nothing until onCreate sets this to 1.
     */
    public int m_initFlag = 0;

    @Override
    public void Login(String jsonStr) {
        // 登录
        UuuoSDK.getInstance().login(QYMainActivity.mQYMainActivity, true, new UGameListener<IdCardBind>() {

            @Override
            public void callback(int error, String errMsg, IdCardBind data) {
                // Any code other than 4096 is a failure, sent to the game as a LoginCallback with
                // false and the SDK's message.
                if (error != 4096) {
                    // 登录失败！
                    ToolActivity.Logger("登录失败");
                    QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, errMsg);
                }
                if (error == 4096) {
                    // 登录成功！
                    ToolActivity.Logger("登录成功");
                    if (UuuoSDK.getInstance() != null) {
                        try
                        {
                            JSONObject yw = new JSONObject();
                            // The uid is read from the SDK singleton rather than from data, and it
                            // is the only field in the JSON sent to the game.
                            String user_id = UuuoSDK.getInstance().getUserID();
                            yw.put("uid", user_id);// 用户id
                            ToolActivity.Logger("user_id is" + user_id);

                            QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", true, yw.toString());
                        } catch (Exception e)
                        {
                            ToolActivity.Logger("登录异常");
                            QYMainActivity.mQYMainActivity.DoCallBack("LoginCallback", false, e.toString());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void DoInit() {
        ToolActivity.Logger("DoInit");

        if (m_initFlag == 0) {
            return;
        }

        try
        {
            ToolActivity.Logger("DoInit11");
            QYMainActivity.mQYMainActivity.DoCallBack("DoInit", m_isSDKInitSuccess, "");
        } catch (Exception e)
        {
            ToolActivity.Logger(String.format("初始化发生错误：%s", e.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
        }
    }

    @Override
    public void Pay(String jsonStr) {
        ToolActivity.Logger("支付Pay");
        try
        {
            JSONObject item = new JSONObject(jsonStr);
            HashMap<String, String> payInfo = new HashMap<>();

            // jsonStr must hold balance, ItemName, CustomParam, SID, ServerName, ActorID, ActorName
            // and ActorLevel as strings and Amount as an int; a missing key throws into the catch.
            // The subject joins balance and ItemName with nothing between them, so "60" and "Gems"
            // give "60Gems".
            payInfo.put("subject",
                    item.getString("balance") + item.getString("ItemName"));// balance+商品名
            // Amount is passed as is, without the division by 100 done in SDK_MengXuan, so 1999
            // stays "1999".
            payInfo.put("total_fee", String.valueOf(item.getInt("Amount")));// 支付金额
            payInfo.put("game_sn", String.valueOf(System.currentTimeMillis()));// 以当前时间戳作为订单号
            payInfo.put("game_param", item.getString("CustomParam")); // 扩展信息
            payInfo.put("server_id", item.getString("SID")); // 支付服务器id
            payInfo.put("server_name", item.getString("ServerName")); // 服务器名称
            payInfo.put("role_id", item.getString("ActorID")); // 支付角色id
            payInfo.put("role_name", item.getString("ActorName")); // 支付角色昵称
            payInfo.put("role_level", item.getString("ActorLevel")); // 支付角色等级

            UuuoSDK.getInstance().pay(QYMainActivity.mQYMainActivity, payInfo);

            // Only means that pay returned without throwing; no payment result is received here or
            // passed to the game.
            ToolActivity.Logger("请求支付成功");

        } catch (Exception e)
        {
            ToolActivity.Logger(String.format("请求支付发生错误：%s", e.toString()));
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
        }
    }

    @Override
    public void Logout(String jsonStr) {
        // The callback ignores its code and messages and always reports a successful
        // LogoutCallBack with an empty JSON object.
        UuuoSDK.getInstance().exitGame(QYMainActivity.mQYMainActivity, new UGameListener<String>() {
            @Override
            public void callback(int error, String errMsg, String data) {
                ToolActivity.Logger("账号登出");
                QYMainActivity.mQYMainActivity.DoCallBack("LogoutCallBack", true, "{}");
            }
        });
    }

    @Override
    public String UploadUserData(String jsonStr) {
        try
        {
            ToolActivity.Logger("上报角色信息");

            JSONObject item = new JSONObject(jsonStr);

            // On every call the same five fields are posted three times, as role creation, role
            // login and level-up, whatever the data describes. "sever_name" is the key sent to the
            // SDK.
            Map<String, String> roleInfo0 = new HashMap<>();
            // A missing key throws part way through, after any earlier posts have already gone
            // out, and ends in an Error callback.
            roleInfo0.put("sid", item.getString("SID"));// 服务器ID
            roleInfo0.put("sever_name", item.getString("ServerName"));// 服务器名称
            roleInfo0.put("role_id", item.getString("ActorID"));// 用户角色ID
            roleInfo0.put("role_level", item.getString("ActorLevel"));// 用户当前角色等级
            roleInfo0.put("role_name", item.getString("ActorName")); // 角色名
            UuuoSDK.getInstance().postCreateRole(QYMainActivity.mQYMainActivity, roleInfo0);
            ToolActivity.Logger("角色创建信息");

            Map<String, String> roleInfo1 = new HashMap<>();
            roleInfo1.put("sid", item.getString("SID"));// 服务器ID
            roleInfo1.put("sever_name", item.getString("ServerName"));// 服务器名称
            roleInfo1.put("role_id", item.getString("ActorID"));// 用户角色ID
            roleInfo1.put("role_level", item.getString("ActorLevel")); // 用户当前角色等级
            roleInfo1.put("role_name", item.getString("ActorName")); // 角色名
            UuuoSDK.getInstance().postLoginRole(QYMainActivity.mQYMainActivity, roleInfo1);
            ToolActivity.Logger("角色登录信息");

            Map<String, String> roleInfo2 = new HashMap<>();
            roleInfo2.put("sid", item.getString("SID"));// 服务器ID
            roleInfo2.put("sever_name", item.getString("ServerName"));// 服务器名称
            roleInfo2.put("role_id", item.getString("ActorID"));// 用户角色ID
            roleInfo2.put("role_level", item.getString("ActorLevel")); // 用户当前角色等级
            roleInfo2.put("role_name", item.getString("ActorName")); // 角色名
            UuuoSDK.getInstance().postUpLevelRole(QYMainActivity.mQYMainActivity, roleInfo2);
            ToolActivity.Logger("角色升级信息");

            ToolActivity.Logger("悬浮球");
            // The floating widget is requested on every upload, after the three posts, so it is
            // only requested once role data has been sent.
            UuuoSDK.getInstance().createFloat(QYMainActivity.mQYMainActivity);

            ToolActivity.Logger("悬浮球创建成功");

        } catch (Exception e)
        {
            QYMainActivity.mQYMainActivity.DoCallBack("Error", false, e.toString());
            ToolActivity.Logger(String.format("UploadUserData ERROR：%s", e.toString()));
        }

        // Always returns null.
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

        ToolActivity.Logger("onCreated");

        // No SDK call is made here; the flag lets a later DoInit report the application's init
        // outcome.
        m_initFlag = 1;

    }

    @Override
    public void onResume() {

        // Each forwarding method logs its name and then calls the matching UuuoSDK method, mostly
        // without the activity. Configuration, state, permission, back-press, key and focus
        // callbacks are not forwarded.
        ToolActivity.Logger("onResume");

        UuuoSDK.getInstance().onResume();

    }

    @Override
    public void onPause() {

        ToolActivity.Logger("onPause");

        UuuoSDK.getInstance().onPause();

    }

    @Override
    public void onStop() {

        ToolActivity.Logger("onStop");

        UuuoSDK.getInstance().onStop();

    }

    @Override
    public void onStart() {

        ToolActivity.Logger("onStart");

        UuuoSDK.getInstance().onStart();

    }

    @Override
    public void onRestart() {

        ToolActivity.Logger("onRestart");

        UuuoSDK.getInstance().onRestart();

    }

    @Override
    public void onDestroy() {
        ToolActivity.Logger("onDestroy");

        UuuoSDK.getInstance().onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent) {

        ToolActivity.Logger("onNewIntent");

        UuuoSDK.getInstance().onNewIntent(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        ToolActivity.Logger("onActivityResult");

        UuuoSDK.getInstance().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without passing the key to the SDK.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

}
