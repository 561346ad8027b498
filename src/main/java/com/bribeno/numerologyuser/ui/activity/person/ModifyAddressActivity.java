/*
 * Edits the user's home address as an area picked with AddressPicker plus a free-text detail line.
 * initData fills both from the values held by baseApplication, and tapping the area opens the
 * picker. The right-hand title button sends the pair to ApiClient.savePersonInfo and closes the
 * screen on success. areaText and detailText hold what will be sent.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.view.picker.address.AddressPicker;
import cn.rallera.cplibrary.util.EditTextUtils;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.PersonSaveBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;

public class ModifyAddressActivity extends SwipeBackActivity {

    /**
     * detailText is re-read from the field on confirm. areaText changes only when the picker
     * reports a selection.
     */
    private String detailText;
    private String areaText;
    private AddressPicker areaPicker;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.et_detail_address)
    ClearEditText etDetailAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_address;
    }

    @Override
    public String getSubTitleText() {
        return "确定";
    }

    @Override
    public String getTitleText() {
        return "家庭地址";
    }

    @Override
    protected void initData() {
        tvArea.setText(baseApplication.getAddress());
        etDetailAddress.setText(baseApplication.getDetailedAddress());
        // These are seeded from the stored values, so confirming without edits resubmits the
        // current address.
        areaText = baseApplication.getAddress();
        detailText = baseApplication.getDetailedAddress();
        EditTextUtils.moveCursorToEnd(etDetailAddress);
    }

    @Override
    public void initView() {
        areaPicker = new AddressPicker(getActivity());
        areaPicker.setConfirmTextColor(getResources().getColor(R.color.confirm_text_color));
        areaPicker.setCancelTextColor(getResources().getColor(R.color.cancle_text_color));
        areaPicker.setTextSize(16);
    }

    @Override
    protected BaseActivity getActivity() {
        return ModifyAddressActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the picker so its window does not outlive the activity.
        areaPicker.dismiss();
    }

    @OnClick({R.id.tv_right, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                areaPicker.show(new AddressPicker.AddressPickerListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String county) {
                        // The stored value joins the parts with no separator, while the display
                        // adds spaces. For example, parts A, B, C are saved as "ABC" but shown as
                        // "A B C".
                        areaText = province + city + county;
                        tvArea.setText(province + " " + city + " " + county);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_right:
                // Trimming turns a detail of only spaces into an empty string before the emptiness
                // check.
                detailText = etDetailAddress.getText().toString().trim();
                if (EmptyUtils.isAnyEmptyString(new String[]{areaText, detailText})) {
                    showToast("请先修改地址信息");
                } else {
                    LoadingDialogUtil.showLoading(getActivity(),"");
                    // Passes null for the four parameters before the area. Only the user id,
                    // areaText and detailText are supplied.
                    ApiClient.savePersonInfo(baseApplication.getUserId(),null,null,null,null,areaText,detailText)
                            .subscribe(new BaseLoadPresenter<PersonSaveBean>(getActivity()) {
                                @Override
                                protected void onSuccess(PersonSaveBean baseBean) {
                                    // On success a toast is shown and the screen closes. Any other
                                    // outcome is left to BaseLoadPresenter.
                                    ModifyAddressActivity.this.showToast("修改地址成功");
                                    ModifyAddressActivity.this.finishActivity();
                                }
                            });
                }
                break;
        }
    }
}
