/*
 * Builds the nearby-education screen inside its host activity: it binds the views, asks for
 * location permission, starts an AMap location fix, and shows either an organization list or a
 * teacher list in one RecyclerView, using data handed in by the host. Three drop-down PopupWindows
 * (district, grade/subject, sort) are built the first time each is opened and anchored below
 * `line`. Each writes the user's choice into shared filter fields (cityId, areaId, gradeId,
 * subjectId, conditionId, distance) and into its header label. While one popup is open, the other
 * two header buttons are disabled, and that popup's dismiss listener enables them again. Tab taps
 * and list item taps go to the host as string events through interactiveListener. Location fixes
 * and address-picker results rebuild subCity, the district list the district popup shows.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.CityDao;
import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.Condition;
import com.daltaria.exue_parent.model.Courses;
import com.daltaria.exue_parent.model.NearByOrangenationData;
import com.daltaria.exue_parent.ui.nearbyedu.NearbyEduActivity;
import com.daltaria.exue_parent.ui.nearbyedu.activity.ChooseAddressActivity;
import com.daltaria.exue_parent.ui.nearbyedu.activity.TeacherInfoDetialActivity;
import com.daltaria.exue_parent.ui.nearbyedu.activity.ThirdPartyInformationDetailActivity;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduOrganizationAdapter;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduPopupListViewAddressAdapter;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduPopupListViewSortAdapter;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduPopupListViewSubjectAdapter;
import com.daltaria.exue_parent.ui.nearbyedu.adapter.NearbyEduTeacherAdapter;
import com.daltaria.library.map.AmapLocationService;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.injector.module.LocalDataManager;
import com.daltaria.uilibrary.dialog.CustomSureDialog;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 功能：  学信周边page --页面  组装
 */

public class NearbyEduActivityDelegate extends BaseAppDelegate {

    /**
     * Holds whichever list is active. Its current height also sets the height of each popup when
     * that popup is first built.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_organization)
    LinearLayout ll_organization;
    @BindView(R.id.iv_organization)
    ImageView iv_organization;
    @BindView(R.id.tv_organization)
    TextView tv_organization;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.sort)
    LinearLayout sort;
    @BindView(R.id.subject)
    LinearLayout subject_ll;
    @BindView(R.id.distance)
    LinearLayout distance_ll;
    @BindView(R.id.search_re)
    RelativeLayout search_re;
    @BindView(R.id.sort_tv)//教师---排序
            TextView sort_tv;
    @BindView(R.id.subject_tv)
    TextView subject_tv;//教师---孩子阶段
    /**
     * Anchor view for all three popups: each opens with showAsDropDown(line), so it appears just
     * below this divider.
     */
    @BindView(R.id.line)
    View line;
    @BindView(R.id.distance_tv)
    TextView distance_tv;

    @BindView(R.id.nodata)
    View nodata;

    public NearbyEduOrganizationAdapter organizationAdapter;//组织适配器
    public NearbyEduTeacherAdapter teacherAdapter;//教师适配器

    private ListView rightListView;
    private View addresshead;//组织头地址
    private View footer;//组织尾部
    /**
     * True while the organization tab is active. setOrganizationCLick and setTeacherCLick only act
     * when this flag shows the other tab, so tapping the tab that is already active again does
     * nothing.
     */
    private boolean isLeft = true;//是否显示机构接口
    /**
     * Parallel to sorts_key: sorts[i] is the label shown and sorts_key[i] is the conditionId
     * stored for it. The build loop reads both arrays up to sorts.length, so the two must stay the
     * same length.
     */
    private String[] sorts = {"离我最近", "人气最高", "评价最多"};
    private String[] sorts_key = {"distance", "n.s_orders", "commentCount"};
    private PopupWindow sortPopup;//教师---排序
    private PopupWindow subjectPopup;
    private PopupWindow addressPopup;//organization---地址筛选
    private String currentCity = "";
    private String locationCity = "";
    /**
     * Left column of the grade/subject popup. Row i of tea_grades pairs with tea_subjects[i],
     * which fills the right column when that grade is picked, so tea_subjects needs at least as
     * many rows as tea_grades.
     */
    private Courses[] tea_grades = null;
    private Courses[][] tea_subjects = null;

    /**
     * Current filter values. The code writes an empty string to clear one: for example, picking
     * "全部" clears gradeId and subjectId, and a new city clears areaId.
     */
    private String cityId = "";
    private String areaId = "";
    private String subjectId = "";
    private String gradeId = "";
    private String conditionId = "";

    /**
     * Longitude and latitude of the last successful fix. They stay 0 until a fix with a province
     * arrives.
     */
    private double lnt = 0;
    private double lat = 0;
    private int type = 1;//1是机构   0教师
    private int limit = 10;
    private AmapLocationService amapLocationService;
    /**
     * Reset to -1 by every filter pick and by every successful fix.
     */
    private int distance = -1;
    private int start = 0;
    private boolean canLoading = true;

    private boolean isTianjin = false;
    private String tianjin = "天津";
    /**
     * District rows for the current city, as returned by getSubAreaCity. The district popup's
     * adapter shows this list, and its click handler maps popup row i > 0 to subCity.get(i - 1).
     */
    private List<City> subCity;
    /**
     * Selected district row in the popup; -1 means no row is selected. A new fix resets it to -1,
     * and so does a hot-city choice while the popup exists.
     */
    private int addressPosition = -1;
    /**
     * Counts failed fixes (fixes with no province) so that only one automatic retry happens before
     * the user sees an error toast.
     */
    private int locationCount = 0;
    private TopBarBuilder topBarBuilder;
    private Handler mHandler = null;
    /**
     * Kept as fields, not locals, so the location callback and setFromAddressChoose can push a new
     * subCity into the district popup after it has been built. Both stay null until
     * showAddressPopup runs for the first time.
     */
    private NearbyEduPopupListViewAddressAdapter left_adapter;
    private ListView left_listview;
    /**
     * Sort rows. The list is filled when the sort popup is first built, and the sort adapter and
     * click handler both read it.
     */
    private ArrayList<Condition> conditonList = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_nearbyedu;
    }

    @Override
    public void initWidget() {
        // Must run before any @BindView field is used. The permission check below leads to
        // initLocation, whose callback writes to distance_tv.
        ButterKnife.bind(this, getRootView());

        checkLoactionPermisson();
    }

    /**
     * Each call installs a new LinearLayoutManager and a new adapter, so organizationAdapter
     * refers to the newest list. The click listener captures list and sends the tapped row's id
     * under key "id" as the event "gotoorganizationinformation".
     */
    public void setOrganizationRecyclerViewData(ArrayList<NearByOrangenationData> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        organizationAdapter = new NearbyEduOrganizationAdapter(getActivity(), list);
        organizationAdapter.setOnOrganizationItemClickListener(new NearbyEduOrganizationAdapter.OrganizationItemClickListener() {
            @Override
            public void onItemClickListener(View view, int postion) {
                // The click position is used directly as an index into the list that was passed
                // in.
                NearByOrangenationData nearByOrangenationData = list.get(postion);
                String orgId = nearByOrangenationData.id;
                Bundle bundle = new Bundle();
                bundle.putString("id", orgId);
                interactiveListener.onInteractive("gotoorganizationinformation", bundle);
            }
        });
        recyclerview.setAdapter(organizationAdapter);

    }

    /**
     * Works like the organization setter, but uses the teacher adapter and takes a raw List.
     */
    public void setTeacherRecyclerViewData(List list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);

        teacherAdapter = new NearbyEduTeacherAdapter(getActivity(), list);
        teacherAdapter.setOnTeacherItemClickListener(new NearbyEduTeacherAdapter.TeacherItemCLickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
        recyclerview.setAdapter(teacherAdapter);
    }

    /**
     * Opens the teacher detail screen and passes the given string as the "id" extra.
     */
    public void gotoTeacherInfo(String json) {

        Intent intent = new Intent(getActivity(), TeacherInfoDetialActivity.class);
        intent.putExtra("id", json);
        getActivity().startActivity(intent);

    }


    /**
     * Opens the organization detail screen and passes the organization id as the "id" extra.
     */
    public void gotoOrangnationInfo(String id) {
        Intent intent = new Intent(getActivity(), ThirdPartyInformationDetailActivity.class);
        intent.putExtra("id", id);
        getActivity().startActivity(intent);
    }

    /**
     * Created once and registered again on every new AmapLocationService, so restarts reuse the
     * same handler.
     */
    private MyLoactionListener loactionListener = null;

    /**
     * Destroys any earlier service before making a new one, so only the newest client delivers
     * fixes to the listener. It is called after permission is granted and for the single automatic
     * retry in the listener.
     */
    public void initLocation() {
        if (amapLocationService != null)
            amapLocationService.destoryLoaction();
        amapLocationService = new AmapLocationService(getActivity());

        if (loactionListener == null)
            loactionListener = new MyLoactionListener();
        amapLocationService.registerListener(loactionListener);
        amapLocationService.startLocation();
    }

    /**
     * Handles each fix in one of three ways. Location type 62 shows a settings dialog. A fix with
     * an empty province is retried once and then reported with a toast. Any other fix updates the
     * city, the coordinates and cityId, clears the area and distance filters, and refreshes the
     * district popup.
     */
    private class MyLoactionListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            // For location type 62, the isAlertDialog check keeps repeated callbacks from stacking
            // dialogs. The dialog button opens this app's system detail settings and finishes the
            // activity. The progress dialog is closed either way.
            if (amapLocation.getLocationType() == 62) {
                if (!CustomSureDialog.getInstance().isAlertDialog()) {
                    CustomSureDialog.getInstance().createAlertDialog(getActivity(), getActivity().getString(com.daltaria.im.R.string.open_locatioin), "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomSureDialog.getInstance().cancelAlertDialog();
                            Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            getActivity().startActivity(intent);
                            getActivity().finish();
                        }
                    }).show();
                }
                DialogManager.getInstance().cancelDialog();
            } else {
                // A fix with no province counts as a failure. Trace: the first failure has
                // locationCount 0, so it calls initLocation and sets the count to 1. If the retry
                // also fails, the error is logged, a toast is shown and the count returns to 0, so
                // a later attempt again gets one retry.
                if (StringUtils.isEmpty(amapLocation.getProvince())) {
                    if (locationCount == 0) {
                        initLocation();
                        locationCount++;
                    } else {
                        DialogManager.getInstance().cancelDialog();
                        String info = amapLocation.getErrorInfo();
                        int code = amapLocation.getErrorCode();
                        Log.e("错误信息", "info==" + info + ";code==" + code);
                        ToastUtils.showToast("定位失败，请重试");
                        locationCount = 0;
                    }

                } else {
                    // A good fix resets the retry counter, so a later failure gets its retry
                    // again.
                    locationCount = 0;
                    currentCity = amapLocation.getCity();
                    lat = amapLocation.getLatitude();
                    lnt = amapLocation.getLongitude();
                    Log.e("tag", "cityId==" + cityId);
                    // A new fix clears the area choice and the distance value, so a district
                    // picked for the previous city is not applied to the new one.
                    areaId = "";
                    distance = -1;
                    locationCity = amapLocation.getCity();
                    //设置定位显示的地址
                    distance_tv.setText(locationCity);
                    // The district list comes from the local city table, matched exactly on the
                    // city name the fix returned. When no row matches, cityId keeps its previous
                    // value.
                    subCity = getSubAreaCity(locationCity);
                    if (!subCity.isEmpty())
                        cityId = subCity.get(0).cid;
                    // Copies the chosen city id into the static NearbyEduActivity.addressid so it
                    // can be read outside this delegate.
                    NearbyEduActivity.addressid = cityId;

                    DialogManager.getInstance().cancelDialog();
                    Log.e("addrees", "size==" + subCity.size() + "cid==" + cityId);
                    // The saved district selection and the open popup below are both reset to
                    // "none selected" for the new city.
                    addressPosition = -1;
                    // Only runs once the district popup has been built. Before that,
                    // showAddressPopup builds its adapter from the current subCity anyway.
                    if (left_adapter != null) {
                        if (left_listview != null) {
                            left_adapter.setData(subCity);
                            left_adapter.setSelectPosition(-1);
                            // Scrolls the district list back to the top for the new city.
                            left_listview.setSelection(0);
                            left_adapter.notifyDataSetChanged();

                        }
                    }
                }

            }

        }
    }

    /**
     * Switches to the organization tab. It dismisses any open popup, and each popup's dismiss
     * listener then enables the filter buttons again. It sets type to 1 and discards subjectPopup
     * so the grade/subject popup is rebuilt on its next opening. It does nothing if the
     * organization tab is already active.
     */
    public void setOrganizationCLick() {
        if (!isLeft) {
            if (addressPopup != null) {
                if (addressPopup.isShowing())
                    addressPopup.dismiss();
            }

            if (subjectPopup != null) {
                if (subjectPopup.isShowing())
                    subjectPopup.dismiss();
            }
            if (sortPopup != null) {
                if (sortPopup.isShowing())
                    sortPopup.dismiss();
            }
            // Only the grade/subject popup is dropped; the sort and district popups and their
            // selections are kept across tab switches.
            subjectPopup = null;
            type = 1;
            if (tea_grades == null) {
            }
            isLeft = true;
        }
    }

    /**
     * Requires initLocation to have run first, because amapLocationService is only created there.
     */
    public void destoryLoaction() {
        amapLocationService.destoryLoaction();
    }

    /**
     * The teacher-tab counterpart of setOrganizationCLick: it closes open popups, discards
     * subjectPopup, sets type to 0 and clears isLeft. It does nothing if the teacher tab is
     * already active.
     */
    public void setTeacherCLick() {
        if (isLeft) {
            if (addressPopup != null) {
                if (addressPopup.isShowing())
                    addressPopup.dismiss();
            }
            if (subjectPopup != null) {
                if (subjectPopup.isShowing())
                    subjectPopup.dismiss();
            }
            if (sortPopup != null) {
                if (sortPopup.isShowing())
                    sortPopup.dismiss();
            }
            subjectPopup = null;
            type = 0;
            isLeft = false;
        }
    }

    /**
     * Tab buttons restyle the tab header and then send "gototeacher" or "organization" to the
     * host. Each filter button disables the other two, turns its own label green with an up arrow,
     * and opens its popup. That popup's dismiss listener undoes all of this.
     */
    @OnClick({R.id.ll_teacher, R.id.ll_organization, R.id.sort, R.id.subject, R.id.distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_teacher:
                setTeacherSelected();
                interactiveListener.onInteractive("gototeacher", null);
                break;
            case R.id.ll_organization:
                setDefaultStatus();
                interactiveListener.onInteractive("organization", null);
                break;
            case R.id.distance:
                // Disabling the other two buttons stops a second popup from opening over this one.
                // addressPopup's dismiss listener enables them again.
                subject_ll.setClickable(false);
                subject_ll.setEnabled(false);
                sort.setEnabled(false);
                sort.setClickable(false);
                distance_tv.setTextColor(getActivity().getResources().getColor(R.color.green));
                distance_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_up_arrow_full, 0);
                showAddressPopup();
                break;
            case R.id.subject:
                distance_ll.setClickable(false);
                distance_ll.setEnabled(false);
                sort.setEnabled(false);
                sort.setClickable(false);
                subject_tv.setTextColor(getActivity().getResources().getColor(R.color.green));
                subject_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_up_arrow_full, 0);

                showSubjectPopup();
                break;
            case R.id.sort:
                subject_ll.setClickable(false);
                subject_ll.setEnabled(false);
                distance_ll.setClickable(false);
                distance_ll.setEnabled(false);
                sort_tv.setTextColor(getActivity().getResources().getColor(R.color.green));
                sort_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_up_arrow_full, 0);

                showSortPopup();
                break;
        }
    }

    private ArrayList<NearByOrangenationData> arrayList = new ArrayList<>();

    /**
     * 教师---附近---排序筛选
     */
    private void showSortPopup() {
        // The popup is built only on first use; later calls just show the same instance again,
        // selection included. The sort list has a single column, so the left ListView is hidden.
        if (sortPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.nearby_tab_choose_popup, null);
            ListView left_listview = view.findViewById(R.id.left_listview);
            ListView right_listview = view.findViewById(R.id.right_listview);
            left_listview.setVisibility(View.GONE);
            // One row per sort: sorts gives the label and sorts_key the conditionId.
            for (int i = 0; i < sorts.length; i++) {
                Condition condition = new Condition();
                condition.conditionName = sorts[i];
                condition.conditionId = sorts_key[i];
                conditonList.add(condition);
            }
            final NearbyEduPopupListViewSortAdapter right_adapter = new NearbyEduPopupListViewSortAdapter(getActivity(), conditonList);
            // Row 0 is drawn as selected when the popup is first built. conditionId is written
            // only when the user taps a different row.
            right_adapter.setSelectPosition(0);//设置默认的选中项为0
            right_listview.setAdapter(right_adapter);
            right_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Tapping the row that is already selected only closes the popup. Tapping a
                    // new row resets distance, updates the label and stores its key. For example,
                    // tapping row 1 ("人气最高") sets conditionId to "n.s_orders".
                    if (right_adapter.getSelectPosition() != i) {
                        distance = -1;
                        Condition condition = conditonList.get(i);
                        right_adapter.setSelectPosition(i);
                        right_adapter.notifyDataSetChanged();
                        sort_tv.setText(condition.conditionName);
                        conditionId = condition.conditionId;

                        if (type == 0) {
                        }
                        sortPopup.dismiss();

                    } else
                        sortPopup.dismiss();
                }
            });

            // A tap on the popup's root view (the area outside the lists) closes it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sortPopup.dismiss();
                }
            });
            // The height is the recycler's height plus the dip40 dimension, measured when the
            // popup is built; later size changes of the recycler do not resize it.
            sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, recyclerview.getHeight() + getActivity().getResources().getDimensionPixelOffset(R.dimen.dip40));
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            // On Android, a PopupWindow needs a non-null background for outside touches to dismiss
            // it on older platform versions. That is why an empty BitmapDrawable is set together
            // with setOutsideTouchable.
            sortPopup.setBackgroundDrawable(new BitmapDrawable());
            // Enables the subject and district buttons again and sets the sort label back to grey
            // with a down arrow, whichever way the popup was closed.
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    subject_ll.setClickable(true);
                    subject_ll.setEnabled(true);
                    distance_ll.setClickable(true);
                    distance_ll.setEnabled(true);
                    sort_tv.setTextColor(getActivity().getResources().getColor(R.color.light_black3));
                    sort_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_down_arrow_full, 0);
                }
            });
        }

        // update() applies the outside-touch and focus settings to the window that is now showing.
        sortPopup.showAsDropDown(line);
        sortPopup.update();
    }

    /***
     * 筛选---科目筛选
     */
    private void showSubjectPopup() {
        // Has two columns. The left column lists tea_grades; the right starts empty and is loaded
        // with tea_subjects[i] when grade i is picked. Because the popup captures tea_grades when
        // it is built, the tab switches discard it so that it is rebuilt.
        if (subjectPopup == null) {
            View view = View.inflate(getActivity(), R.layout.nearby_tab_choose_popup, null);
            final ListView left_listview = view.findViewById(R.id.left_listview);
            final ListView right_listview = view.findViewById(R.id.right_listview);
            LinearLayout listview_container = view.findViewById(R.id.listview_container);

            final NearbyEduPopupListViewSubjectAdapter left_adapter = new NearbyEduPopupListViewSubjectAdapter(getActivity(), tea_grades, 0);

            left_listview.setAdapter(left_adapter);
            final NearbyEduPopupListViewSubjectAdapter right_adapter = new NearbyEduPopupListViewSubjectAdapter(getActivity(), new Courses[0], 1);
            right_listview.setAdapter(right_adapter);

            left_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Picking a new grade clears the right column's selection, loads that grade's
                    // subjects and scrolls to the top. Only a grade named "全部" clears both ids and
                    // closes the popup. Any other grade keeps the popup open until a subject is
                    // chosen, and tapping it again does nothing.
                    if (left_adapter.getSelectPosition() != i) {
                        left_adapter.setSelectPosition(i);
                        left_adapter.notifyDataSetChanged();

                        right_adapter.setSelectPosition(-1);
                        right_adapter.setData(tea_subjects[i]);
                        right_adapter.notifyDataSetChanged();
                        right_listview.setSelection(0);

                        if (left_adapter.getItem(i).name.equals("全部")) {
                            subject_tv.setText("全部");
                            gradeId = "";
                            subjectId = "";
                            if (type == 0) {
                            }
                            subjectPopup.dismiss();

                        }
                    } else {
                        if (left_adapter.getItem(i).name.equals("全部")) {
                            subjectPopup.dismiss();
                        }
                    }

                }
            });

            right_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A subject pick combines both columns. With grade row 2 and subject row 1
                    // selected, the label becomes tea_grades[2].name + "-" + the subject's name,
                    // gradeId becomes tea_grades[2].nameId, and subjectId comes from the right
                    // column's current data, tea_subjects[2].
                    if (right_adapter.getSelectPosition() != i) {
                        right_adapter.setSelectPosition(i);
                        right_adapter.notifyDataSetChanged();

                        subject_tv.setText(tea_grades[left_adapter.getSelectPosition()].name + "-" + right_adapter.getItem(i).name);
                        gradeId = tea_grades[left_adapter.getSelectPosition()].nameId;
                        subjectId = right_adapter.getItem(i).nameId;
                        if (type == 0) {
                        }
                        subjectPopup.dismiss();
                    } else
                        subjectPopup.dismiss();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    subjectPopup.dismiss();
                }
            });

            // Fixes the list area at half the screen height, so long lists scroll inside the popup
            // while the rest of the popup area stays tappable to close it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 2);
            listview_container.setLayoutParams(params);
            subjectPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, recyclerview.getHeight() + getActivity().getResources().getDimensionPixelOffset(R.dimen.dip40));
            subjectPopup.setOutsideTouchable(true);
            subjectPopup.setFocusable(true);
            subjectPopup.setBackgroundDrawable(new BitmapDrawable());
            subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    distance_ll.setClickable(true);
                    distance_ll.setEnabled(true);
                    sort.setEnabled(true);
                    sort.setClickable(true);
                    subject_tv.setTextColor(getActivity().getResources().getColor(R.color.light_black3));
                    subject_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_down_arrow_full, 0);
                }
            });
        }
        subjectPopup.showAsDropDown(line);
        subjectPopup.update();
    }

    /**
     * Built once. left_listview and left_adapter are stored in fields so that location fixes and
     * address-picker results can refresh the district list later. The right column is hidden, and
     * the initial selection comes from addressPosition.
     */
    private void showAddressPopup() {
        if (addressPopup == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.nearby_tab_choose_popup, null);

            left_listview = view.findViewById(R.id.left_listview);

            ListView right_listview = view.findViewById(R.id.right_listview);
            right_listview.setVisibility(View.GONE);
            LinearLayout listview_container = view.findViewById(R.id.listview_container);

            left_adapter = new NearbyEduPopupListViewAddressAdapter(getActivity(), subCity);
            //设置默认地址选中地址
            left_adapter.setSelectPosition(addressPosition);
            left_listview.setAdapter(left_adapter);

            left_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Row 0 stands for the whole current city: it shows currentCity and leaves
                    // areaId as it was. A row i > 0 reads subCity.get(i - 1); for example, row 3
                    // takes arename and sid from subCity index 2. Re-tapping the selected row only
                    // closes the popup.
                    if (left_adapter.getSelectPosition() != i) {
                        left_adapter.setSelectPosition(i);
                        left_adapter.notifyDataSetChanged();
                        if (i == 0) {
                            distance_tv.setText(currentCity);
                        } else
                            distance_tv.setText(subCity.get(i - 1).arename);

                        if (i > 0) {
                            areaId = subCity.get(i - 1).sid;
                        }

                        distance = -1;
                        if (type == 0) {
                        }
                        addressPopup.dismiss();
                    } else
                        addressPopup.dismiss();
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addressPopup.dismiss();
                }
            });

            // Same half-screen list height as the subject popup.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 2);
            listview_container.setLayoutParams(lp);
            addressPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, recyclerview.getHeight() + getActivity().getResources().getDimensionPixelOffset(R.dimen.dip40));
            addressPopup.setOutsideTouchable(true);
            addressPopup.setFocusable(true);
            addressPopup.setBackgroundDrawable(new BitmapDrawable());
            addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    subject_ll.setClickable(true);
                    subject_ll.setEnabled(true);
                    sort.setEnabled(true);
                    sort.setClickable(true);
                    distance_tv.setTextColor(getActivity().getResources().getColor(R.color.light_black3));
                    distance_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.nearbyedu_down_arrow_full, 0);
                }
            });
        }
        addressPopup.showAsDropDown(line);
    }

    /**
     * Highlights the organization tab with green text and a visible indicator bar, and greys out
     * the teacher tab. The teacher indicator is set INVISIBLE rather than GONE, so the header
     * layout does not shift.
     */
    private void setDefaultStatus() {

        tv_organization.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_00c063));
        iv_organization.setBackgroundResource(R.drawable.main_green_status_bar);
        iv_organization.setVisibility(View.VISIBLE);

        tv_teacher.setTextColor(Color.parseColor("#666666"));
        iv_teacher.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirror of setDefaultStatus with the two tabs swapped.
     */
    private void setTeacherSelected() {
        tv_organization.setTextColor(Color.parseColor("#666666"));
        iv_organization.setVisibility(View.INVISIBLE);

        tv_teacher.setTextColor(getActivity().getResources().getColor(com.daltaria.im.R.color.common_00c063));
        iv_teacher.setBackgroundResource(R.drawable.main_green_status_bar);
        iv_teacher.setVisibility(View.VISIBLE);

    }

    /**
     * Sends both the chosen city and the located city to the picker. Request code 20 marks the
     * result when it arrives in the host activity's onActivityResult.
     */
    public void gotoChooseAddreess() {
        Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("currentCity", currentCity);
        bundle.putString("locationCity", locationCity);
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, 20);
    }

    /**
     * RxPermissions emits a single Boolean for the two location permissions, and it is true only
     * if both are granted. If granted, location starts at once. If not, a dialog offers either
     * cancel, which finishes the activity, or "设置", which opens the app settings and requests the
     * permissions again.
     */
    public void checkLoactionPermisson() {

        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe
                        (new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull final Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    initLocation();
                                    Log.e("accetp", "是否" + aBoolean);
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle("提示");
                                    builder.setMessage("当前应用缺少必要权限。\n\n请点击\\\"设置\\\"-\\\"权限\\\"-打开所需权限");
                                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                            getActivity().finish();
                                        }
                                    });
                                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                            startAppSettings();
                                            // The second request is made right after the settings
                                            // screen is launched. A grant starts location; a
                                            // denial finishes the activity.
                                            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(@NonNull Boolean aBoolean) throws Exception {
                                                    if (aBoolean) {
                                                        initLocation();
                                                    } else {
                                                        getActivity().finish();
                                                    }
                                                }
                                            });
                                        }
                                    });
                                    // Not cancelable, so the back key cannot dismiss the dialog;
                                    // the user has to choose one of its two buttons.
                                    builder.setCancelable(false);

                                    builder.show();
                                }
                            }
                        });
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Opens this app's system detail settings page, targeted through a "package:" URI built
        // from the app's own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        intent.setData(uri);
        getActivity().startActivity(intent);
    }

    /***
     * 获取数据---地址
     *
     * @param currentCity
     * @param hotcity
     */
    public void setFromAddressChoose(String currentCity, int hotcity,String currentCityId) {
        // Does nothing if the chosen city name equals currentCity; the name must not be null. When
        // hotcity is 0, cityId and addressPosition stay as they were. Any other hotcity value
        // takes cityId from currentCityId and, if the popup exists, resets addressPosition to -1.
        // Both paths rebuild subCity, relabel the district button and clear areaId.
        if (!currentCity.equals(this.currentCity)) {
            if (hotcity == 0) {
                subCity = getSubAreaCity(currentCity);

                if (left_adapter != null) {
                    left_adapter.setData(subCity);
                    // addressPosition is -1 when nothing is selected, so the list scrolls to row 0
                    // in that case.
                    left_listview.setSelection(addressPosition > 0 ? addressPosition : 0);
                    left_adapter.setSelectPosition(addressPosition);
                    left_adapter.notifyDataSetChanged();
                }
                distance_tv.setText(currentCity);
                this.currentCity = currentCity;
                areaId = "";

            } else {
                subCity = getSubAreaCity(currentCity);
                if (left_adapter != null) {
                    addressPosition = -1;
                    left_adapter.setData(subCity);
                    left_listview.setSelection(addressPosition > 0 ? addressPosition : 0);
                    left_adapter.setSelectPosition(addressPosition);
                    left_adapter.notifyDataSetChanged();
                }
                distance_tv.setText(currentCity);
                this.currentCity = currentCity;
                cityId = currentCityId;
                areaId = "";

            }
        }

    }

    //按城市名查询其下属区域
    private List<City> getSubAreaCity(String cityName) {
        // Looks up the City rows whose Cityname exactly equals cityName in the local greenDAO
        // database, using a new LocalDataManager and the session for Global.application. The
        // result may be empty, and the callers handle that. Callers read cid as the city id and
        // arename/sid as each district's label and id.
        List<City> cities;
        LocalDataManager localDataManager = new LocalDataManager();
        QueryBuilder<City> queryBuilder = localDataManager
                .provideDaoSession(Global.application)
                .getCityDao()
                .queryBuilder();
        cities = queryBuilder
                .where(CityDao.Properties.Cityname.eq(cityName)).list();
        return cities;
    }
}
