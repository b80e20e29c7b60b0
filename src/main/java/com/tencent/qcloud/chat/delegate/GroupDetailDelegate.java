/*
 * Renders the group-detail screen and turns taps into named actions for the host. initWidget binds
 * the views and hides the class-code divider and row unless the login type is 2. It then routes
 * taps on the two switches and four rows to interactiveListener, each with its own action string
 * and no payload. The host pushes state back through the setters: group name, own nickname, the
 * member strip, whether the mute entry shows, and the selected state of both switches.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.tencent.qcloud.chat.adapter.GroupInfoMemsAdapter;
import com.tencent.qcloud.model.ClazzMem;

import java.util.List;

public class GroupDetailDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_member_count)
    TextView tvMemberCount;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.rl_group_member)
    RelativeLayout rlGroupMember;
    @BindView(R.id.rl_set_silent)
    LinearLayout rlSetSilent;
    @BindView(R.id.tv_mynickname)
    TextView tvMyNickName;
    @BindView(R.id.rl_mynickname)
    LinearLayout rlMynickname;
    @BindView(R.id.switch_show_nickname)
    ImageView switchShowNickname;
    @BindView(R.id.switch_msg_not_receive)
    ImageView switchMsgReceive;
    @BindView(R.id.line_classcode)
    FrameLayout lineClasscode;
    @BindView(R.id.rl_classcode)
    LinearLayout rlClasscode;

    /**
     * Replaced on every setAdapterData call.
     */
    private GroupInfoMemsAdapter adapter;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        if (Global.loginType != 2) {
            lineClasscode.setVisibility(View.GONE);
            rlClasscode.setVisibility(View.GONE);
        }
        // A tap only sends the action string and does not toggle the switch. The host owns the
        // switch state and reports it back through showGroupMemName or setIsMsgNotReceive.
        click(switchShowNickname, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_show_member_nickname", null);
        });
        click(switchMsgReceive, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_set_msg_setting", null);
        });
        click(rlMynickname, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_set_my_nickname", null);
        });
        click(rlSetSilent, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_mems_gag", null);
        });
        click(rlGroupMember, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_mems_more", null);
        });
        click(rlClasscode, (Object o) -> {
            interactiveListener.onInteractive("action_GroupDetailActivity_watch_classcode", null);
        });
    }

    public void setMyNickName(String name) {
        tvMyNickName.setText(name);
    }

    public String getMyNickName() {
        // Returns whatever the view currently shows, such as the text last passed to
        // setMyNickName.
        return tvMyNickName.getText().toString();
    }

    /**
     * Each call builds a new horizontal layout manager and adapter, so repeated calls replace the
     * strip rather than update it. The count is the list size, so 12 members show "12".
     */
    public void setAdapterData(List<ClazzMem> clazzMems) {
        tvMemberCount.setText(String.valueOf(clazzMems.size()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvMember.setLayoutManager(linearLayoutManager);
        adapter = new GroupInfoMemsAdapter(getActivity(), clazzMems);
        rvMember.setAdapter(adapter);
    }

    public void setGroupName(String name) {
        tvGroupName.setText(name);
    }

    public void setIsShowSetSilent(boolean isShowSetSilent) {
        if (isShowSetSilent) {
            rlSetSilent.setVisibility(View.VISIBLE);
        } else {
            rlSetSilent.setVisibility(View.GONE);
        }
    }

    public void setIsMsgNotReceive(boolean isNotReceive) {
        // Selected means messages are not received.
        switchMsgReceive.setSelected(isNotReceive);
    }

    public void showGroupMemName(boolean isShowName) {
        switchShowNickname.setSelected(isShowName);
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_group_detail;
    }
}
