/*
 * Robolectric tests of ToolJiaXinInitActivity and the chat screens it leads to, all run against
 * one BackendStandIn started for the whole class. Before each scenario, seed writes a JSON file of
 * app keys, workgroups and message-box texts and puts its path in the jx.seed system property.
 * start stores an access token and builds the activity, and waitFor drives the main looper until
 * the expected state appears. The scenarios cover picking a workgroup, each failure path, the
 * unread count and message centre, leaving a message, and a full chat with history, resend, copy,
 * delete and a picked image.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.utils.simple.SharedPrefUtils;
import com.elnora.ydh.backend.BackendStandIn;
import com.elnora.ydh.jx.activity.JXChatUIActivity;
import com.elnora.ydh.jx.activity.JXLeaveMsgActivity;
import com.elnora.ydh.jx.utils.JXUiHelper;
import com.jxccp.im.chat.common.message.FileMessage;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.common.message.TextMessage;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.im.exception.JXException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolJiaXinInitActivityTest {

    /**
     * One workgroup as a JSON object. TWO appends a second one after a comma, so inside seed
     * either fragment becomes a valid array.
     */
    private static final String ONE = "{\"mcsId\":\"presale\",\"displayName\":\"售前\"}";
    private static final String TWO = ONE + ",{\"mcsId\":\"aftersale\",\"displayName\":\"售后\"}";
    /**
     * The extend data that every opened chat must carry, compared as an exact string.
     */
    private static final String EXTEND = "{\"client\":\"Android\",\"sign\":\"5f2b9c\",\"dbid\":100,\"userName\":\"张三\",\"userType\":2,\"pageTitle\":\"\"}";
    private static BackendStandIn backend;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started once for the class, with its host put in agents.host before any activity is built.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty("agents.host", backend.host());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Example: seed("k", null, "") writes {"appKeys":["k"],"messageBox":[]}, leaving out the
     * workgroups key entirely. The box text goes between the brackets as given, so it must already
     * be quoted JSON strings.
     */
    private void seed(String appKey, String workgroups, String box) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("{\"appKeys\":[\"" + appKey + "\"]" + (workgroups == null ? "" : ",\"workgroups\":[" + workgroups + "]")
                + ",\"messageBox\":[" + box + "]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("jx.seed", file.getPath());
    }

    /**
     * The token is stored before setup, so the activity finds it from its first lifecycle call.
     */
    private static ActivityController<ToolJiaXinInitActivity> start(String token) {
        SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication()).putString("accessToken", token);
        return Robolectric.buildActivity(ToolJiaXinInitActivity.class).setup();
    }

    /**
     * Polls every 10 ms for up to 5 seconds. Each round idles the main looper, so results posted
     * from background threads are delivered. The test fails on timeout.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        fail("timed out");
    }

    /**
     * Waits for an activity start, then takes it and checks that it opens the chat for the given
     * workgroup with the expected extend data. It also checks that the launching screen is
     * finishing.
     */
    private static Intent chatOpened(final Activity activity, String mcsId, String name) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JXChatUIActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mcsId, intent.getStringExtra("jx_username"));
        assertEquals(name, intent.getStringExtra("jx_skills_displayName"));
        assertEquals(EXTEND, intent.getStringExtra("jx_extend_data"));
        assertTrue(activity.isFinishing());
        return intent;
    }

    /**
     * Waits until the list has an adapter holding exactly count rows.
     */
    private static ListView listed(final Activity activity, int id, final int count) throws Exception {
        final ListView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /**
     * Builds the chat from the intent and waits until its input bar is visible, which these tests
     * treat as the chat being ready.
     */
    private static JXChatUIActivity chat(Intent intent) throws Exception {
        final JXChatUIActivity chat = Robolectric.buildActivity(JXChatUIActivity.class, intent).setup().get();
        waitFor(() -> chat.findViewById(com.elnora.ydh.jx.R.id.inputlayout).getVisibility() == View.VISIBLE);
        return chat;
    }

    private static JXMessage item(ListView list, int position) {
        return (JXMessage) list.getAdapter().getItem(position);
    }

    /**
     * Long-presses a freshly built row view and clicks the dialog item at the given index. The
     * items depend on the message: below, index 1 resends a failed image but deletes a sent text.
     */
    private static void operate(ListView list, int position, int operation) {
        list.getAdapter().getView(position, null, list).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(operation);
    }

    /**
     * Three starts. With two groups the second row is picked by hand. With one group the chat
     * opens at once. With two groups again, presale, the group chatted with in the step before,
     * opens without a pick.
     */
    @Test
    public void opensTheChatForAChosenWorkgroupTheOnlyOneAndAKnownOne() throws Exception {
        seed("elnora#agents", TWO, "");
        ToolJiaXinInitActivity activity = start("token-agent").get();
        ListView groups = listed(activity, R.id.lv_groups, 2);
        groups.getAdapter().getView(1, null, groups).findViewById(com.elnora.ydh.jx.R.id.btn_enter).performClick();
        chatOpened(activity, "aftersale", "售后");

        seed("elnora#agents", ONE, "");
        chat(chatOpened(start("token-agent").get(), "presale", "售前"));
        // The chat's request must pass the extend data through to the presale session.
        assertEquals(EXTEND, JXImManager.McsUser.getInstance().getSession("presale").extendData);

        seed("elnora#agents", TWO, "");
        chatOpened(start("token-agent").get(), "presale", "售前");
    }

    /**
     * Every case must end with the screen finishing and the last toast showing the named string.
     */
    @Test
    public void failuresToastAndClose() throws Exception {
        // Each row holds the app key, the access token and the name of the string resource
        // expected in the toast.
        String[][] cases = {{"elnora#agents", "nobody", "request_customerFailed"}, {"other#key", "token-agent", "appkey_not_exist"},
                {"elnora#agents", "token-no-jx", "request_customerFailed"},
                {"elnora#agents", "token-no-user", "request_customerFailed"}, {"elnora#agents", "token-agent", "loadin_groups_failed"}};
        for (String[] c : cases) {
            // Worked row: for loadin_groups_failed, c[2] starts with "loadin", so the seed leaves
            // out workgroups; every other row seeds the single presale group.
            seed(c[0], c[2].startsWith("loadin") ? null : ONE, "");
            final ToolJiaXinInitActivity activity = start(c[1]).get();
            waitFor(activity::isFinishing);
            // One more idle delivers anything posted while the screen was finishing, before the
            // toast is read.
            shadowOf(getMainLooper()).idle();
            // The name is resolved at run time, so the app needs a string resource with each
            // listed name.
            int text = activity.getResources().getIdentifier(c[2], "string", activity.getPackageName());
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void unreadCountOnEachResumeMessageCentreAndBack() throws Exception {
        // The message box gets two texts, so the unread count should become 2.
        seed("elnora#agents", TWO, "\"欢迎\",\"通知\"");
        ActivityController<ToolJiaXinInitActivity> controller = start("token-agent");
        ToolJiaXinInitActivity activity = controller.get();
        listed(activity, R.id.lv_groups, 2);
        // Pausing and resuming makes the screen read the count again.
        controller.pause().resume();
        waitFor(() -> JXUiHelper.getInstance().getMessageBoxUnreadCount() == 2);

        activity.findViewById(R.id.iv_right).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The right icon opens the chat screen as a message centre with chat type 32. It shows a
        // title, the seeded texts in their seeded order, and no input bar.
        assertEquals(32, intent.getIntExtra("jx_chatType", 0));
        JXChatUIActivity centre = Robolectric.buildActivity(JXChatUIActivity.class, intent).setup().get();
        assertEquals("消息中心", ((TextView) centre.findViewById(com.elnora.ydh.jx.R.id.tv_title)).getText().toString());
        ListView messages = listed(centre, com.elnora.ydh.jx.R.id.messages_view, 2);
        assertEquals("通知", ((TextMessage) item(messages, 1)).getContent());
        assertEquals(View.GONE, centre.findViewById(com.elnora.ydh.jx.R.id.inputlayout).getVisibility());
        // Once the centre has shown its messages, the next resume must bring the count to 0.
        controller.pause().resume();
        waitFor(() -> JXUiHelper.getInstance().getMessageBoxUnreadCount() == 0);

        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The leave-message icon works with both tokens. Only the logged-in token gets the success
     * toast and a closed screen; the failed run keeps JXLeaveMsgActivity open.
     */
    @Test
    public void leavesAMessageOnlyWhenLoggedIn() throws Exception {
        seed("elnora#agents", TWO, "");
        for (String token : new String[]{"nobody", "token-agent"}) {
            final ToolJiaXinInitActivity activity = start(token).get();
            // The wait ends on either outcome: the screen closing for the token without a login,
            // or the group list loading.
            waitFor(() -> activity.isFinishing() || ((ListView) activity.findViewById(R.id.lv_groups)).getAdapter() != null);
            activity.findViewById(R.id.iv_leave_message).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(JXLeaveMsgActivity.class.getName(), intent.getComponent().getClassName());
            final JXLeaveMsgActivity leave = Robolectric.buildActivity(JXLeaveMsgActivity.class, intent).setup().get();
            View submit = leave.findViewById(com.elnora.ydh.jx.R.id.tv_submit_button);
            submit.performClick();
            assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast());
            ((EditText) leave.findViewById(com.elnora.ydh.jx.R.id.textinput)).setText("请回电");
            submit.performClick();
            final String expected = token.equals("nobody") ? "留言失败" : "留言成功";
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(!token.equals("nobody"), leave.isFinishing());
        }
    }

    /**
     * History is written through the SDK between the two chat() calls, so the second chat screen
     * loads it fresh.
     */
    @Test
    public void chatsWithHistoryTextImagesCopyDeleteAndResend() throws Exception {
        seed("elnora#agents", ONE, "");
        Intent intent = chatOpened(start("token-agent").get(), "presale", "售前");
        chat(intent);
        JXImManager.Message sdk = JXImManager.Message.getInstance();
        // These 21 texts plus the image below make 22 stored messages.
        for (int i = 0; i < 21; i++) {
            sdk.sendMessage(new TextMessage("presale", "old " + i, false));
        }
        File image = new File(folder.getRoot(), "photo.png");
        // The image file does not exist yet, so this send must throw. The catch then writes three
        // bytes, so a later resend can succeed.
        try {
            sdk.sendMessage(new FileMessage("presale", JXMessage.Type.IMAGE, image.getPath(), 0));
            fail();
        } catch (JXException expected) {
            Files.write(image.toPath(), new byte[]{1, 2, 3});
        }

        final JXChatUIActivity chat = chat(intent);
        // The first page shows 20 of the 22.
        final ListView list = listed(chat, com.elnora.ydh.jx.R.id.messages_view, 20);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Scrolling with the first item at the top loads the older page. The remaining 2 go on
        // top, so item 0 is "old 0" and the count becomes 22.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        scroll.onScroll(list, 0, 5, 20);
        assertEquals("old 0", ((TextMessage) item(list, 0)).getContent());
        assertEquals(22, list.getAdapter().getCount());
        // The failed image is last, at position 21; resending it must now end in SUCCESS because
        // the file exists.
        final JXMessage failed = item(list, 21);
        assertEquals(JXMessage.Status.FAILED, failed.getStatus());
        operate(list, 21, 1);
        waitFor(() -> failed.getStatus() == JXMessage.Status.SUCCESS);

        View send = chat.findViewById(com.elnora.ydh.jx.R.id.textSendButton);
        // With the input still empty, pressing send only shows a toast.
        send.performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(com.elnora.ydh.jx.R.id.textinput)).setText("你好");
        send.performClick();
        // The sent text becomes item 22. Copying puts it on the clipboard, and deleting it brings
        // both the list and the store back to 22.
        waitFor(() -> list.getAdapter().getCount() == 23 && item(list, 22).getStatus() == JXMessage.Status.SUCCESS);
        operate(list, 22, 0);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("你好", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        operate(list, 22, 1);
        assertEquals(22, list.getAdapter().getCount());
        assertEquals(22, sdk.getMessages("presale", null, 50).size());

        // The photo icon asks for content. Returning the image file's URI sends it as a new IMAGE
        // message at position 22.
        chat.findViewById(com.elnora.ydh.jx.R.id.iv_photo).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> list.getAdapter().getCount() == 23 && item(list, 22).getStatus() == JXMessage.Status.SUCCESS);
        assertEquals(JXMessage.Type.IMAGE, item(list, 22).getType());
        assertFalse(chat.isFinishing());
    }
}
