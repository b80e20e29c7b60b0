// Stand-in for the Tencent IM service behind IM SDK 3.x (not served, and the service cannot be
// reached). This is the in-memory store of the stand-in SDK classes in com.tencent.imsdk,
// .ext.*: users with their friends and friend requests, groups with members, each user's
// conversations with their messages, unread counts and drafts. It lives as long as the program.
// A run or a test fills it with addUser/makeFriends/addFriendRequest/addGroup and plays other users
// with deliverText/deliver; the app reaches it only through the SDK classes.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.imsdk.ext.sns.TIMGetFriendFutureListSucc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IMStandInStore {

    static final class User {
        final String id;
        String nickName;
        String faceUrl;
        String sign;
        TIMFriendAllowType allowType = TIMFriendAllowType.TIM_FRIEND_NEED_CONFIRM;
        /** friend id to remark */
        final Map<String, String> friends = new LinkedHashMap<>();
        final List<TIMFriendFutureItem> futures = new ArrayList<>();
        long pendencyReadTime;
        final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

        User(String id, String nickName, String faceUrl) {
            this.id = id;
            this.nickName = nickName == null ? "" : nickName;
            this.faceUrl = faceUrl == null ? "" : faceUrl;
        }
    }

    static final class Member {
        final String id;
        String nameCard = "";
        TIMGroupReceiveMessageOpt opt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

        Member(String id) {
            this.id = id;
        }
    }

    static final class Group {
        final String id;
        String name;
        String type;
        String faceUrl = "";
        final Map<String, Member> members = new LinkedHashMap<>();

        Group(String id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static long ids;
    private static long lastAddTime;

    private IMStandInStore() {
    }

    // ---------------------------------------------------------------- filling (runs and tests)

    /** Forgets everything and signs the current user out. */
    public static synchronized void reset() {
        users.clear();
        groups.clear();
        lastAddTime = 0;
        TIMManager.getInstance().reset();
    }

    public static synchronized void addUser(String id, String nickName, String faceUrl) {
        User u = users.get(id);
        if (u == null) {
            users.put(id, new User(id, nickName, faceUrl));
        } else {
            u.nickName = nickName == null ? "" : nickName;
            u.faceUrl = faceUrl == null ? "" : faceUrl;
        }
    }

    /** The sig the backend issued for the id; login then needs exactly this sig. */
    public static synchronized void setSign(String id, String userSig) {
        user(id).sign = userSig;
    }

    public static synchronized void setAllowType(String id, TIMFriendAllowType allowType) {
        user(id).allowType = allowType;
    }

    public static void makeFriends(String a, String b) {
        synchronized (IMStandInStore.class) {
            user(a).friends.put(b, "");
            user(b).friends.put(a, "");
        }
        notifyFriendsAdded(a, b);
        notifyFriendsAdded(b, a);
    }

    /** A request from one user to another, as if "from" had asked while signed in. */
    public static void addFriendRequest(String from, String to, String wording) {
        synchronized (IMStandInStore.class) {
            user(from);
            user(to);
        }
        request(from, to, wording);
    }

    /** type: "Public", "Private" or "ChatRoom". */
    public static synchronized void addGroup(String groupId, String name, String type, String... memberIds) {
        Group g = new Group(groupId, name, type);
        for (String m : memberIds) {
            user(m);
            g.members.put(m, new Member(m));
        }
        groups.put(groupId, g);
        if (g.members.containsKey(login())) {
            TIMGroupCacheInfo info = cacheInfo(g, login());
            TIMUserConfig config = TIMManager.getInstance().getUserConfig();
            if (config.groupAssistantListener != null) {
                config.groupAssistantListener.onGroupAdd(info);
            }
        }
    }

    /** A text message from a user: to a user (C2C) or to a group (Group). */
    public static TIMMessage deliverText(String from, TIMConversationType type, String to, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        deliver(from, type, to, msg);
        return msg;
    }

    /** Sends a message on behalf of another user; the signed-in user's listeners get it if it is for them. */
    public static void deliver(String from, TIMConversationType type, String to, TIMMessage msg) {
        TIMConversation own;
        synchronized (IMStandInStore.class) {
            own = conversation(from, type, to);
            msg.sender = from;
            msg.conversation = own;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.status = TIMMessageStatus.SendSucc;
            own.msgs.add(msg);
        }
        fanOut(own, msg);
    }

    /** The service signs the current user out (another device signed in). */
    public static void forceOffline() {
        TIMManager m = TIMManager.getInstance();
        m.loginUser = "";
        if (m.userConfig.userStatusListener != null) {
            m.userConfig.userStatusListener.onForceOffline();
        }
    }

    public static synchronized List<TIMMessage> messagesOf(String owner, TIMConversationType type, String peer) {
        User u = users.get(owner);
        TIMConversation c = u == null ? null : u.conversations.get(key(type, peer));
        return c == null ? new ArrayList<>() : new ArrayList<>(c.msgs);
    }

    public static synchronized boolean isFriend(String a, String b) {
        User u = users.get(a);
        return u != null && u.friends.containsKey(b);
    }

    public static synchronized List<TIMFriendFutureItem> futuresOf(String id) {
        return new ArrayList<>(user(id).futures);
    }

    public static synchronized TIMGroupReceiveMessageOpt receiveOpt(String groupId, String id) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(id);
        return m == null ? null : m.opt;
    }

    public static synchronized String nameCard(String groupId, String id) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(id);
        return m == null ? null : m.nameCard;
    }

    // ---------------------------------------------------------------- used by the SDK classes

    static synchronized long nextId() {
        return ++ids;
    }

    private static String login() {
        return TIMManager.getInstance().getLoginUser();
    }

    private static User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User(id, id, "");
            users.put(id, u);
        }
        return u;
    }

    private static String key(TIMConversationType type, String peer) {
        return type + "/" + peer;
    }

    static synchronized int checkLogin(String id, String sig) {
        if (id == null || id.isEmpty() || sig == null || sig.isEmpty()) {
            return 6017;
        }
        User u = user(id);
        // When no sig was set for the id, any non-empty sig signs in, and an id never added is
        // created on the spot with its id as nickname. The real service instead checks the
        // UserSig's signature and rejects accounts it does not know.
        if (u.sign != null && !u.sign.equals(sig)) {
            return 70003;
        }
        return 0;
    }

    public static synchronized TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        User u = user(owner);
        String k = key(type, peer);
        TIMConversation c = u.conversations.get(k);
        if (c == null) {
            c = new TIMConversation(owner, type, peer);
            u.conversations.put(k, c);
        }
        return c;
    }

    public static synchronized List<TIMConversation> conversations(String owner) {
        List<TIMConversation> list = new ArrayList<>();
        User u = users.get(owner);
        if (u != null && !owner.isEmpty()) {
            for (TIMConversation c : u.conversations.values()) {
                if (!c.msgs.isEmpty()) {
                    list.add(c);
                }
            }
        }
        return list;
    }

    public static synchronized boolean deleteConversation(String owner, TIMConversationType type, String peer) {
        User u = users.get(owner);
        return u != null && u.conversations.remove(key(type, peer)) != null;
    }

    /**
     * The checks, storing, fan-out, listener dispatch and callback all run on the caller's thread
     * before send returns. The real SDK reports the result asynchronously, after a round trip to
     * the service.
     */
    static void send(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb, boolean store) {
        int code;
        synchronized (IMStandInStore.class) {
            code = login().isEmpty() ? 6014 : 0;
            if (code == 0) {
                msg.sender = login();
                msg.conversation = conv;
                msg.timestamp = System.currentTimeMillis() / 1000;
                msg.status = TIMMessageStatus.Sending;
                if (conv.type == TIMConversationType.C2C) {
                    if (!users.containsKey(conv.peer)) {
                        code = 6011;
                    }
                } else if (conv.type == TIMConversationType.Group) {
                    Group g = groups.get(conv.peer);
                    if (g == null) {
                        code = 10010;
                    } else if (!g.members.containsKey(login())) {
                        code = 10007;
                    }
                } else {
                    code = 6017;
                }
                if (store) {
                    conv.msgs.remove(msg);
                    conv.msgs.add(msg);
                }
            }
        }
        if (code == 6014) {
            msg.status = TIMMessageStatus.SendFail;
            if (cb != null) {
                cb.onError(code, "not logged in");
            }
            return;
        }
        if (store) {
            TIMManager.getInstance().dispatch(msg);
        }
        if (code != 0) {
            msg.status = TIMMessageStatus.SendFail;
            if (cb != null) {
                cb.onError(code, code == 6011 ? "to user invalid" : code == 10010 ? "group not found" : "not a group member");
            }
            return;
        }
        for (TIMElem e : msg.elems) {
            if (e instanceof TIMImageElem) {
                ((TIMImageElem) e).upload();
            } else if (e instanceof TIMSoundElem) {
                ((TIMSoundElem) e).upload(msg.uniqueId);
            }
        }
        msg.status = TIMMessageStatus.SendSucc;
        if (store) {
            fanOut(conv, msg);
        }
        if (cb != null) {
            cb.onSuccess(msg);
        }
    }

    private static void fanOut(TIMConversation from, TIMMessage msg) {
        List<TIMMessage> forMe = new ArrayList<>();
        synchronized (IMStandInStore.class) {
            List<String> to = new ArrayList<>();
            if (from.type == TIMConversationType.C2C) {
                to.add(from.peer);
            } else if (from.type == TIMConversationType.Group && groups.containsKey(from.peer)) {
                to.addAll(groups.get(from.peer).members.keySet());
            }
            to.remove(msg.sender);
            for (String r : to) {
                if (!users.containsKey(r)) {
                    continue;
                }
                TIMConversation c = conversation(r, from.type, from.type == TIMConversationType.C2C ? msg.sender : from.peer);
                TIMMessage copy = msg.copyFor(c);
                c.msgs.add(copy);
                c.unread++;
                if (r.equals(login())) {
                    forMe.add(copy);
                }
            }
        }
        for (TIMMessage m : forMe) {
            TIMManager.getInstance().dispatch(m);
        }
    }

    public static synchronized List<TIMMessage> history(TIMConversation c, int count, TIMMessage last) {
        int end = c.msgs.size();
        if (last != null) {
            end = 0;
            for (int i = 0; i < c.msgs.size(); i++) {
                if (c.msgs.get(i).uniqueId == last.uniqueId) {
                    end = i;
                    break;
                }
            }
        }
        List<TIMMessage> page = new ArrayList<>(c.msgs.subList(Math.max(0, end - count), end));
        Collections.reverse(page);
        return page;
    }

    public static synchronized long unread(TIMConversation c) {
        return c.unread;
    }

    public static synchronized void markRead(TIMConversation c) {
        c.unread = 0;
    }

    public static synchronized void setDraft(TIMConversation c, TIMMessageDraft draft) {
        c.draft = draft;
    }

    public static synchronized TIMMessageDraft getDraft(TIMConversation c) {
        return c.draft;
    }

    public static synchronized boolean removeMessage(TIMMessage msg) {
        if (msg.conversation == null) {
            return false;
        }
        boolean removed = msg.conversation.msgs.remove(msg);
        if (removed) {
            msg.status = TIMMessageStatus.HasDeleted;
        }
        return removed;
    }

    public static int revoke(TIMMessage msg) {
        synchronized (IMStandInStore.class) {
            if (msg.status == TIMMessageStatus.HasRevoked) {
                return 10030;
            }
            if (!msg.sender.equals(login()) || msg.status != TIMMessageStatus.SendSucc) {
                return 10032;
            }
            if (System.currentTimeMillis() / 1000 - msg.timestamp > 120) {
                return 10031;
            }
            for (User u : users.values()) {
                for (TIMConversation c : u.conversations.values()) {
                    for (TIMMessage m : c.msgs) {
                        if (m.uniqueId == msg.uniqueId) {
                            m.status = TIMMessageStatus.HasRevoked;
                        }
                    }
                }
            }
            msg.status = TIMMessageStatus.HasRevoked;
        }
        return 0;
    }

    /** The signed-in user's revoke listener hears that another user took a message back. */
    public static void revokeFrom(String sender, TIMMessage msg) {
        synchronized (IMStandInStore.class) {
            for (User u : users.values()) {
                for (TIMConversation c : u.conversations.values()) {
                    for (TIMMessage m : c.msgs) {
                        if (m.uniqueId == msg.uniqueId) {
                            m.status = TIMMessageStatus.HasRevoked;
                        }
                    }
                }
            }
        }
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        if (config.messageRevokedListener != null && msg.conversation != null) {
            TIMConversationType type = msg.conversation.type;
            String peer = type == TIMConversationType.C2C ? sender : msg.conversation.peer;
            config.messageRevokedListener.onMessageRevoked(new TIMMessageLocator(type, peer, msg.uniqueId));
        }
    }

    // ---------------------------------------------------------------- profiles and friends

    static synchronized TIMUserProfile profile(String id) {
        User u = users.get(id);
        if (u == null) {
            return null;
        }
        User me = users.get(login());
        String remark = me == null ? "" : me.friends.get(id);
        return new TIMUserProfile(u.id, u.nickName, u.faceUrl, remark);
    }

    static synchronized List<TIMUserProfile> profiles(List<String> ids) {
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : ids) {
            TIMUserProfile p = profile(id);
            if (p != null) {
                list.add(p);
            }
        }
        return list;
    }

    static synchronized int setAllowType(TIMFriendAllowType type) {
        if (login().isEmpty()) {
            return 6014;
        }
        user(login()).allowType = type;
        return 0;
    }

    public static synchronized List<TIMUserProfile> friends() {
        List<TIMUserProfile> list = new ArrayList<>();
        User me = users.get(login());
        if (me != null && !login().isEmpty()) {
            for (String id : me.friends.keySet()) {
                list.add(profile(id));
            }
        }
        return list;
    }

    private static synchronized long nextAddTime() {
        long t = System.currentTimeMillis() / 1000;
        if (t <= lastAddTime) {
            t = lastAddTime + 1;
        }
        lastAddTime = t;
        return t;
    }

    private static void removeFuture(User u, String id, TIMFutureFriendType type) {
        Iterator<TIMFriendFutureItem> it = u.futures.iterator();
        while (it.hasNext()) {
            TIMFriendFutureItem item = it.next();
            if (item.getIdentifier().equals(id) && (type == null || item.getType() == type)) {
                it.remove();
            }
        }
    }

    private static void addFuture(User u, String id, TIMFutureFriendType type, String wording) {
        removeFuture(u, id, null);
        u.futures.add(new TIMFriendFutureItem(id, type, nextAddTime(), wording, profile(id)));
    }

    private static TIMFriendResult request(String from, String to, String wording) {
        boolean friendsNow = false;
        TIMFriendStatus status;
        synchronized (IMStandInStore.class) {
            User a = user(from);
            User b = user(to);
            boolean theyAsked = false;
            for (TIMFriendFutureItem item : a.futures) {
                if (item.getIdentifier().equals(to) && item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {
                    theyAsked = true;
                }
            }
            if (a.friends.containsKey(to)) {
                status = TIMFriendStatus.TIM_FRIEND_STATUS_SUCC;
            } else if (b.allowType == TIMFriendAllowType.TIM_FRIEND_DENY_ANY) {
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD;
            } else if (b.allowType == TIMFriendAllowType.TIM_FRIEND_ALLOW_ANY || theyAsked) {
                a.friends.put(to, "");
                b.friends.put(from, "");
                removeFuture(a, to, null);
                removeFuture(b, from, null);
                addFuture(a, to, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, wording);
                addFuture(b, from, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, wording);
                status = TIMFriendStatus.TIM_FRIEND_STATUS_SUCC;
                friendsNow = true;
            } else {
                addFuture(a, to, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE, wording);
                addFuture(b, from, TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, wording);
                status = TIMFriendStatus.TIM_ADD_FRIEND_STATUS_PENDING;
            }
        }
        if (friendsNow) {
            notifyFriendsAdded(from, to);
            notifyFriendsAdded(to, from);
        } else if (status == TIMFriendStatus.TIM_ADD_FRIEND_STATUS_PENDING && to.equals(login())) {
            TIMSNSChangeInfo info;
            synchronized (IMStandInStore.class) {
                info = new TIMSNSChangeInfo(from, user(from).nickName, wording);
            }
            List<TIMSNSChangeInfo> reqs = new ArrayList<>();
            reqs.add(info);
            TIMUserConfig config = TIMManager.getInstance().getUserConfig();
            if (config.friendshipProxyListener != null) {
                config.friendshipProxyListener.OnAddFriendReqs(reqs);
            }
            TIMMessage sys = new TIMMessage();
            sys.addElement(new TIMSNSSystemElem(TIMSNSSystemType.TIM_SNS_SYSTEM_ADD_FRIEND_REQ, reqs));
            sys.sender = from;
            sys.status = TIMMessageStatus.SendSucc;
            sys.conversation = new TIMConversation(to, TIMConversationType.System, "");
            TIMManager.getInstance().dispatch(sys);
        }
        return new TIMFriendResult(to, status);
    }

    private static void notifyFriendsAdded(String owner, String friend) {
        if (!owner.equals(login())) {
            return;
        }
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        if (config.friendshipProxyListener != null) {
            List<TIMUserProfile> list = new ArrayList<>();
            list.add(profile(friend));
            config.friendshipProxyListener.OnAddFriends(list);
        }
    }

    public static TIMFriendResult addFriend(String id, String remark, String wording) {
        synchronized (IMStandInStore.class) {
            if (login().isEmpty() || id == null || !users.containsKey(id) || id.equals(login())) {
                return null;
            }
        }
        return request(login(), id, wording);
    }

    public static List<TIMFriendResult> deleteFriends(List<String> ids) {
        List<TIMFriendResult> results = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        synchronized (IMStandInStore.class) {
            User me = user(login());
            for (String id : ids) {
                if (me.friends.remove(id) != null) {
                    User other = users.get(id);
                    if (other != null) {
                        other.friends.remove(login());
                    }
                    deleted.add(id);
                    results.add(new TIMFriendResult(id, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC));
                } else {
                    results.add(new TIMFriendResult(id, TIMFriendStatus.TIM_DEL_FRIEND_STATUS_NO_FRIEND));
                }
            }
        }
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        if (!deleted.isEmpty() && config.friendshipProxyListener != null) {
            config.friendshipProxyListener.OnDelFriends(deleted);
        }
        return results;
    }

    public static TIMFriendResult respond(String id, boolean agree) {
        boolean found = false;
        synchronized (IMStandInStore.class) {
            User me = user(login());
            for (TIMFriendFutureItem item : me.futures) {
                if (item.getIdentifier().equals(id) && item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {
                    found = true;
                }
            }
            if (!found) {
                return new TIMFriendResult(id, TIMFriendStatus.TIM_RESPONSE_FRIEND_STATUS_NO_REQ);
            }
            User other = user(id);
            removeFuture(me, id, null);
            removeFuture(other, login(), null);
            if (agree) {
                me.friends.put(id, "");
                other.friends.put(login(), "");
                addFuture(me, id, TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, "");
                addFuture(other, login(), TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, "");
            }
        }
        if (agree) {
            notifyFriendsAdded(login(), id);
        }
        return new TIMFriendResult(id, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC);
    }

    public static synchronized TIMGetFriendFutureListSucc futures(long startTime, int count) {
        User me = user(login());
        List<TIMFriendFutureItem> all = new ArrayList<>(me.futures);
        Collections.sort(all, (x, y) -> Long.compare(y.getAddTime(), x.getAddTime()));
        List<TIMFriendFutureItem> page = new ArrayList<>();
        boolean more = false;
        for (TIMFriendFutureItem item : all) {
            if (startTime > 0 && item.getAddTime() >= startTime) {
                continue;
            }
            if (page.size() == count) {
                more = true;
                break;
            }
            page.add(item);
        }
        long next = more ? page.get(page.size() - 1).getAddTime() : 0;
        long unread = 0;
        for (TIMFriendFutureItem item : all) {
            if (item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE && item.getAddTime() > me.pendencyReadTime) {
                unread++;
            }
        }
        return new TIMGetFriendFutureListSucc(page, next, unread);
    }

    public static synchronized void pendencyReport(long time) {
        User me = user(login());
        me.pendencyReadTime = Math.max(me.pendencyReadTime, time);
    }

    public static synchronized List<TIMFriendResult> deleteFutures(List<String> ids, TIMFutureFriendType type) {
        List<TIMFriendResult> results = new ArrayList<>();
        User me = user(login());
        for (String id : ids) {
            removeFuture(me, id, type);
            if (type == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE && users.containsKey(id)) {
                removeFuture(users.get(id), login(), TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE);
            }
            results.add(new TIMFriendResult(id, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC));
        }
        return results;
    }

    // ---------------------------------------------------------------- groups

    private static TIMGroupCacheInfo cacheInfo(Group g, String me) {
        Member m = g.members.get(me);
        return new TIMGroupCacheInfo(detail(g), m == null ? null : new TIMGroupSelfInfo(m.nameCard, m.opt));
    }

    private static TIMGroupDetailInfo detail(Group g) {
        return new TIMGroupDetailInfo(g.id, g.name, g.type, g.faceUrl, g.members.size());
    }

    static synchronized TIMGroupMemberInfo memberInfo(String groupId, String id) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(id);
        return m == null ? null : new TIMGroupMemberInfo(m.id, m.nameCard, m.opt);
    }

    public static synchronized List<TIMGroupCacheInfo> myGroups() {
        List<TIMGroupCacheInfo> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (!login().isEmpty() && g.members.containsKey(login())) {
                list.add(cacheInfo(g, login()));
            }
        }
        return list;
    }

    public static synchronized List<TIMGroupDetailInfo> groupDetails(List<String> ids) {
        List<TIMGroupDetailInfo> list = new ArrayList<>();
        for (String id : ids) {
            Group g = groups.get(id);
            if (g != null) {
                list.add(detail(g));
            }
        }
        return list;
    }

    public static synchronized TIMGroupSelfInfo selfInfo(String groupId) {
        Group g = groups.get(groupId);
        Member m = g == null ? null : g.members.get(login());
        return m == null ? null : new TIMGroupSelfInfo(m.nameCard, m.opt);
    }

    public static synchronized List<TIMGroupMemberInfo> members(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            return null;
        }
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (Member m : g.members.values()) {
            list.add(new TIMGroupMemberInfo(m.id, m.nameCard, m.opt));
        }
        return list;
    }

    public static int modifyMember(String groupId, String id, String nameCard, TIMGroupReceiveMessageOpt opt) {
        TIMGroupCacheInfo update = null;
        synchronized (IMStandInStore.class) {
            Group g = groups.get(groupId);
            if (g == null) {
                return 10010;
            }
            Member m = g.members.get(id);
            if (m == null) {
                return 10007;
            }
            if (nameCard != null) {
                m.nameCard = nameCard;
            }
            if (opt != null) {
                m.opt = opt;
            }
            if (id.equals(login())) {
                update = cacheInfo(g, id);
            }
        }
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        if (update != null && config.groupAssistantListener != null) {
            config.groupAssistantListener.onGroupUpdate(update);
        }
        return 0;
    }
}
