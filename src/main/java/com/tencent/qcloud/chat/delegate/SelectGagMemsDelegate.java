/*
 * Runs a member-picking screen made of an alphabetical list with a letter side bar, a search box
 * that filters by username, and a horizontal strip of avatars for the members picked.
 * setAdapterData must run first: it supplies the members and letter positions and builds the
 * adapter. setTopBarBuilder must run before any avatar is added or removed, because both paths
 * rewrite the top bar's confirm text. showCheckImage and deleteImage add and remove strip avatars
 * and keep total, the strip width and the confirm count in step. A member can also be removed from
 * the strip by pressing delete twice with the cursor at the start of the search box.
 */
package com.tencent.qcloud.chat.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.itemdecoration.LinearItemDecoration;
import com.daltaria.uilibrary.itemdecoration.SuspensionItemDecoration;
import com.daltaria.uilibrary.itemdecoration.listener.OnSuspensionListener;
import com.daltaria.uilibrary.otherview.Water;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.chat.adapter.SelectGagMemsAdapter;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.ui.OnChooseLetterChangedListener;
import com.tencent.qcloud.ui.SideBar;

import java.util.ArrayList;
import java.util.List;

public class SelectGagMemsDelegate extends BaseAppDelegate{

    @BindView(R.id.account_type)
    RecyclerView recycler;

    @BindView(R.id.account_money)
    SideBar sideBar;

    @BindView(R.id.from_type)
    Water water;

    private SelectGagMemsAdapter contactAdapter = null;
    /**
     * Maps a side-bar letter to the list position scrolled to when that letter is touched; it is
     * null until setAdapterData runs, and a letter missing from it scrolls nothing.
     */
    private ArrayMap<String, Integer> letters = null;
    /**
     * Backs the adapter and the floating letter headers; setAdapterData appends to it, and it
     * holds the same ClazzMem objects as allLists, so a checked flag cleared through either list
     * clears it for the member in both.
     */
    private List<ClazzMem>lists = new ArrayList<>();
    /**
     * The full member list exactly as passed to setAdapterData (the same list object); searches
     * filter it and an empty search restores it.
     */
    private List<ClazzMem> allLists= new ArrayList<>();
    protected TopBarBuilder topBarBuilder;
    @BindView(R.id.tv_classname)
    EditText et_search;

    @BindView(R.id.tv_level)
    LinearLayout linearLayoutMenu;

    @BindView(R.id.fullscreen_button)
    RectImageView iv_search;

    @BindView(R.id.video_level)
    HorizontalScrollView horizontalScrollView;

    @BindView(com.daltaria.im.R.id.iv_play)
    LinearLayout nodata;
    /**
     * True after one delete press at cursor position 0 has dimmed the last avatar, so the next
     * such press removes it; any text change sets it back to false.
     */
    public boolean deletePending = false;
    /**
     * Cursor position read on each delete key press; only the value 0 triggers avatar removal.
     */
    private int selectIndex = -1;

    /**
     * Number of avatars in the strip: showCheckImage adds one, deleteImage subtracts one, and the
     * value drives the strip width and the confirm count.
     */
    int total = 0;
    /**
     * Pixel width one avatar takes in the strip, set in initWidget.
     */
    private int imgWidth = 0;
    /**
     * How many avatars fit across the screen, set in initWidget; the strip is capped at three
     * fewer than this.
     */
    private int canContainCount = 0;

    @Override
    public void initWidget() {
        // Binding comes first because every later step uses the bound views.
        ButterKnife.bind(this,getRootView());
        if(Global.loginType==2){
            sideBar.setCircleColor(ContextCompat.getColor(getActivity(),com.daltaria.im.R.color.color_0093e8));
        }
        imgWidth = DisplayUtils.dip2px(36)+12;
        // Divides the screen width, less 10dp of padding per side, by one avatar width and rounds
        // up. At density 3 on a 1080 px screen, imgWidth is 108+12 = 120 and (1080-60)/120 = 8.5,
        // so canContainCount is 9 and the strip caps at 6 avatars, or 720 px.
        canContainCount = (int)Math.ceil((DisplayUtils.getScreenWidth()-DisplayUtils.dip2px(10)*2)*1.0/imgWidth);//整除展示数量

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addItemDecoration(new LinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, ContextCompat.getColor(getActivity(), com.daltaria.im.R.color.common_ebebeb), DisplayUtils.dip2px(15)));
        sideBar.setOnTouchingLetterChangedListener(new OnChooseLetterChangedListener() {
            @Override
            public void onChooseLetter(String s,int positionY) {
                Logger.e("s = "+s+"\tpositionY = "+positionY);
                int top = sideBar.getTop();
                // Centres the letter bubble on the touch point: positionY is measured from the
                // side bar's top, so the bar's top is added and half the bubble height is taken
                // off.
                water.setY(top+positionY-water.getHeight()/2);
                water.setText(s);
                water.setVisibility(View.VISIBLE);

                if (letters != null && letters.get(s) != null) {
                    recycler.scrollToPosition(letters.get(s));
                }
            }

            @Override
            public void onNoChooseLetter() {
                water.setVisibility(View.GONE);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Matching is a case-sensitive substring test of username against the trimmed
                // text. Typing only spaces leaves an empty needle that matches every member, yet
                // the side bar still hides.
                if(s.length() > 0){
                    String str_s =  et_search.getText().toString().trim();
                    List<ClazzMem> usersTemp = new ArrayList<>();
                    for (ClazzMem clazzMem : allLists) {
                        String usernick = clazzMem.username;
                        if (usernick.contains(str_s)) {
                            usersTemp.add(clazzMem);
                        }
                    }
                    sideBar.setVisibility(View.GONE);
                    // Search results go to the adapter with 1; the full list goes back with 0.
                    contactAdapter.setAllSearch(usersTemp,1);
                } else {
                    // Clearing the text restores full opacity to the last avatar, which a first
                    // delete press may have set to half.
                    if(linearLayoutMenu.getChildCount() > 0){
                        linearLayoutMenu.getChildAt(linearLayoutMenu.getChildCount()-1).setAlpha(1.0f);
                    }
                    sideBar.setVisibility(View.VISIBLE);
                    contactAdapter.setAllSearch(allLists,0);
                    CommonTools.hideInput(et_search);
                }
                // Any edit cancels a pending two-step delete.
                deletePending = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down delete presses count, and only with the cursor at the start of the
                // box and at least one avatar in the strip. The listener returns false, so the box
                // still handles the key itself.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        selectIndex = et_search.getSelectionStart();
                        if(selectIndex == 0 && linearLayoutMenu.getChildCount()>=1){
                            if(deletePending){
                                // Second press: removes the last avatar with type 0, which leaves
                                // the search text alone. It then clears that member's checked flag
                                // in allLists by matching pId, tells the adapter through setUser
                                // and flips deletePending back to false.
                                ClazzMem clazzMem = (ClazzMem) linearLayoutMenu.getChildAt(linearLayoutMenu.getChildCount()-1).getTag();
                                if(clazzMem!=null){
                                    deleteImage(clazzMem,0);
                                    for(int i = 0; i<allLists.size(); i++){
                                        if(allLists.get(i).pId.equals(clazzMem.pId)){
                                            allLists.get(i).ischecked = false;
                                        }
                                    }
                                    contactAdapter.setUser(clazzMem);
                                    deletePending=!deletePending;
                                }
                            }else{
                                // First press only marks the last avatar by dropping it to half
                                // opacity; nothing is removed yet.
                                ClazzMem clazzMem = (ClazzMem) linearLayoutMenu.getChildAt(linearLayoutMenu.getChildCount()-1).getTag();
                                if(clazzMem != null){
                                    linearLayoutMenu.getChildAt(linearLayoutMenu.getChildCount()-1).setAlpha(0.5f);
                                    // In this branch deletePending is false, so this sets it: the next
                                    // DEL will remove the dimmed avatar.
                                    deletePending = true == deletePending?false:true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });


    }

    /**
     * 选择头像
     * @param clazzMem
     * @param type
     */
    public void showCheckImage(final ClazzMem clazzMem, int type) {
        // The count is raised before sizing, so the cap applies once total exceeds
        // canContainCount-3, and below that the strip wraps its content. With canContainCount 9,
        // the seventh avatar fixes the width at 6 avatars and the strip starts to scroll.
        total = total+1;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)horizontalScrollView.getLayoutParams();
        if(total>canContainCount-3){
            lp.width = (canContainCount-3)*imgWidth;
        }else{
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        horizontalScrollView.setLayoutParams(lp);
        LinearLayout.LayoutParams menuLinerLayoutParames = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getActivity()).inflate(com.daltaria.im.R.layout.item_selectgag_header_item,null);
        final RectImageView images = (RectImageView) view.findViewById(com.daltaria.im.R.id.iv_avatar);
        menuLinerLayoutParames.setMargins(6, 6, 6, 6);
        // Tapping an avatar removes it, clears the member's checked flag and tells the adapter; it
        // reuses the type given here, so an avatar added with type 1 also clears the search box on
        // removal.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                deleteImage(clazzMem,type);
                clazzMem.ischecked=false;
                for(int i = 0; i<lists.size(); i++){
                    if(lists.get(i).pId.equals(clazzMem.pId)){
                        lists.get(i).ischecked = false;
                    }
                }
                contactAdapter.setUser(clazzMem);
            }
        });
        // The tag lets deleteImage and the delete-key handler find this view, and the member it
        // shows, again.
        view.setTag(clazzMem);
        // An empty pId gets the default head image instead of loading pic.
        if(StringUtils.isEmpty(clazzMem.pId)){
            images.setImageResource(com.daltaria.im.R.mipmap.common_default_head);
        }else{
            LoadingImgUtil.loadimg(clazzMem.pic,images,true);
        }
        linearLayoutMenu.addView(view, menuLinerLayoutParames);
        // Posted so the scroll runs after the new child has been laid out; scrolling at once would
        // stop short of the avatar just added.
        UIHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }

        });
        topBarBuilder.setRightText("确定("+total+")");
        // iv_search hides once any member is picked; deleteImage shows it again when the count
        // drops below one.
        if(total>0){
            if(iv_search.getVisibility() == View.VISIBLE){
                iv_search.setVisibility(View.GONE);
            }
        }
        // Setting empty text fires onTextChanged, which restores the full list and side bar, hides
        // the keyboard and resets deletePending.
        if(type==1){//清空类型是1的输入框文字
            et_search.setText("");
        }


    }

    /**
     * 删除头像
     * @param clazzMem
     * @param type
     */
    public void deleteImage(ClazzMem clazzMem, int type){
        // total is decremented whether or not a view with this tag was found, so callers pass only
        // members shown in the strip.
        View view = linearLayoutMenu.findViewWithTag(clazzMem);
        linearLayoutMenu.removeView(view);

        total = total-1;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)horizontalScrollView.getLayoutParams();

        // Same width rule as showCheckImage, applied after the decrement, so the strip goes back
        // to wrapping its content once total is at most canContainCount-3.
        if(total>canContainCount-3){
            lp.width = (canContainCount-3)*imgWidth;
        }else{
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }

        horizontalScrollView.setLayoutParams(lp);
        if(total<=0){
            topBarBuilder.setRightText("确定");
        }else{
            topBarBuilder.setRightText("确定("+total+")");
        }

        if(total<1){
            if(iv_search.getVisibility() == View.GONE){
                iv_search.setVisibility(View.VISIBLE);
            }
        }
        // Type 1 clears the search box, and onTextChanged then restores the full list.
        if(type==1){
            et_search.setText("");
        }
    }


    /**
     * 填充通訊錄
     * @param datas
     * @param letters
     */
    public void setAdapterData(List<ClazzMem> datas, ArrayMap<String, Integer> letters) {
        // allLists takes the caller's list itself, while lists gets its elements appended without
        // being cleared first.
        this.letters = letters;
        this.allLists = datas;
        lists.addAll(datas);
        if (contactAdapter == null) {
            // The decoration and adapter are built only on the first call; later calls just
            // refresh the existing adapter, which reads lists.
            SuspensionItemDecoration itemDecoration = new SuspensionItemDecoration(0);
            itemDecoration.setOnSuspensionListener(new OnSuspensionListener() {
                @Override
                public String getSuspensionName(int position) {
                    // Header text is the firstChar of the item at that position, or an empty
                    // string past the end of lists.
                    return position < lists.size() ? lists.get(position).firstChar : "";
                }

                @Override
                public int getSuspensionHeight() {
                    return getActivity().getResources().getDimensionPixelOffset(com.daltaria.im.R.dimen.suspension_height);
                }

                @Override
                public int getSuspensionBackgroundColor() {
                    return 0;
                }

                @Override
                public int getTextColor() {
                    return 0;
                }
            });
            recycler.addItemDecoration(itemDecoration);
            contactAdapter = new SelectGagMemsAdapter(lists);
            contactAdapter.setDelegate(this);
            recycler.setAdapter(contactAdapter);
        } else {
            contactAdapter.notifyDataSetChanged();
        }

        // The empty-state view follows lists, which holds everything appended by every call so
        // far.
        if(lists.size() == 0){
            nodata.setVisibility(View.VISIBLE);
        }else{
            nodata.setVisibility(View.GONE);
        }
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.im.R.layout.activity_selectgag;
    }

    /**
     * 设置menuline的透明度
     */
    public void setMenuLinerLayoutAlpha(){
        // Restores every strip avatar to full opacity, undoing the half-opacity mark that a first
        // delete press leaves.
        for(int i = 0; i<linearLayoutMenu.getChildCount(); i++){
            linearLayoutMenu.getChildAt(i).setAlpha(1.0f);
        }
    }

    /**
     * 初始化标题
     * @param topBarBuilder
     */
    public void setTopBarBuilder(TopBarBuilder topBarBuilder) {
        this.topBarBuilder = topBarBuilder;
    }

    /**
     * 获取选中的list
     * @return
     */
    public List<ClazzMem> getSelectMems(){
        // Hands off to the adapter, so setAdapterData must have run first; contactAdapter stays
        // null until then.
        return contactAdapter.getSelectUsers();
    }
}
