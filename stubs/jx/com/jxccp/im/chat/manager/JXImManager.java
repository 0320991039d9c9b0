// Stand-in for the JX IM SDK and its cloud (stubs/jx): login, workgroups, customer-service sessions, messages,
// message box and leave messages, kept in this process. The cloud's app keys, workgroups and message-box messages
// come from the JSON seed file that the system property "jx.seed" names (default stubs/jx/seed.json), read at login.
package com.jxccp.im.chat.manager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jxccp.im.callback.JXEventListner;
import com.jxccp.im.callback.JXLoginCallback;
import com.jxccp.im.chat.common.message.FileMessage;
import com.jxccp.im.chat.common.message.JXMessage;
import com.jxccp.im.chat.common.message.TextMessage;
import com.jxccp.im.chat.mcs.entity.JXWorkgroup;
import com.jxccp.im.exception.JXException;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class JXImManager {
    public static final int SERVER_UNREACHABLE = 1001, USER_OR_TOKEN_MISSING = 1004, NOT_LOGGED_IN = 1005,
            APPKEY_NOT_EXIST = 1013, WORKGROUP_NOT_EXIST = 1102, NO_WORKGROUPS = 1103, NOT_IN_SESSION = 1201, FILE_NOT_FOUND = 1202;

    private static final Object LOCK = new Object();
    private static final List<JXEventListner> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, McsUser.Session> sessions = new HashMap<>();
    private static final Map<String, List<JXMessage>> conversations = new HashMap<>();
    private static final List<String> leaveMessages = new ArrayList<>();
    private static String appKey;
    private static Seed seed;
    private static String user;
    private static boolean boxDelivered;
    private static int boxUnread;

    private static class Seed {
        List<String> appKeys;
        List<JXWorkgroup> workgroups;
        List<String> messageBox;
    }

    /** Starts the SDK for the app key: nobody is logged in, no session is open, no message is kept. */
    public static void init(String key) {
        synchronized (LOCK) {
            appKey = key;
            seed = null;
            user = null;
            boxDelivered = false;
            boxUnread = 0;
            sessions.clear();
            conversations.clear();
            leaveMessages.clear();
            listeners.clear();
        }
    }

    private static Seed checkLogin() throws JXException {
        if (user == null) {
            throw new JXException(NOT_LOGGED_IN, "not logged in");
        }
        return seed;
    }

    private static List<JXMessage> conversation(String id) {
        List<JXMessage> list = conversations.get(id);
        if (list == null) {
            conversations.put(id, list = new ArrayList<>());
        }
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    public static class Login {
        private static final Login INSTANCE = new Login();

        public static Login getInstance() {
            return INSTANCE;
        }

        /** Logs in on a worker thread; message-box messages of the seed arrive with the first login (MESSAGE_PUSH). */
        public void loginByToken(final String jxUserName, final String nickname, final String token, final JXLoginCallback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Seed loaded;
                    try (Reader reader = new FileReader(System.getProperty("jx.seed", "stubs/jx/seed.json"))) {
                        loaded = new Gson().fromJson(reader, Seed.class);
                    } catch (IOException | JsonParseException e) {
                        callback.onError(SERVER_UNREACHABLE, "cannot reach the server: " + e.getMessage());
                        return;
                    }
                    if (loaded == null || loaded.appKeys == null || !loaded.appKeys.contains(appKey)) {
                        callback.onError(APPKEY_NOT_EXIST, "app key does not exist: " + appKey);
                        return;
                    }
                    if (empty(jxUserName) || empty(nickname) || empty(token)) {
                        callback.onError(USER_OR_TOKEN_MISSING, "user name or token missing");
                        return;
                    }
                    int pushed = 0;
                    synchronized (LOCK) {
                        seed = loaded;
                        user = jxUserName;
                        if (!boxDelivered && loaded.messageBox != null) {
                            for (String content : loaded.messageBox) {
                                conversation(Message.MESSAGE_BOX).add(new TextMessage(Message.MESSAGE_BOX, content, true));
                            }
                            pushed = loaded.messageBox.size();
                            boxUnread += pushed;
                        }
                        boxDelivered = true;
                    }
                    callback.onSuccess();
                    if (pushed > 0) {
                        for (JXEventListner listener : listeners) {
                            listener.onEvent(new JXEventNotifier(JXEventNotifier.Event.MESSAGE_PUSH));
                        }
                    }
                }
            }, "jx-login").start();
        }
    }

    public static class McsUser {
        private static final McsUser INSTANCE = new McsUser();

        /** A customer-service session as the cloud keeps it. */
        public static class Session {
            public final String rgId;
            public final int workGroupId;
            public final String extendData;

            Session(String rgId, int workGroupId, String extendData) {
                this.rgId = rgId;
                this.workGroupId = workGroupId;
                this.extendData = extendData;
            }
        }

        public static McsUser getInstance() {
            return INSTANCE;
        }

        /** The workgroup whose session is already open, or null when a workgroup has to be chosen. */
        public JXWorkgroup isNeedRequest() {
            synchronized (LOCK) {
                if (seed != null && seed.workgroups != null) {
                    for (JXWorkgroup workgroup : seed.workgroups) {
                        if (sessions.containsKey(workgroup.getMcsId())) {
                            return workgroup;
                        }
                    }
                }
                return null;
            }
        }

        public List<JXWorkgroup> getCustomerServices() throws JXException {
            synchronized (LOCK) {
                List<JXWorkgroup> workgroups = checkLogin().workgroups;
                if (workgroups == null) {
                    throw new JXException(NO_WORKGROUPS, "no workgroups");
                }
                return new ArrayList<>(workgroups);
            }
        }

        /** Opens a session with the workgroup mcsId, keeping the extend data; an unknown workgroup is an error. */
        public void requestCustomerService(String mcsId, String rgId, int workGroupId, String extendData) throws JXException {
            synchronized (LOCK) {
                List<JXWorkgroup> workgroups = checkLogin().workgroups;
                for (int i = 0; workgroups != null && i < workgroups.size(); i++) {
                    if (workgroups.get(i).getMcsId().equals(mcsId)) {
                        sessions.put(mcsId, new Session(rgId, workGroupId, extendData));
                        return;
                    }
                }
                throw new JXException(WORKGROUP_NOT_EXIST, "workgroup does not exist: " + mcsId);
            }
        }

        public Session getSession(String mcsId) {
            synchronized (LOCK) {
                return sessions.get(mcsId);
            }
        }

        public void leaveMessage(String skillId, String content) throws JXException {
            synchronized (LOCK) {
                checkLogin();
                leaveMessages.add(skillId + ": " + content);
            }
        }
    }

    public static class Message {
        /** The conversation id of the message box. */
        public static final String MESSAGE_BOX = "jx_message_box";
        private static final Message INSTANCE = new Message();

        public static Message getInstance() {
            return INSTANCE;
        }

        public void registerEventListener(JXEventListner listener) {
            listeners.add(listener);
        }

        public void removeEventListener(JXEventListner listener) {
            listeners.remove(listener);
        }

        /** Sends (or sends again) a message of an open session and keeps it; a file message needs its file. */
        public void sendMessage(JXMessage message) throws JXException {
            synchronized (LOCK) {
                checkLogin();
                List<JXMessage> list = conversation(message.getConversationId());
                if (!list.contains(message)) {
                    list.add(message);
                }
                message.setStatus(JXMessage.Status.FAILED);
                if (!sessions.containsKey(message.getConversationId())) {
                    throw new JXException(NOT_IN_SESSION, "no session with " + message.getConversationId());
                }
                if (message instanceof FileMessage && !new File(((FileMessage) message).getLocalPath()).isFile()) {
                    throw new JXException(FILE_NOT_FOUND, "file not found: " + ((FileMessage) message).getLocalPath());
                }
                message.setStatus(JXMessage.Status.SUCCESS);
            }
        }

        /** Up to count messages of the conversation before the message beforeId (null: the latest), oldest first. */
        public List<JXMessage> getMessages(String conversationId, String beforeId, int count) {
            synchronized (LOCK) {
                List<JXMessage> list = conversation(conversationId);
                int end = beforeId == null ? list.size() : 0;
                for (int i = 0; beforeId != null && i < list.size(); i++) {
                    if (list.get(i).getMessageId().equals(beforeId)) {
                        end = i;
                    }
                }
                return new ArrayList<>(list.subList(Math.max(0, end - count), end));
            }
        }

        public void deleteMessage(JXMessage message) {
            synchronized (LOCK) {
                conversation(message.getConversationId()).remove(message);
            }
        }

        public int getMessageBoxUnreadCount() {
            synchronized (LOCK) {
                return boxUnread;
            }
        }

        public void markMessageBoxRead() {
            synchronized (LOCK) {
                boxUnread = 0;
            }
        }
    }
}
