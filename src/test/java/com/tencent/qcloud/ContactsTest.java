/*
 * Robolectric tests of ContactActivity, the IM contacts list, over friends held in IMStandInStore.
 * setUp seeds the store, adds user t3 as a second friend of p1 and signs in. One test checks the
 * header row, the friends ordered by the pinyin of their names, the contact count on the last row,
 * and that the header's class-group row opens GroupListActivity with its static groups list
 * filled. The other adds fifteen more friends and touches letters on the side bar, checking that
 * each brings that letter's first friend to the top.
 */
package com.tencent.qcloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.daltaria.im.R;
import com.daltaria.xiaoxin.config.App;
import com.tencent.imsdk.IMStandInStore;
import com.tencent.qcloud.chat.activity.ContactActivity;
import com.tencent.qcloud.chat.activity.GroupListActivity;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.ui.SideBar;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The contacts list shows the IM friends by name, sorted by pinyin, and its class-group row
 * opens the list of the user's groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {

    @Before
    public void setUp() {
        ImTestSupport.seed();
        // A second friend so ordering and the count of two can be checked.
        IMStandInStore.addUser("t3", "陈老师", "");
        IMStandInStore.makeFriends("p1", "t3");
        ImTestSupport.signIn();
    }

    @Test
    public void friendsAndClassGroupsAreListed() {
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.account_type);
        // idle lets the friend list load before the adapter is read.
        ImTestSupport.idle();
        // header row, then 陈 (C) before 李 (L)
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("陈老师", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.username)).getText().toString());
        assertEquals("李老师", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.username)).getText().toString());
        // The count label sits on the last friend row, here position 2.
        TextView count = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.count);
        // Two friends give 2位联系人.
        assertEquals("2位联系人", count.getText().toString());
        // ImTestSupport checks the count label lies to the left of the side bar view.
        ImTestSupport.assertLeftOfBar(count, contacts.findViewById(R.id.account_money));

        // Position 0 is the header row, which holds the class-group entry.
        ImTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_class_group));
        Intent next = shadowOf(contacts).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), next.getComponent().getClassName());
        GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, next).setup().get();
        // the search row, then the class group
        assertEquals(2, GroupListActivity.groups.size());
        ProfileSummary group = GroupListActivity.groups.get(1);
        assertEquals("三年级二班", group.getName());
        assertEquals("g1", group.getIdentify());
    }

    @Test
    public void letterBringsItsFirstFriendToTheTop() {
        // Fifteen friends under A, D, K, L and Z, enough for the list to scroll; by pinyin 艾 (ai)
        // comes before 安 (an) and 敖 (ao), and 邓 (deng) before 丁 (ding) and 杜 (du).
        String[] names = {"安老师", "艾妈妈", "敖爸爸", "丁老师", "邓妈妈", "杜爸爸", "孔老师", "李爸爸",
                "张妈妈", "赵老师", "周爸爸", "朱妈妈", "郑老师", "庄爸爸", "左妈妈"};
        for (int i = 0; i < names.length; i++) {
            IMStandInStore.addUser("f" + i, names[i], "");
            IMStandInStore.makeFriends("p1", "f" + i);
        }
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.account_type);
        ImTestSupport.idle();
        View bar = contacts.findViewById(R.id.account_money);
        String[][] firsts = {{"K", "孔老师"}, {"D", "邓妈妈"}, {"A", "艾妈妈"}};
        for (String[] first : firsts) {
            // a finger on the letter's band of the bar
            float y = (Arrays.asList(SideBar.LETTERS).indexOf(first[0]) + 0.5f) * bar.getHeight() / SideBar.LETTERS.length;
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
            // Down then up at the same point 50 ms later makes a tap on that letter.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, y, 0));
            ImTestSupport.idle();
            // The first visible row after the scroll must be the letter's first friend.
            int top = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            TextView name = list.findViewHolderForAdapterPosition(top).itemView.findViewById(R.id.username);
            assertEquals(first[1], name.getText().toString());
        }
    }
}
