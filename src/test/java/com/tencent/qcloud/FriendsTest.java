/*
 * Tests the friend flows: sending a request, accepting one, finding users through the device phone
 * book, and deleting a friend. setUp seeds the IMStandInStore, where p1 is signed in and friends
 * only with t1, and points the app at a fresh SchoolServer. Each screen is built by hand from the
 * intent the previous screen recorded. Checks read the store's pending requests and friendships
 * and the bodies the server recorded. PhoneBook and TwoNumberPhoneBook are registered under the
 * contacts authority so the app's contact queries reach them. buttonsShown and rowWith read what a
 * screen shows.
 */
package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;
import com.tencent.qcloud.chat.activity.AddContactsActivity;
import com.tencent.qcloud.chat.activity.ContactActivity;
import com.tencent.qcloud.chat.activity.ExuecloudContactActivity;
import com.tencent.qcloud.chat.activity.FriendDetailActivity;
import com.tencent.qcloud.chat.activity.NewFriendActivity;
import com.tencent.qcloud.chat.activity.VerityFriendActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.FriendshipInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;

/**
 * Asking a user to be a friend leaves a request with that user; a request to the
 * signed-in user is listed and, once accepted, makes them friends. The phone book finds users
 * of the app to ask. A friend's profile from the contacts deletes the friend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendsTest {

    /**
     * A new server for each test: it gives canned answers and records request bodies.
     */
    private SchoolServer school;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.seed();
        school = new SchoolServer().start();
        SchoolServer.pointApp(school);
        ImTestSupport.signIn();
    }

    @After
    public void tearDown() throws Exception {
        school.shutdown();
    }

    @Test
    public void addFriendSendsRequest() throws Exception {
        // The profile is built by hand for t2, who is not p1's friend after seed, so the screen
        // treats it as a stranger.
        FriendDetail detail = new FriendDetail();
        detail.pId = "20002";
        detail.imId = "t2";
        detail.username = "张老师";
        detail.type = "2";
        Activity detailScreen = Robolectric.buildActivity(FriendDetailActivity.class,
                new Intent(ImTestSupport.app(), FriendDetailActivity.class).putExtra("extra_frienddetail", detail)).setup().get();
        // a stranger's profile offers adding only
        assertEquals("[加为好友]", buttonsShown(detailScreen));
        ImTestSupport.tap(detailScreen.findViewById(R.id.add_to_contact));
        // The profile finishes itself once the request goes through; waitFor polls for that.
        assertTrue(ImTestSupport.waitFor(() -> detailScreen.isFinishing()));

        assertEquals(ImTestSupport.app().getString(R.string.main_add_friend_succeed), ShadowToast.getTextOfLatestToast());
        // The request must wait at t2 as one incoming pendency from p1.
        List<TIMFriendFutureItem> atTeacher = IMStandInStore.futuresOf("t2");
        assertEquals(1, atTeacher.size());
        assertEquals("p1", atTeacher.get(0).getIdentifier());
        assertEquals(TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE, atTeacher.get(0).getType());
        // Sending a request alone must not make p1 and t2 friends.
        assertFalse(IMStandInStore.isFriend("p1", "t2"));
    }

    @Test
    public void acceptedRequestMakesFriends() throws Exception {
        // A request between t2 and p1 with a greeting, so that p1's request list has one row.
        IMStandInStore.addFriendRequest("t2", "p1", "我是张老师");
        // The profile answer VerityFriendActivity asks for; the wait further down checks that the
        // request was made.
        school.answer("family/group/getUserByImId", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"pId\":\"20002\",\"imId\":\"t2\",\"username\":\"张老师\",\"type\":\"2\"}}");

        NewFriendActivity requests = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = requests.findViewById(R.id.recyclerlist);
        assertEquals(1, list.getAdapter().getItemCount());
        // rowWith returns the first laid-out row holding R.id.content, and that view is tapped.
        ImTestSupport.tap(rowWith(list, R.id.content).findViewById(R.id.content));
        // A one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes each intent it returns, so the polled value is stored
        // rather than read a second time.
        assertTrue(ImTestSupport.waitFor(() -> (next[0] = shadowOf(requests).getNextStartedActivity()) != null));
        assertEquals(VerityFriendActivity.class.getName(), next[0].getComponent().getClassName());

        Activity verify = Robolectric.buildActivity(VerityFriendActivity.class, next[0]).setup().get();
        // Buttons are checked only once the screen has requested the profile, which decides what
        // it shows.
        assertTrue(ImTestSupport.waitFor(() -> school.requests("family/group/getUserByImId").size() > 0));
        assertEquals("[通过验证, 拒绝]", buttonsShown(verify));
        ImTestSupport.tap(verify.findViewById(R.id.agree));
        assertTrue(ImTestSupport.waitFor(verify::isFinishing));

        assertTrue(verify.isFinishing());
        // The result intent reports acceptance through EXTRA_OPERATE being true.
        assertTrue(shadowOf(verify).getResultIntent().getBooleanExtra(VerityFriendActivity.EXTRA_OPERATE, false));
        assertTrue(IMStandInStore.isFriend("p1", "t2"));
        // The app's FriendshipInfo cache must know the new friend as well as the store.
        assertTrue(FriendshipInfo.getInstance().isFriend("t2"));
    }

    /** The phone book of the device: one contact, 张老师 with a mobile number. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it keeps no state.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // addRow throws when a row's length differs from the cursor's column count. Rows of
            // one and two values therefore match only the projections the app asks with.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The raw contacts query yields the single id "7". A data query is answered only when
            // its first selection argument is that id, giving a phone row and a name row; any
            // other query gets an empty cursor.
            if ("/raw_contacts".equals(uri.getPath())) {
                cursor.addRow(new Object[]{"7"});
            } else if ("7".equals(args[0])) {
                // The number carries a country code, spaces and dashes; the tests expect the
                // request body to contain 13900000002, so the app must reduce it to digits.
                cursor.addRow(new Object[]{"+86 139-0000-0002", "vnd.android.cursor.item/phone_v2"});
                cursor.addRow(new Object[]{"张老师手机", "vnd.android.cursor.item/name"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: insert, delete and update change nothing and report no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The same contact with a second mobile number after the one the app knows. */
    public static class TwoNumberPhoneBook extends PhoneBook {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The parent's rows come first; the cast holds because PhoneBook.query builds a
            // MatrixCursor.
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, sortOrder);
            // A null-safe test of the selection argument, so raw contacts queries with no
            // arguments pass.
            if ("7".equals(args == null ? null : args[0])) {
                // The second number, after the one the server knows; the request body must hold it
                // too.
                cursor.addRow(new Object[]{"138-0000-0009", "vnd.android.cursor.item/phone_v2"});
            }
            return cursor;
        }
    }

    /** The words of the profile's buttons that show, of send, add, delete, agree and refuse. */
    private static String buttonsShown(Activity profile) {
        // The fixed order of ids makes the result comparable, for example "[发消息, 删除好友]" when only
        // send and delete show.
        List<String> shown = new ArrayList<>();
        for (int id : new int[]{R.id.send_message, R.id.add_to_contact, R.id.delete_msg, R.id.agree, R.id.refuse}) {
            TextView button = profile.findViewById(id);
            // isShown is true only if the button and every ancestor are visible and attached.
            if (button.isShown()) {
                shown.add(button.getText().toString());
            }
        }
        return shown.toString();
    }

    /**
     * Only rows currently laid out are searched; null means no such row yet, which callers poll
     * on.
     */
    private static View rowWith(RecyclerView list, int id) {
        ImTestSupport.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void phoneBookFindsUsersToAdd() throws Exception {
        // Registered under "com.android.contacts", the authority of the platform contacts
        // provider, so the app's contact queries reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        // Granting READ_CONTACTS up front lets the screen read the phone book without asking for
        // permission.
        shadowOf(ImTestSupport.app()).grantPermissions("android.permission.READ_CONTACTS");
        // The server matches the number 13900000002 to t2.
        school.answer("family/user/getUserByPhones", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"pId\":\"20002\",\"imId\":\"t2\",\"username\":\"张老师\",\"type\":\"2\",\"phone\":\"13900000002\"}]}");
        Activity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ImTestSupport.tap(add.findViewById(R.id.rl_contact));
        ImTestSupport.idle();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ExuecloudContactActivity.class.getName(), next.getComponent().getClassName());

        Activity phoneBook = Robolectric.buildActivity(ExuecloudContactActivity.class, next).setup().get();
        RecyclerView list = phoneBook.findViewById(R.id.month);
        // A row with a state button appears only for a matched user.
        assertTrue(ImTestSupport.waitFor(() -> rowWith(list, R.id.state) != null));
        // The request must carry the phone book's number reduced to digits.
        assertTrue(school.lastBody("family/user/getUserByPhones").contains("13900000002"));
        View row = rowWith(list, R.id.state);
        // The name line comes from the phone book's name row, and the type line from the server's
        // username.
        assertEquals("张老师手机", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("e学云教学：张老师", ((TextView) row.findViewById(R.id.type)).getText().toString());

        // the found friend stands alone, without the "no friends yet" line
        assertFalse(phoneBook.findViewById(R.id.emoji_relative).isShown());
        // The state button must lie clear of the letter index bar.
        ImTestSupport.assertLeftOfBar(row.findViewById(R.id.state), phoneBook.findViewById(R.id.account_money));
        ImTestSupport.tap(row.findViewById(R.id.state));
        ImTestSupport.idle();
        assertEquals(ImTestSupport.app().getString(R.string.main_add_friend_succeed), ShadowToast.getTextOfLatestToast());
        // Tapping the state button sends the request, which waits at t2 from p1.
        assertEquals("p1", IMStandInStore.futuresOf("t2").get(0).getIdentifier());
    }

    @Test
    public void phoneBookNamesUserFoundByFirstOfTwoNumbers() throws Exception {
        Robolectric.setupContentProvider(TwoNumberPhoneBook.class, "com.android.contacts");
        shadowOf(ImTestSupport.app()).grantPermissions("android.permission.READ_CONTACTS");
        school.answer("family/user/getUserByPhones", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[{\"pId\":\"20002\",\"imId\":\"t2\",\"username\":\"张老师\",\"type\":\"2\",\"phone\":\"13900000002\"}]}");
        Activity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ImTestSupport.tap(add.findViewById(R.id.rl_contact));
        Activity phoneBook = Robolectric.buildActivity(ExuecloudContactActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();

        RecyclerView list = phoneBook.findViewById(R.id.month);
        // The wait ends once the request is made and either a matched row shows or the list is
        // hidden, so a missed match fails the asserts below.
        assertTrue(ImTestSupport.waitFor(() -> school.lastBody("family/user/getUserByPhones") != null
                && (rowWith(list, R.id.state) != null || !list.isShown())));
        // The second number must be sent as well as the first.
        assertTrue(school.lastBody("family/user/getUserByPhones").contains("13800000009"));
        View row = rowWith(list, R.id.state);
        // A row exists only if the user was matched by the first number.
        assertTrue(row != null);
        assertEquals("张老师手机", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void phoneBookWithoutUsersSaysSo() throws Exception {
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        shadowOf(ImTestSupport.app()).grantPermissions("android.permission.READ_CONTACTS");
        // An empty content array means no phone book number belongs to a user.
        school.answer("family/user/getUserByPhones", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":[]}");
        Activity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ImTestSupport.tap(add.findViewById(R.id.rl_contact));
        Activity phoneBook = Robolectric.buildActivity(ExuecloudContactActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();

        assertTrue(ImTestSupport.waitFor(() -> school.lastBody("family/user/getUserByPhones") != null
                && !phoneBook.findViewById(R.id.month).isShown()));
        TextView none = phoneBook.findViewById(R.id.emoji_relative);
        assertTrue(none.isShown());
        assertEquals("暂时没有在e学云中的好友~", none.getText().toString());
    }

    @Test
    public void friendProfileDeletesFriend() throws Exception {
        // t1 is p1's only friend after seed; the profile answer adds an exueCode shown under the
        // name.
        school.answer("family/group/getUserByImId", "{\"status\":\"200\",\"errorMsg\":\"\",\"content\":{\"pId\":\"20001\",\"imId\":\"t1\",\"username\":\"李老师\",\"type\":\"2\",\"exueCode\":\"880001\"}}");
        Activity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // t1 is the only friend, so the first row with a username is t1's.
        ImTestSupport.tap(rowWith(contacts.findViewById(R.id.account_type), R.id.username));
        Intent next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(FriendDetailActivity.class.getName(), next.getComponent().getClassName());

        Activity profile = Robolectric.buildActivity(FriendDetailActivity.class, next).setup().get();
        TextView name = profile.findViewById(R.id.tv_user_name);
        // The name fills in only after the server answers, so the test polls for it.
        assertTrue(ImTestSupport.waitFor(() -> "李老师".equals(name.getText().toString())));
        assertEquals("李老师", name.getText().toString());
        assertEquals("e学云ID号：880001", ((TextView) profile.findViewById(R.id.tv_xxcode)).getText().toString());
        // A friend's profile offers sending and deleting only.
        assertEquals("[发消息, 删除好友]", buttonsShown(profile));

        ImTestSupport.tap(profile.findViewById(R.id.delete_msg));
        // dialog_right is the confirming button of the delete dialog.
        ImTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right));
        assertTrue(ImTestSupport.waitFor(profile::isFinishing));
        assertTrue(profile.isFinishing());
        // RESULT_OK is how the profile reports the deletion to the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertFalse(IMStandInStore.isFriend("p1", "t1"));
    }
}
