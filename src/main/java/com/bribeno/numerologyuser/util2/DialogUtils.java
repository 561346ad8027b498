/*
 * Builds, shows and wires up the app's dialogs, and passes each user choice back through a small
 * listener interface that the caller supplies. Text dialogs with one or two buttons are configured
 * on a LoadingDialogUtil builder. The list, picker, rating, payment, info and share dialogs are
 * inflated from layouts and wrapped by LoadingDialogUtil.createDialog or createBottomDialog. Most
 * handlers call the listener first and then dismiss the dialog. showCounselingDialog fetches data
 * and feeds the result into showServiceListDialog. showShareDialog sends each share button through
 * shareByScene.
 */
package com.bribeno.numerologyuser.util2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;
import cn.rallera.cplibrary.widget.ratingbar.MaterialRatingBar;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bribeno.numerologyuser.adapter.OrderServiceAdapter;
import com.bribeno.numerologyuser.adapter.StringListAdapter;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.callback.ActivityLoadPresenter;
import com.bribeno.numerologyuser.event.PayType;
import com.bribeno.numerologyuser.model.CounselingBean;
import com.bribeno.numerologyuser.model.ServiceListBean;
import com.bribeno.numerologyuser.model.ShareBean;
import com.bribeno.numerologyuser.wxapi.WxShare;
import com.tencent.liteav.audiosettingkit.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {

    /**
     * Listener is dereferenced inside the confirm callback, so it must be non-null. The builder is
     * told the dialog is not cancelable, so the caller learns of closing only through onConfirm.
     */
    public static void showConfirmDialog(Activity activity, String title, String content, String button, final ConfirmListener listener) {
        LoadingDialogUtil.Builder builder = LoadingDialogUtil.Builder.create(activity);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveText(button);
        builder.setTitleSize(18);
        builder.setMessageSize(14);
        builder.setButtonSize(16);
        builder.setTitleColor(activity.getResources().getColor(R.color.black));
        builder.setMessageColor(Color.parseColor("#FF888888"));
        builder.setPositiveColor(Color.parseColor("#FFC6A274"));

        builder.setDividerColor(activity.getResources().getColor(2131099789));
        builder.setWidth(280);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setPadding(10, 30, 10, 30);
        builder.setCancelable(false);
        // The built dialog is used only to attach the listener and is not returned, so callers
        // hold no handle to dismiss it.
        builder.build().setOnConfirmListener(new LoadingDialogUtil.OnConfirmListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });
    }

    /**
     * Identical to showTwoButtonDialog except for height. This variant lets the dialog grow with
     * long messages instead of keeping the fixed 121 height.
     */
    public static  void showTwoButtonDialogBuilder(Activity activity, String title, String content, String cancelText, String okText, final CancelableListener listener) {
        LoadingDialogUtil.Builder builder = buildTwoButtonDialog(activity, title, content, cancelText, okText);
        // Replaces the fixed height of 121 that buildTwoButtonDialog sets.
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void cancel() {
                listener.cancel();
            }
        });
    }

    /**
     * Keeps the fixed 251 by 121 size from buildTwoButtonDialog, so a long message has only that
     * area.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String message
            , String negativeText, String positiveText, final CancelableListener listener) {
        LoadingDialogUtil.Builder builder1 = buildTwoButtonDialog(activity, title, message, negativeText, positiveText);
        builder1.build().setOnButtonClickListener(new LoadingDialogUtil.OnDialogButtonListener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void cancel() {
                listener.cancel();
            }
        });
    }

    /**
     * Returns the builder before build() so callers can change any setting first. Both two-button
     * variants share this styling: title 19, message 16, buttons 20, and a non-cancelable dialog.
     */
    public static LoadingDialogUtil.Builder buildTwoButtonDialog(
            Activity activity, String title, String message, String negativeText, String positiveText) {
        LoadingDialogUtil.Builder builder = LoadingDialogUtil.Builder.create(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeText(negativeText);
        builder.setPositiveText(positiveText);
        builder.setTitleSize(19);
        builder.setMessageSize(16);
        builder.setButtonSize(20);

        builder.setTitleColor(activity.getResources().getColor(2131099781));
        builder.setMessageColor(Color.parseColor("#656873"));
        builder.setPositiveColor(Color.parseColor("#FFC6A274"));

        builder.setDividerColor(activity.getResources().getColor(2131099789));

        builder.setWidth(251);
        builder.setHeight(121);
        builder.setCancelable(false);
        return builder;
    }


    /**
     * onConfirm maps to the positive button and cancel to the negative button of the built dialog.
     */
    public interface CancelableListener {
        void onConfirm();

        void cancel();
    }


    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * The adapter receives the dialog along with the master id, address, rows and cover, so rows
     * can act on the same dialog. Only the close icon dismisses it here. The dialog is already
     * showing when it is returned.
     */
    public static Dialog showServiceListDialog(final Activity context, final String masterId, final String service_address, List<ServiceListBean> list, String cover) {
        View dialog = LayoutInflater.from(context).inflate(2131493007, null);
        final Dialog bottomDialog = LoadingDialogUtil.createDialog(context, true, dialog);
        ImageView close = dialog.findViewById(2131296697);
        RecyclerView orderServiceRecyclerView = dialog.findViewById(2131296981);
        orderServiceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderServiceRecyclerView.setAdapter(new OrderServiceAdapter(context, bottomDialog, masterId, service_address, list, cover));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Asynchronous: the request is sent now and the dialog opens later, in onSuccess, from the
     * ActivityLoadPresenter tied to the given activity. Nothing is shown if the response or its
     * data is null.
     */
    public static void showCounselingDialog(final BaseActivity context, final String masterId, final String serviceAddress) {
        final List<ServiceListBean> data = new ArrayList<>();
        ApiClient.fetchCounseling(masterId).subscribe(new ActivityLoadPresenter<CounselingBean>(context) {
            @Override
            protected void onSuccess(CounselingBean baseData) {
                if (baseData != null && baseData.getData() != null) {
                    List<String> tag = baseData.getData().getTag();
                    if (tag != null && tag.size() > 0) {
                        for (int i = 0; i < tag.size(); i++) {
                            ServiceListBean serviceListBean = new ServiceListBean();
                            // A row is added only when tagValue has exactly as many entries as
                            // tag. For example, 3 tags with 2 values add no rows, but the dialog
                            // still opens with an empty list.
                            List<String> tagValue = baseData.getData().getTagValue();
                            if (tagValue != null && tagValue.size() > 0 && tagValue.size() == tag.size()) {
                                // The tag value "fuwen" takes getPricefu; any other value takes
                                // getPrice.
                                if ("fuwen".equals(tagValue.get(i))) {
                                    serviceListBean.setPrice(baseData.getData().getPricefu());
                                } else {
                                    serviceListBean.setPrice(baseData.getData().getPrice());
                                }
                                serviceListBean.setTag(tag.get(i));
                                serviceListBean.setTagValue(tagValue.get(i));
                                data.add(serviceListBean);
                            }

                        }
                        // String.valueOf turns a null address into the text "null". The cover is
                        // passed as null.
                        showServiceListDialog(context, masterId, String.valueOf(serviceAddress), data, null);

                    } else {
                        // A null or empty tag list shows a short toast saying there are no service
                        // items, and no dialog opens.
                        ToastUtils.showShort("该主播暂时没有服务项目");
                        return;
                    }

                }
            }
        });

    }

    /**
     * A clicked row index is looked up in the same list that backs the adapter, and that string
     * goes to the listener before the dialog closes. Only the close icon dismisses it without a
     * selection.
     */
    public static Dialog showSelectDialog(final Activity context, String name, final List<String> strings, final TextSelectListener listener) {
        View dialog = LayoutInflater.from(context).inflate(2131493009, null);
        final Dialog bottomDialog = LoadingDialogUtil.createDialog(context, true, dialog);
        ImageView close = dialog.findViewById(2131296697);
        TextView dialog_title = dialog.findViewById(2131297272);
        dialog_title.setText(name);
        RecyclerView orderServiceRecyclerView = dialog.findViewById(2131296981);
        orderServiceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new StringListAdapter(context, strings);
        orderServiceRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onTextSelected(strings.get(position));
                bottomDialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null) {
            bottomDialog.show();
        }
        return bottomDialog;
    }

    public interface TextSelectListener {

        void onTextSelected(String type);

    }

    public interface RatingListener {

        /**
         * The confirm handler in showRatingDialog truncates each value to a whole number before
         * this call.
         */
        void onRate(long rating1, long rating2, long rating3);

    }

    /**
     * The choice is kept in a one-element array because the anonymous listeners may capture only
     * effectively final locals, yet they must update the choice. It starts as WEIXIN_PAY, so
     * confirming without touching the radio group reports that type.
     */
    public static Dialog showPayTypeDialog(final Activity context, final PayTypeListener listener) {
        final PayType[] payType = {PayType.WEIXIN_PAY};
        View dialog = LayoutInflater.from(context).inflate(2131493010, null);
        final Dialog bottomDialog = LoadingDialogUtil.createDialog(context, true, dialog);
        TextView cancel = dialog.findViewById(2131297167);
        TextView confirm = dialog.findViewById(2131297269);
        RadioGroup radioGroup = dialog.findViewById(2131296984);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than these two leaves the previous choice unchanged.
                if (checkedId == 2131296977) {
                    payType[0] = PayType.WEIXIN_PAY;
                } else if (checkedId == 2131296959) {
                    payType[0] = PayType.ALI_PAY;
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayTypeSelected(payType[0]);
                bottomDialog.dismiss();
            }
        });

        // Cancel closes the dialog without calling the listener.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.show();
        return bottomDialog;
    }

    public interface PayTypeListener {

        void onPayTypeSelected(PayType payType);

    }


    /**
     * The parameters put birhour before birthDate, but the summary text shows the date line before
     * the hour line. Confirm is the only handler attached here, and it calls the listener before
     * dismissing.
     */
    public static Dialog showUserInfoDialog(Activity context, String name, String gender, String birhour, String birthDate, String region, final ConfirmListener listener) {
        View dialog = LayoutInflater.from(context).inflate(2131493011, null);
        final Dialog bottomDialog = LoadingDialogUtil.createBottomDialog(context, true, dialog);
        TextView textView = dialog.findViewById(2131297178);
        textView.setText("姓名：" + name + "\n性别：" + gender + "\n出生日期：" + birthDate + "\n出生时辰：" + birhour + "\n出生地区：" + region);
        TextView confirm = dialog.findViewById(2131297269);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Confirm stays open and shows a toast until all three bars are above zero. It then casts each
     * float to long, so 3.5 is reported as 3. Cancel and close dismiss the dialog without calling
     * the listener.
     */
    public static Dialog showRatingDialog(final BaseActivity context, final RatingListener listener) {

        View dialog = LayoutInflater.from(context).inflate(2131493008, null);
        final Dialog bottomDialog = LoadingDialogUtil.createBottomDialog(context, true, dialog);
        Button cancel = dialog.findViewById(2131296381);
        ImageView close = dialog.findViewById(2131296697);
        Button confirm = dialog.findViewById(2131296409);
        MaterialRatingBar ratingBar1 = dialog.findViewById(2131296952);
        MaterialRatingBar ratingBar2 = dialog.findViewById(2131296953);
        MaterialRatingBar ratingBar3 = dialog.findViewById(2131296954);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float rating1 = ratingBar1.getRating();
                float rating2 = ratingBar2.getRating();
                float rating3 = ratingBar3.getRating();
                if (rating1 <= 0 || rating2 <= 0 || rating3 <= 0) {
                    context.showToast("请先进行评分");
                    return;
                } else {
                    listener.onRate((long) rating1, (long) rating2, (long) rating3);
                    bottomDialog.dismiss();
                }


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Each of the four option views reports its own current text. The loop variable is a fresh
     * local on every pass, so each listener keeps its own view.
     */
    public static Dialog showOptionsDialog(final BaseActivity context, final TextSelectListener listener) {
        View dialog = LayoutInflater.from(context).inflate(2131493012, null);
        final Dialog bottomDialog = LoadingDialogUtil.createDialog(context, true, dialog);
        TextView tv_option_1 = dialog.findViewById(2131297140);
        TextView tv_option_2 = dialog.findViewById(2131297141);
        TextView tv_option_3 = dialog.findViewById(2131297142);
        TextView tv_option_4 = dialog.findViewById(2131297143);
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(tv_option_1);
        textViewList.add(tv_option_2);
        textViewList.add(tv_option_3);
        textViewList.add(tv_option_4);
        for (int i = 0; i < textViewList.size(); i++) {
            TextView textView = textViewList.get(i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTextSelected(textView.getText().toString());
                    bottomDialog.dismiss();
                }
            });
        }

        if (bottomDialog != null) {
            bottomDialog.show();
        }
        return bottomDialog;
    }

    /**
     * When bitmap is non-null the preview is the bitmap with the QR code appended; otherwise the
     * preview is cleared with null. The session button shares that combined image, the timeline
     * button shares the bitmap as given, the copy button puts text on the clipboard, and the last
     * button only closes.
     */
    public static void showShareDialog(final BaseActivity activity, final String type, Bitmap bitmap, final String text, final ShareBean bean) {
        View view = LayoutInflater.from(activity).inflate(2131493013, null);
        final Dialog dialog = LoadingDialogUtil.createDialog(activity, true, view);
        ImageView imageView = view.findViewById(2131296723);
        Bitmap image = null;
        if (bitmap != null) {
            image = ImageLoader.appendQrCode(activity, bitmap);
        }
        imageView.setImageBitmap(image);
        // The anonymous listener needs an effectively final copy because image is reassigned
        // above.
        final Bitmap finalImage = image;
        view.findViewById(2131296510).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareByScene(activity, type, finalImage, text, SendMessageToWX.Req.WXSceneSession, bean, dialog, imageView);
            }
        });

        view.findViewById(2131296509).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareByScene(activity, type, bitmap, text, WxShare.timelineScene, bean, dialog, imageView);
            }
        });

        view.findViewById(2131296507).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextFormatter.copyToClipboard(activity, text);
                dialog.dismiss();
            }
        });

        view.findViewById(2131297262).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // type: "0" 分享图片，"1" 分享文字，其他分享网页
    public static void shareByScene(BaseActivity activity, String type, Bitmap bitmap, String text, int scene, ShareBean bean, Dialog dialog, ImageView imageView) {
        // The preview is visible only for image shares. bean is read only in the last branch, so
        // it must be non-null for any type other than "0" or "1". Every branch dismisses the
        // dialog after handing off to WxShare.
        if ("0".equals(type)) {
            imageView.setVisibility(View.VISIBLE);
            WxShare.shareImage(activity, bitmap, scene);

            dismissDialog(dialog, activity);
        } else if ("1".equals(type)) {
            imageView.setVisibility(View.GONE);
            WxShare.shareText(activity, text, scene);

            dismissDialog(dialog, activity);
        } else {
            imageView.setVisibility(View.GONE);
            WxShare.shareWebpage(activity, bean.getUrl(), bean.getTitle(), bean.getContent(), bean.getImageUrl(), scene);
            dismissDialog(dialog, activity);
        }
    }

    public static void dismissDialog(Dialog dialog, Activity context) {
        dialog.dismiss();
    }
}
