/*
 * Opens a customer-service chat for the signed-in user. initData asks the server, using the stored
 * access token, for the user's chat credentials, then logs in to JXImManager with that token.
 * After login it either jumps straight to JXChatUIActivity with a ready workgroup, or fills a
 * ListView with workgroups for the user to pick. Starting the chat finishes this screen, and
 * failures show a toast and finish. While the screen is open, each onResume starts a
 * MessageBoxService to refresh the unread count. A registered JX event listener also rereads that
 * count on message pushes, and onDestroy undoes both.
 */
package com.elnora.ydh.agents.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.app.AppApplication;
import com.elnora.ydh.agents.base.BaseSimpleActivity;
import com.elnora.ydh.agents.data.bean.JiaXingUser;
import com.elnora.ydh.agents.data.bean.JiaXingUserSo;
import com.elnora.ydh.agents.data.bean.base.MResponse;
import com.elnora.ydh.agents.http.HttpConstants;
import com.elnora.ydh.agents.http.HttpUtil;
import com.elnora.ydh.agents.utils.manager.UserDataManager;
import com.elnora.ydh.agents.utils.simple.JsonUtils;
import com.elnora.ydh.agents.utils.simple.ToastUtils;
import com.elnora.ydh.jx.activity.JXChatUIActivity;
import com.elnora.ydh.jx.activity.JXLeaveMsgActivity;
import com.elnora.ydh.jx.adapter.WorkGroupAdapter;
import com.elnora.ydh.jx.service.MessageBoxService;
import com.elnora.ydh.jx.utils.AccountHelper;
import com.elnora.ydh.jx.utils.JXUiHelper;
import com.jxccp.im.callback.JXEventListner;
import com.jxccp.im.callback.JXLoginCallback;
import com.jxccp.im.chat.manager.JXEventNotifier;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.im.chat.mcs.entity.JXWorkgroup;
import com.jxccp.im.exception.JXException;

import java.util.List;

/**
 * 客服类型初始化类
 */
public class ToolJiaXinInitActivity extends BaseSimpleActivity implements WorkGroupAdapter.OnEnterGroupListener, MessageBoxService.MessageBoxListener, JXEventListner {

    /**
     * Set by the HTTP success callback and stays null until then. requestCustomerService later
     * reads it to build ExtendData.
     */
    private JiaXingUser jiaXingUser;
    /**
     * Holds the single message-box task started by the latest onResume. onResume replaces it and
     * onDestroy detaches its listener.
     */
    private MessageBoxService currentMessageBoxService;
    private ListView groupListView;

    @Override
    protected int initLayout() {
        return R.layout.activity_tool_jia_xin_init;
    }

    @Override
    protected void initView() {
        groupListView = findViewById(R.id.lv_groups);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration is paired with removeEventListener in onDestroy. Without the removal, the
        // manager would keep calling onEvent on a finished activity.
        JXImManager.Message.getInstance().registerEventListener(this);
        getJiaXinUser();
    }

    private void getJiaXinUser() {
        // The dialog is dismissed only in the login success path. Every failure path finishes the
        // activity instead.
        toShowDialogProgress("获取客服类型");

        String url = HttpConstants.getJiaXinUserUrl(UserDataManager.getInstance(AppApplication.getAppApplication()).getAccessToken());
        // The response is parsed with JiaXingUserSo, and its data field is cast to JiaXingUser
        // before login starts.
        HttpUtil.getInstance().get(url,null,5,JiaXingUserSo.class,new HttpUtil.NetResponseListener() {
            @Override
            public void onSuccess(MResponse response, int requestCode) {
                jiaXingUser = (JiaXingUser) response.data;
                loginJiaXing(jiaXingUser);
            }

            @Override
            public void onFailed(int requestCode) {
                ToastUtils.showLongToastSafe(getString(R.string.request_customerFailed));
                finish();
            }
        });
    }

    private void loginJiaXing(JiaXingUser jiaXingUser) {
        // A null user fails like the request itself.
        if(jiaXingUser != null) {

            JXLoginCallback jxLoginCallback = new JXLoginCallback() {
                @Override
                public void onSuccess() {

                    // A non-null workgroup means the chat can start at once. Null means the
                    // workgroup list has to be fetched first.
                    JXWorkgroup workgroup = JXImManager.McsUser.getInstance().isNeedRequest();

                    if (workgroup == null) {
                        fetchWorkgroupFromServer();
                    } else {
                        requestCustomerService(workgroup.getMcsId(), workgroup.getDisplayName());
                    }

                    // Queued only after the branch above returns, including the blocking
                    // getCustomerServices call, so the dialog stays up while workgroups load.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toDismissDialogProgress();
                        }
                    });
                }

                @Override
                public void onError(int code, String reason) {
                    // Error code 1013 gets its own message, and every other code gets the generic
                    // failure message. Both close the screen.
                    if (code == 1013) {
                        ToastUtils.showLongToastSafe(R.string.appkey_not_exist);
                        finish();
                    } else {
                        ToastUtils.showLongToastSafe(R.string.request_customerFailed);
                        finish();
                    }
                }
            };

            // All three login arguments come straight from the server's response.
            JXImManager.Login.getInstance().loginByToken(jiaXingUser.jiaXinUserName,jiaXingUser.userName,jiaXingUser.token,jxLoginCallback);
        } else {
            ToastUtils.showLongToastSafe(R.string.request_customerFailed);
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        int messageCount = JXUiHelper.getInstance().getMessageBoxUnreadCount();
        setUpBadgeUnread(messageCount);

        // Each resume detaches the old task's listener before cancelling it, so a late result
        // cannot reach this activity. It then starts a fresh instance instead of re-running the
        // old one. For example, the first resume creates and runs task A, and the next resume
        // silences and cancels A, then runs a new task B.
        synchronized (MessageBoxService.class) {
            if (currentMessageBoxService == null) {
                currentMessageBoxService = new MessageBoxService();
                currentMessageBoxService.setMessageBoxListener(this);
            } else {
                currentMessageBoxService.setMessageBoxListener(null);
                currentMessageBoxService.cancel(true);
                currentMessageBoxService = new MessageBoxService();
                currentMessageBoxService.setMessageBoxListener(this);
            }
            currentMessageBoxService.execute();
        }
    }

    private void requestCustomerService(final String mcsId, final String displayName) {
        // Reached from the login callback and from the workgroup list, so this switches to the UI
        // thread before starting the chat. jiaXingUser was set before the login began.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user's sign, dbid, userName and userType travel to the chat screen as JSON
                // in the jx_extend_data extra, alongside the workgroup id and display name.
                ExtendData extendData = new ExtendData(jiaXingUser.sign,jiaXingUser.dbid,jiaXingUser.userName,jiaXingUser.userType);
                Intent intent = new Intent();
                intent.setClass(ToolJiaXinInitActivity.this, JXChatUIActivity.class);
                intent.putExtra("jx_username", mcsId);
                intent.putExtra("jx_skills_displayName", displayName);
                intent.putExtra("jx_extend_data",JsonUtils.toJson(extendData));
                startActivity(intent);
                // Finishing means Back from the chat skips this setup screen.
                finish();
            }
        });
    }

    private void fetchWorkgroupFromServer() {
        try {
            // Throws JXException on failure, and the catch shows a toast and finishes. The result
            // decides the next step: null does nothing, exactly one workgroup opens its chat
            // directly, and any other size, including zero, goes to the list.
            List<JXWorkgroup> workgroups = JXImManager.McsUser.getInstance().getCustomerServices();
            if (workgroups != null) {
                if (workgroups.size() == 1) {
                    requestCustomerService(workgroups.get(0).getMcsId(), workgroups.get(0).getDisplayName());
                } else {
                    // 弹出流程选择框由用户选择
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The adapter reports a selection through onEnter, which starts the
                            // chat with the chosen workgroup.
                            WorkGroupAdapter adapter = new WorkGroupAdapter(ToolJiaXinInitActivity.this, workgroups);
                            adapter.setOnEnterGroupListener(ToolJiaXinInitActivity.this);
                            groupListView.setAdapter(adapter);
                        }
                    });
                }
            }
        } catch (JXException e) {
            e.printStackTrace();
            ToastUtils.showLongToastSafe(R.string.loadin_groups_failed);
            finish();
        }

    }

    /**
     * Callback from WorkGroupAdapter when a list row is chosen.
     */
    public void onEnter(String mcsId, String displayName) {
        requestCustomerService(mcsId, displayName);
    }


    /**
     * Opens the chat UI in message-box mode and keeps this screen open underneath it.
     */
    public void onClickMessageBox(View v) {
        Intent intent = new Intent();
        intent.setClass(this, JXChatUIActivity.class);
        intent.putExtra("jx_chatType", JXChatUIActivity.CHAT_TYPE_MESSAGE_BOX);
        intent.putExtra("jx_skills_displayName", getString(R.string.message_center));
        startActivity(intent);
    }

    public void onClickLeaveMessage(View v) {
        startActivity(new Intent(this, JXLeaveMsgActivity.class).putExtra("skillId", ""));
    }

    public void onClickBack(View v) {
        finish();
    }



    @Override
    protected void onDestroy() {
        // Detaching the listener stops a still-running count task from calling back into the
        // destroyed activity.
        super.onDestroy();

        if (currentMessageBoxService != null) {
            currentMessageBoxService.setMessageBoxListener(null);
        }

        JXImManager.Message.getInstance().removeEventListener(this);
        AccountHelper.getInstance().cancelTask();
    }

    @Override
    public void onGetMessageCount(int messageCount) {
        // Storing the count in JXUiHelper lets onResume and onEvent read it again later without
        // rerunning the task.
        JXUiHelper.getInstance().setMessageBoxUnreadCount(messageCount);
        setUpBadgeUnread(messageCount);
    }

    private void setUpBadgeUnread(int messageCount) {

    }


    @Override
    public void onEvent(final JXEventNotifier eventNotifier) {
        JXEventNotifier.Event event = eventNotifier.getEvent();
        // Only MESSAGE_PUSH is handled. The count is reread on the UI thread, and all other events
        // are ignored.
        if (event == JXEventNotifier.Event.MESSAGE_PUSH) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int messageCount = JXUiHelper.getInstance().getMessageBoxUnreadCount();
                    setUpBadgeUnread(messageCount);
                }
            });
        }
    }

    @Override
    protected boolean isUseImmersion() {
        return true;
    }


    /**
     * Serialized with JsonUtils.toJson into the jx_extend_data extra. client and pageTitle keep
     * their defaults, and the other fields come from jiaXingUser.
     */
    public static class ExtendData {
        public String client = "Android";
        public String sign;
        public long dbid;
        public String userName;
        public long userType;
        public String pageTitle = "";

        public  ExtendData(String sign, long dbid, String userName,long userType) {
            this.sign = sign;
            this.dbid = dbid;
            this.userName = userName;
            this.userType = userType;
        }
    }
}
