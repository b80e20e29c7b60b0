/*
 * Binds each family member row: name, relation, avatar and a chat button. The row whose parentId
 * equals the uid given at construction is marked as the current user, with "（我）" after the
 * relation and the chat button hidden. Every other row shows the button, which opens that member's
 * user detail through ImService.
 */
package com.daltaria.exue_parent.ui.myself.familyinfo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.FamilyInfoData;
import com.tencent.qcloud.utils.ImService;

import java.util.List;

public class FamilyInfoAdapter extends CommonRecyclerAdapter<FamilyInfoData.ListBean> {

    private String mUid;
    private static final String SPACE = "";
    private static final String ME = "（我）";

    public FamilyInfoAdapter(Context context, List<FamilyInfoData.ListBean> familyInfoList,
                                       String uid) {
        super(context, R.layout.layout_family_menber_item,familyInfoList);
        mUid = uid;
    }

    public void onUpdate(BaseAdapterHelper helper, FamilyInfoData.ListBean item, int position) {
        // Rows are recycled, so blank fields are written explicitly; skipping them would leave
        // text from an earlier row.
        if (!StringUtils.isEmpty(item.parentName)){
            helper.setText(R.id.user_name, item.parentName);
        }else {
            helper.setText(R.id.user_name, SPACE);
        }

        if (!StringUtils.isEmpty(item.relation)){
            helper.setText(R.id.user_relation, item.relation);
        }else {
            helper.setText(R.id.user_relation, SPACE);
        }

        if (!StringUtils.isEmpty(item.parentPic)){
            LoadingImgUtil.loadimg(item.parentPic, (ImageView) helper.getView(R.id.user_icon), true);
        }else {
            // With no picture URL the default head image replaces any avatar left from a recycled
            // row.
            helper.setImageResource(R.id.user_icon, R.mipmap.common_default_head);
        }

        // mUid must be non-null, since equals is called on it. A null parentId simply counts as
        // another member.
        if (mUid.equals(item.parentId)){
            helper.getView(R.id.gotochat).setVisibility(View.GONE);
            // Overwrites the relation set above, e.g. relation "爸爸" becomes "爸爸（我）".
            helper.setText(R.id.user_relation, (StringUtils.isEmpty(item.relation) ? SPACE : item.relation) + ME);
        }else {
            // VISIBLE has to be set again because a recycled row may have been hidden as the
            // current user's.
            helper.getView(R.id.gotochat).setVisibility(View.VISIBLE);
        }

        // The click is bound even when the button is hidden. mContext must be an Activity, or the
        // cast fails on tap.
        RxUtils.click(helper.getView(R.id.gotochat),
                aVoid -> ImService.gotoUserDetail((Activity) mContext, item.parentId, "1"));
    }
}
