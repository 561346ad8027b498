/*
 * Collects a user's nickname, gender, birthday, region and street address and saves them through
 * the API. Birthday and region come from a date picker and an address picker opened by taps on
 * their text views. The picker callbacks write the chosen values into the views and, for the
 * region, into the area field, while the radio group keeps gender in step with the checked button.
 * On submit the values are checked for emptiness and a loading dialog is shown. On success the
 * stored nickname is updated, a UserInfoUpdateEvent is posted and the screen closes.
 */
package com.bribeno.numerologyuser.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.view.picker.address.AddressPicker;
import cn.rallera.cplibrary.views.picker.wheel.DatePicker;
import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.event.UserInfoUpdateEvent;
import com.bribeno.numerologyuser.model.PersonSaveBean;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends SwipeBackActivity {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.et_nick_name)
    ClearEditText etNickName;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.et_detail_address)
    ClearEditText etDetailAddress;
    @Bind(R.id.btn)
    Button btn;

    @Bind(R.id.rb_boy)
    RadioButton rbBoy;
    @Bind(R.id.rb_girl)
    RadioButton rbGirl;
    @Bind(R.id.group)
    RadioGroup group;
    /**
     * Built once in initView and reused for every region selection; it is dismissed in onDestroy.
     */
    private AddressPicker addressPicker;
    private String nickName;
    private String detailAddress;
    private String birthday;
    /**
     * Becomes "0" or "1" only after a radio button is checked, and it is not part of the emptiness
     * check in submitUserInfo.
     */
    private String gender = "";
    /**
     * Holds province, city and district joined with no separator: picking A, B and C stores "ABC",
     * while tvArea shows "A B C". It stays null until a region is picked.
     */
    private String area;

    /**
     * 提交用户的信息
     */
    private void submitUserInfo() {


        // The trimmed values are kept in fields so that the success callback can later reuse
        // nickName.
        nickName = getTrimmedText(etNickName);
        detailAddress = getTrimmedText(etDetailAddress);
        birthday = tvBirthday.getText().toString().trim();
        // When isAnyEmptyString reports any of these four values as empty, a prompt is shown and
        // no request is sent.
        if (EmptyUtils.isAnyEmptyString(nickName, detailAddress, area, birthday)) {
            showToast("请先完善用户信息");
            return;
        }

        LoadingDialogUtil.showLoading(getActivity(), "");
        // The request carries the current user id from baseApplication, and the onSuccess override
        // below runs with its result.
        ApiClient.savePersonInfo(baseApplication.getUserId(), nickName, gender, "", birthday, area, detailAddress)
                .subscribe(new BaseLoadPresenter<PersonSaveBean>(getActivity()) {
                    @Override
                    protected void onSuccess(PersonSaveBean result) {
                        // The cached nickname is updated before the event is posted, so listeners
                        // that read it see the new value; the activity finishes last.
                        baseApplication.setNickName(nickName);

                        EventBus.getDefault().post(new UserInfoUpdateEvent());

                        finishActivity();
                    }
                });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public String getSubTitleText() {
        return "";
    }

    @Override
    public void initView() {
        addressPicker = new AddressPicker(getActivity());
        addressPicker.setConfirmTextColor(getResources().getColor(R.color.rb_color));
        addressPicker.setCancelTextColor(getResources().getColor(R.color.bottom_black));
        addressPicker.setTextSize(16);

        // Any other checked id leaves gender unchanged.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_boy:
                        gender = "0";
                        break;
                    case R.id.rb_girl:
                        gender = "1";
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressPicker.dismiss();
    }

    @OnClick({R.id.tv_right, R.id.tv_birthday, R.id.tv_area, R.id.btn})
    public void onViewClicked(View view) {
        // A single handler serves the four clickable views; tv_right simply closes the screen
        // without saving.
        switch (view.getId()) {
            case R.id.tv_right:
                finishActivity();
                break;
            case R.id.tv_birthday:
                // A fresh date picker is built on every birthday tap. The chosen date is written
                // to tvBirthday in the form given by DatePicker.format, and submitUserInfo later
                // reads that text back as the birthday.
                DatePicker.DatePickerBuilder builder = DatePicker.DatePickerBuilder.create(getActivity());
                builder.setCyclic(false);
                builder.setTitle("");
                builder.setTextColor(getResources().getColor(R.color.rb_color));
                builder.setLineColor(getResources().getColor(R.color.bottom_black));
                builder.setTextSize(16);
                builder.setYearRange(5);
                builder.setShowDay(true);
                builder.build().setListener(new DatePicker.DatePickerListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        tvBirthday.setText(DatePicker.format(year, month, day));
                    }

                    @Override
                    public void cancel() {
                    }
                });

                break;
            case R.id.tv_area:
                // Reuses the single picker created in initView; cancelling leaves area and tvArea
                // as they were.
                addressPicker.show(new AddressPicker.AddressPickerListener() {
                    @Override
                    public void onAddressSelected(String province, String city, String district) {
                        area = province + city + district;
                        tvArea.setText(province + " " + city + " " + district);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.btn:
                submitUserInfo();
                break;
        }
    }

    /**
     * Strips surrounding whitespace, so input made only of spaces counts as empty in the submit
     * check.
     */
    public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }
}
