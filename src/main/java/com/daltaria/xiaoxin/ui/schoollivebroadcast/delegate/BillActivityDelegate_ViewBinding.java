/*
 * Generated ButterKnife binding for BillActivityDelegate. ButterKnife.bind in initWidget leads to
 * this constructor, which looks up each of the twenty views by id in source. It assigns each view
 * straight into the delegate's package-private fields, which is why those fields cannot be
 * private. unbind undoes this once: it drops the delegate reference and sets every bound field to
 * null.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.xiaoxin.R;

public class BillActivityDelegate_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private BillActivityDelegate target;

  @UiThread
  public BillActivityDelegate_ViewBinding(BillActivityDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvCommonBill = Utils.findRequiredViewAsType(source, R.id.tv_common_bill, "field 'tvCommonBill'", TextView.class);
    target.tvSpecialBill = Utils.findRequiredViewAsType(source, R.id.tv_special_bill, "field 'tvSpecialBill'", TextView.class);
    // Each lookup is independent, but the first missing view aborts binding and leaves the later
    // fields unassigned.
    target.etCommonTaiTou = Utils.findRequiredViewAsType(source, R.id.et_common_tai_tou, "field 'etCommonTaiTou'", EditText.class);
    target.etCommonShouPiaoRen = Utils.findRequiredViewAsType(source, R.id.et_common_shou_piao_ren, "field 'etCommonShouPiaoRen'", EditText.class);
    target.etCommonPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_common_phone_number, "field 'etCommonPhoneNumber'", EditText.class);
    target.etCommonYouXiang = Utils.findRequiredViewAsType(source, R.id.et_common_you_xiang, "field 'etCommonYouXiang'", EditText.class);
    target.etCommonAddress = Utils.findRequiredViewAsType(source, R.id.et_common_address, "field 'etCommonAddress'", EditText.class);
    target.llCommonFaPiao = Utils.findRequiredViewAsType(source, R.id.ll_common_fa_piao, "field 'llCommonFaPiao'", LinearLayout.class);
    target.etReceivePersonName = Utils.findRequiredViewAsType(source, R.id.et_receive_person_name, "field 'etReceivePersonName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etReceivePersonPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_receive_person_phone_number, "field 'etReceivePersonPhoneNumber'", EditText.class);
    target.etReceivePersonPostBox = Utils.findRequiredViewAsType(source, R.id.et_receive_person_post_box, "field 'etReceivePersonPostBox'", EditText.class);
    target.etReceivePersonAddress = Utils.findRequiredViewAsType(source, R.id.et_receive_person_address, "field 'etReceivePersonAddress'", EditText.class);
    target.etRegistAddress = Utils.findRequiredViewAsType(source, R.id.et_regist_address, "field 'etRegistAddress'", EditText.class);
    target.etPersonCode = Utils.findRequiredViewAsType(source, R.id.et_person_code, "field 'etPersonCode'", EditText.class);
    target.etPhoneRegistNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_registnumber, "field 'etPhoneRegistNumber'", EditText.class);
    target.etOpenBankName = Utils.findRequiredViewAsType(source, R.id.et_open_bank_name, "field 'etOpenBankName'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.llSpecialFaPiao = Utils.findRequiredViewAsType(source, R.id.ll_special_fa_piao, "field 'llSpecialFaPiao'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the fields, so a second call finds null and throws
    // rather than clearing twice.
    BillActivityDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of the views inside the delegate throws
    // NullPointerException, so nothing in the delegate may touch them after unbind.
    target.tvCommonBill = null;
    target.tvSpecialBill = null;
    target.etCommonTaiTou = null;
    target.etCommonShouPiaoRen = null;
    target.etCommonPhoneNumber = null;
    target.etCommonYouXiang = null;
    target.etCommonAddress = null;
    target.llCommonFaPiao = null;
    target.etReceivePersonName = null;
    target.etCompanyName = null;
    target.etReceivePersonPhoneNumber = null;
    target.etReceivePersonPostBox = null;
    target.etReceivePersonAddress = null;
    target.etRegistAddress = null;
    target.etPersonCode = null;
    target.etPhoneRegistNumber = null;
    target.etOpenBankName = null;
    target.etBankAccount = null;
    target.llSpecialFaPiao = null;
    target.btnSave = null;
  }
}
