/*
 * Lets the user pick a school from the entries passed to setCheckClassCodeDatas, then a class in
 * that school. When confirm is tapped, it sends the school's region names and ids, the school id
 * and the class id to the interactive listener as a Bundle. Picking a school copies its fields and
 * its type. Type "0" shows classes grouped by grade in a two-column picker. Any other type
 * flattens the first grade's classes into a one-column list. Picking a school also clears the
 * class, and confirm is enabled only while both the school and class texts are non-empty.
 */
package com.daltaria.exue_parent.ui.register.delegate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.SchoolPickerView;
import com.bigkoo.pickerview.model.Grade;
import com.bigkoo.pickerview.model.MyClass;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.CheckClassCodeData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class StudentSchoolDelegate extends BaseAppDelegate {


    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.relativeSchool)
    RelativeLayout relativeSchool;
    @BindView(R.id.relativeClass)
    RelativeLayout relativeClass;
    private SchoolPickerView classPickView;// 可选择的班级（年级）
    /**
     * Set only for type "0" schools and given to the grade/class picker each time it opens.
     */
    private List<Grade> gradeListDatas;
    /**
     * Class display names in the same order as classLists, so a picker index maps straight back
     * into classLists.
     */
    private List<String> myClasses;// 可选择的班级（没有年级）
    /**
     * These default indices take effect only when a picker is first built.
     */
    private int gradeDefaultProIndex = 0;
    private int classDefaultProIndex = 0;
    private List<MyClass> classLists;
    private OptionsPickerView classNoGradePickerView;// 班级选择器（没有年级）
    /**
     * Same order as schools, so a school picker index selects the matching entry here.
     */
    private ArrayList<CheckClassCodeData> checkClassCodeDatas;

    private int schoolDefaultProIndex = 0;

    private OptionsPickerView schoolPickView;
    private ArrayList<String> schools = new ArrayList<>();

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_student_location;
    }

    private String sProvinceName = "";
    private String sCityName = "";
    private String sAreaName = "";
    private String fProvinceId = "";
    private String fCityId = "";
    private String fAreaId = "";

    private String sClassId = "";
    private String sSchoolId = "";
    /**
     * Empty until a school is picked, so the class dialog takes the no-grade branch and shows the
     * toast because myClasses is still null.
     */
    private String sType = "";

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        // The Bundle carries ids and names but not sType; empty strings are sent for anything not
        // yet picked.
        RxUtils.click(tvConfirm, (Object o) -> {
            Bundle extras = new Bundle();
            extras.putString("extra_ProvinceName", sProvinceName);
            extras.putString("extra_CityName", sCityName);
            extras.putString("extra_AreaName", sAreaName);
            extras.putString("extra_ProvinceId", fProvinceId);
            extras.putString("extra_CityId", fCityId);
            extras.putString("extra_AreaId", fAreaId);
            extras.putString("extra_SchoolId", sSchoolId);
            extras.putString("extra_ClassId", sClassId);

            interactiveListener.onInteractive("StudentLocationActivity_CONFIRM", extras);
        });

        RxUtils.click(relativeSchool, o -> {
            showSchoolSelectDialog();
        });
        RxUtils.click(relativeClass, o -> {
            showClassSelectDialog();
        });

        // The predicate gets one value for tvSchool and one for tvClass, in that order, and the
        // boolean it yields switches confirm on or off.
        RxUtils.meetMultiConditionDo((Object[] objects) -> !TextUtils.isEmpty(objects[0].toString()) && !TextUtils.isEmpty(objects[1].toString()),
                tvSchool, tvClass)
                .subscribe(o -> {
                    tvConfirm.setEnabled((boolean) o);
                    tvConfirm.setClickable((boolean) o);

                });
    }

    /**
     * 显示学校选择器
     */
    private void showSchoolSelectDialog() {
        // The picker is built on the first show and reused after that, keeping the list and
        // default selection it was built with.
        if (schoolPickView == null) {
            schoolPickView = new OptionsPickerView.Builder(getActivity(), schoolSelectListener)
                    .setTextColorCenter(Color.BLACK) // 设置选中项的颜色
                    .setContentTextSize(20)
                    .setTitleText("")
                    .setCancelColor(Color.parseColor("#157efb"))
                    .setSubmitColor(Color.parseColor("#157efb"))
                    .setSubmitText(getActivity().getString(R.string.complete))
                    .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.light_white9))
                    .setSelectOptions(schoolDefaultProIndex)
                    .build();
            schoolPickView.setPicker(schools);
        }
        schoolPickView.show();
    }

    /**
     * 显示班级选择器
     */
    private void showClassSelectDialog() {
        if ("0".equals(sType)) {
            // Only the first grade is checked, so a non-null list whose first grade has a name
            // passes the check.
            if (gradeListDatas == null || gradeListDatas.isEmpty()
                    || gradeListDatas.get(0) == null
                    || StringUtils.isEmpty(gradeListDatas.get(0).gradeName)) {
                ToastUtils.showToast("当前选择的学校没有班级");
                return;
            }
            //有年级的班级
            if (classPickView == null) {
                classPickView = new SchoolPickerView.Builder(getActivity(), classSelectListener)
                        .setTextColorCenter(Color.BLACK) // 设置选中项的颜色
                        .setContentTextSize(20)
                        .setTitleText("")
                        .setCancelColor(Color.parseColor("#157efb"))
                        .setSubmitColor(Color.parseColor("#157efb"))
                        .setSubmitText(getActivity().getString(R.string.complete))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.light_white9))
                        .setSelectOptions(gradeDefaultProIndex, classDefaultProIndex)
                        .build();
            }
            // The data is set again on every show because picking another school replaces
            // gradeListDatas.
            classPickView.setPicker(gradeListDatas);
            classPickView.show();
        } else {
            // 没有年级的班级
            if (myClasses == null || myClasses.isEmpty()) {
                ToastUtils.showToast("当前选择的学校没有班级");
                return;
            }
            if (classNoGradePickerView == null) {
                classNoGradePickerView = new OptionsPickerView.Builder(getActivity(), classNoGradeSelectListener)
                        .setTextColorCenter(Color.BLACK) // 设置选中项的颜色
                        .setContentTextSize(20)
                        .setTitleText("")
                        .setCancelColor(Color.parseColor("#157efb"))
                        .setSubmitColor(Color.parseColor("#157efb"))
                        .setSubmitText(getActivity().getString(R.string.complete))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(), R.color.light_white9))
                        .setSelectOptions(classDefaultProIndex)
                        .build();
            }
            // Re-set on every show because a school pick may refill myClasses.
            classNoGradePickerView.setPicker(myClasses);

            classNoGradePickerView.show();
        }
    }

    /**
     * Appends one name per entry in list order, so school picker index N matches
     * checkClassCodeDatas index N.
     */
    public void setCheckClassCodeDatas(ArrayList<CheckClassCodeData> checkClassCodeDatas) {
        this.checkClassCodeDatas = checkClassCodeDatas;
        for (CheckClassCodeData checkClassCodeData : checkClassCodeDatas) {
            schools.add(checkClassCodeData.sName);
        }
    }

    /**
     * options1 is the picked school's index; the other indices are unused for this one-column
     * picker.
     */
    private OptionsPickerView.OnOptionsSelectListener schoolSelectListener = (int options1, int option2, int options3, View v) -> {
        CheckClassCodeData data = checkClassCodeDatas.get(options1);
        sProvinceName = data.sProvinceName;
        sCityName = data.sCityName;
        sAreaName = data.sAreaName;
        fProvinceId = data.fProvinceId;
        fCityId = data.fCityId;
        fAreaId = data.fAreaId;
        sSchoolId = data.pId;
        sType = data.sType;
        if ("0".equals(sType)) {
            gradeListDatas = data.gradeList;
        } else {

            // For non-grade schools only the first grade's classList is used; for example, a first
            // grade holding classes A and B gives myClasses ["A", "B"] backed by classLists [A,
            // B].
            if (data.gradeList != null && !data.gradeList.isEmpty() && data.gradeList.get(0).classList != null) {
                classLists = data.gradeList.get(0).classList;
                // The existing list is reused and cleared rather than replaced.
                if (myClasses == null) myClasses = new ArrayList<>(classLists.size());
                myClasses.clear();
                for (MyClass classList : classLists) {
                    myClasses.add(classList.sNickName);
                }
            } else {
                // A null list makes the class dialog show the no-class toast.
                myClasses = null;
            }
        }
        tvSchool.setText(schools.get(options1));
        // The old class belongs to the previous school. Clearing it, and its text, disables
        // confirm until a class of the new school is picked.
        sClassId = "";
        tvClass.setText("");
    };
    /**
     * options1 is the grade index and option2 is the class index within that grade.
     */
    private SchoolPickerView.OnOptionsSelectListener classSelectListener = (options1, option2, options3, v) -> {
        Grade grade = gradeListDatas.get(options1);
        MyClass myClass = grade.classList.get(option2);
        sClassId = myClass.pId;
        tvClass.setText(myClass.sNickName);
    };

    private OptionsPickerView.OnOptionsSelectListener classNoGradeSelectListener = (options1, option2, options3, v) -> {
        // The index is valid here because myClasses was filled from classLists in the same order.
        MyClass myClass = classLists.get(options1);
        sClassId = myClass.pId;
        tvClass.setText(myClass.sNickName);
    };
}
