/*
 * Collects the details for an order (name, sex, birth date, birth hour, area, free text and, in
 * one mode, a lucky number) and submits them to create the order. The "flag" extra picks the mode.
 * With "0" the number row is hidden, fewer fields are checked and the order is submitted at once.
 * Any other value also requires a number and first shows the entered details in a confirm dialog.
 * Pickers and dialogs opened from onViewClicked write each choice into a private field and onto
 * the matching view. submitOrder copies those fields into the shared order parameters, calls the
 * API and, on success, opens the next screen and finishes this one.
 */
package com.bribeno.numerologyuser.ui.activity.gash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.view.picker.address.AddressPicker;
import cn.rallera.cplibrary.view.picker.calendar.CalendarPicker;
import cn.rallera.cplibrary.view.picker.calendar.LunarCalendar;
import cn.rallera.cplibrary.widget.edittext.ClearEditText;
import cn.rallera.cplibrary.widget.picker.widget.GregorianLunarCalendarView;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.ui.activity.main.QsPayActivity;
import com.bribeno.numerologyuser.util2.DialogUtils;
import com.bribeno.numerologyuser.util2.TextFormatter;

import java.util.ArrayList;

/**
 * 填写订单信息
 */
public class OrderInfoActivity extends SwipeBackActivity {

    /**
     * These fields are filled by the ViewBinder and are null before bind and after unbind.
     */
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_number)
    LinearLayout llNumber;
    @Bind(R.id.et_realName)
    ClearEditText etRealName;
    @Bind(R.id.rb_boy)
    RadioButton rbBoy;
    @Bind(R.id.rb_girl)
    RadioButton rbGirl;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.tv_shichen)
    TextView tvShichen;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.et_content)
    EditText etContent;

    /**
     * Each picked value stays null until its picker returns, which is what the empty checks in
     * onViewClicked catch.
     */
    private String orderFlag, problemId, sourceId, birthday, birthHour, luckyNumber, address, serviceName;
    /**
     * Kept in step with the radio group: "0" for rb_boy, "1" for rb_girl. Because it starts
     * non-empty, the empty checks never fail on it.
     */
    private String sex = "0";//默认男
    private AddressPicker addressPicker;
    /**
     * calendarType is "solar" or "lunar" once a date is picked and null before that. twoTagLabel
     * is only set after a successful order.
     */
    private String calendarType, twoTagLabel;

    /**
     * The select dialogs store the chosen string itself, not its index.
     */
    private ArrayList<String> birthHourOptions = new ArrayList<>();
    private ArrayList<String> luckyNumberOptions = new ArrayList<>();
    private AllOrderParameterBean orderParams;

    /**
     * Appends 13 birth-hour labels and the digits "0" to "9". It adds without clearing, so the
     * lists hold each entry once only if this runs once.
     */
    private void initOptionLists() {
        birthHourOptions.add("未知");
        birthHourOptions.add("子时");
        birthHourOptions.add("丑时");
        birthHourOptions.add("寅时");
        birthHourOptions.add("卯时");
        birthHourOptions.add("辰时");
        birthHourOptions.add("巳时");
        birthHourOptions.add("午时");
        birthHourOptions.add("未时");
        birthHourOptions.add("申时");
        birthHourOptions.add("酉时");
        birthHourOptions.add("戌时");
        birthHourOptions.add("亥时");

        luckyNumberOptions.add("0");
        luckyNumberOptions.add("1");
        luckyNumberOptions.add("2");
        luckyNumberOptions.add("3");
        luckyNumberOptions.add("4");
        luckyNumberOptions.add("5");
        luckyNumberOptions.add("6");
        luckyNumberOptions.add("7");
        luckyNumberOptions.add("8");
        luckyNumberOptions.add("9");
    }

    @Override
    protected void initData() {
        initOptionLists();
    }

    @Override
    public void initView() {
        // The picker is built once here, reused by every tv_area click and dismissed in onDestroy.
        addressPicker = new AddressPicker(this.getActivity());
        addressPicker.setConfirmTextColor(getResources().getColor(2131099815));
        addressPicker.setLineColor(getResources().getColor(2131099797));
        addressPicker.setTextSize(16);
        // Reuses the order parameters the application holds so fields set on earlier screens go out
        // with this order; a fresh bean is used only when none is stored.
        orderParams = EmptyUtils.isEmptyObject(baseApplication.getOrderParameter()) ? new AllOrderParameterBean() : baseApplication.getOrderParameter();
        Intent intent = getIntent();
        if (intent != null) {
            orderFlag = intent.getStringExtra("flag");
            serviceName = intent.getStringExtra("fwName");
            // Both the button text and the number row depend on the flag. For example, "0" gives
            // "确认提交" and a hidden row, while null or any other value gives "提交订单" and a visible
            // row.
            btn.setText("0".equals(orderFlag) ? "确认提交" : "提交订单");
            llNumber.setVisibility("0".equals(orderFlag) ? View.GONE : View.VISIBLE);
            LogUtils.logInfo("", "--flag=" + orderFlag + ",problemId=" + problemId + ",qfId=" + sourceId);
        }
        // Ids other than the two radio buttons leave sex unchanged.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_boy:
                        sex = "0";
                        break;
                    case R.id.rb_girl:
                        sex = "1";
                        break;
                }
            }
        });
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    /**
     * Uses orderFlag, which stays null until initView reads the intent. While it is null, the
     * "填写信息" title is returned.
     */
    @Override
    public String getTitleText() {
        return "0".equals(orderFlag) ? "订单信息" : "填写信息";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // addressPicker is created in initView, so it exists whenever this runs.
        addressPicker.dismiss();
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }


    /**
     * Single handler for all five clickable views. The switch tells them apart by view id.
     */
    @OnClick({R.id.tv_birthday, R.id.tv_shichen, R.id.tv_area, R.id.tv_number, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Text is trimmed first, so input made only of spaces counts as empty in the
                // checks below.
                String name = etRealName.getText().toString().trim();
                final String content = etContent.getText().toString().trim();

                // Flag "0" leaves luckyNumber out of the required list and submits straight to
                // ConfimXDActivity. Otherwise the number is required too, and the order is sent
                // only after the user confirms the dialog, then goes on to QsPayActivity.
                if ("0".equals(orderFlag)) {//信息确认
                    if (EmptyUtils.isAnyEmptyString(new String[]{name, sex, birthHour, birthday, address, content})) {
                        showToast("请先完善订单信息");
                        return;
                    }
                    submitOrder(name, content, ConfimXDActivity.class);
                } else {
                    if (EmptyUtils.isAnyEmptyString(new String[]{name, sex, birthHour, birthday, luckyNumber, address, content})) {
                        LogUtils.logInfo("", "---content=" + content);
                        showToast("请先完善订单信息");
                        return;
                    }
                    // The dialog shows sex as text: "0" maps to "男" and anything else to "女".
                    DialogUtils.showUserInfoDialog(
                            getActivity(), name, "0".equals(sex) ? "男" : "女",
                            birthHour, birthday, address, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitOrder(name, content, QsPayActivity.class);
                                }
                            });
                }
                break;
            case R.id.tv_birthday:
                // A date picker with the switch and lunar view hidden and the time shown. Its
                // result still carries an isGregorian flag that picks the format.
                final CalendarPicker.Builder birdayPicker = CalendarPicker.Builder.with(getActivity());
                birdayPicker.setSwitchVisible(false);
                birdayPicker.setDividerColor(getResources().getColor(2131099797));
                birdayPicker.setSelectedTextColor(getResources().getColor(2131099797));
                birdayPicker.setMonthOnly(false);
                birdayPicker.setTimeVisible(true);
                birdayPicker.setLunarVisible(false);
                birdayPicker.setButtonColor(getResources().getColor(2131099797));

                birdayPicker.build().show(new CalendarPicker.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(GregorianLunarCalendarView.CalendarData result, View v) {
                        // The calendar is cast to LunarCalendar so either formatter can read it.
                        // birthday and calendarType are set together, so submitOrder sends a
                        // matching pair.
                        final LunarCalendar calendar = (LunarCalendar) result.getCalendar();
                        birthday = result.isGregorian ? formatSolarDate(calendar) : formatLunarDate(calendar);
                        calendarType = result.isGregorian ? "solar" : "lunar";
                        tvBirthday.setText(birthday);
                    }

                    @Override
                    public void cancel() {
                        //取消日历选择后的回调
                    }
                });
                break;
            case R.id.tv_shichen:
                DialogUtils.showSelectDialog(getActivity(), "出生时辰", birthHourOptions,
                        new DialogUtils.TextSelectListener() {
                            @Override
                            public void onTextSelected(String selectTxt) {
                                // A later pick replaces the earlier one, and the label shown
                                // always matches the stored value.
                                birthHour = selectTxt;
                                tvShichen.setText(birthHour);
                            }
                        });
                break;
            case R.id.tv_area:
                ////地址选择器
                addressPicker.show(new AddressPicker.AddressPickerListener() {//城市选择事件
                    @Override
                    public void onAddressSelected(String pro, String city, String area) {
                        // Province, city and area are joined with no separator, so "A", "B" and
                        // "C" give "ABC".
                        address = pro + city + area;
                        tvArea.setText(address);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.tv_number:
                DialogUtils.showSelectDialog(getActivity(), "幸运数字", luckyNumberOptions,
                        new DialogUtils.TextSelectListener() {
                            @Override
                            public void onTextSelected(String selectTxt) {
                                tvNumber.setText(selectTxt);
                                // Stored as the digit string from luckyNumberOptions, for example
                                // "7".
                                luckyNumber = selectTxt;
                            }
                        });
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public String formatLunarDate(LunarCalendar calendar) {
        final StringBuffer sb = new StringBuffer();
        sb.append(calendar.get(801));
        sb.append("年");
        sb.append(calendar.getLunarText(802));
        sb.append(calendar.getLunarText(803));
        return sb.toString();
    }

    /**
     * Builds "a-b-c" from fields 1, 2 and 5, adding one to the middle value with no zero padding.
     * For example, values 7, 0 and 3 give "7-1-3".
     */
    public String formatSolarDate(LunarCalendar calendar) {
        final StringBuffer sb = new StringBuffer();
        sb.append(calendar.get(1));
        sb.append("-");
        sb.append(calendar.get(2) + 1);
        sb.append("-");
        sb.append(calendar.get(5));
        return sb.toString();
    }

    /**
     * 创建订单
     */
    private void submitOrder(String name, String content, final Class targetClass) {
        // Reuses the user info already held in orderParams when present, so its fields not set
        // below keep their values. Otherwise a new one is created.
        final AllOrderParameterBean.OrderUserInfo userInfo;
        if (EmptyUtils.isEmptyObject(orderParams.getOrderUserInfo())) {
            userInfo = new AllOrderParameterBean.OrderUserInfo("");
        } else {
            userInfo = orderParams.getOrderUserInfo();
        }
        // Every field below is overwritten, nulls included. In flag "0" mode luckyNumber can still
        // be null and is sent that way. birthHour goes into setUserBirthdate and birthday into
        // setUserBirthday.
        userInfo.setUserName(name);
        userInfo.setUserSex(sex);
        userInfo.setUserBirthdate(birthHour);
        userInfo.setCalendarType(calendarType);
        userInfo.setUserBirthday(birthday);
        userInfo.setUserAddress(address);
        userInfo.setContent(content);
        userInfo.setLuckyNumbers(luckyNumber);
        // Written back so that a freshly created userInfo becomes part of the parameters sent.
        orderParams.setOrderUserInfo(userInfo);

        // Only onSuccess is overridden here, so any other outcome is left to BaseLoadPresenter.
        ApiClient.createOrderFromParams(orderParams).subscribe(new BaseLoadPresenter<OrderInfoBean>(getActivity()) {
            @Override
            protected void onSuccess(OrderInfoBean baseModel) {
                // A null response or missing data leaves this screen open with no navigation.
                if (baseModel == null || baseModel.getData() == null) {
                    return;
                }
                final OrderInfoBean.DataBean data = baseModel.getData();
                Intent intent = new Intent();
                intent.putExtra("orderNo", data.getOrderNo());
                intent.putExtra("orderId", data.getId());
                intent.putExtra("orderTime", data.getOrderTime());
                intent.putExtra("twoTag", data.getTwoTagLabel());
                intent.putExtra("price", data.getPrice());
                intent.putExtra("gmName", data.getGmName());
                intent.putExtra("gmId", data.getGmId());
                intent.putExtra("header", data.getHeader());
                // The fwName extra takes priority. With no extra, the tag label returned by the
                // server goes into the autoInfo text.
                if (EmptyUtils.isEmptyString(serviceName)) {//无服务名时使用订单的二级标签
                    twoTagLabel = data.getTwoTagLabel();
                } else {
                    twoTagLabel = serviceName;
                }
                intent.putExtra("autoInfo", TextFormatter.buildConsultText(orderFlag, twoTagLabel, userInfo));
                // The next screen is launched before this one finishes, so going back from it
                // skips this form.
                launchActivity(intent, targetClass);
                finishActivity();
            }
        });
    }
}
