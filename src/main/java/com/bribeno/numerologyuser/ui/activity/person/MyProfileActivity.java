/*
 * Fills the profile rows through showProfile, which runs in onResume and whenever a
 * UserInfoUpdateEvent is delivered to this activity. Each row's click opens its own editor screen.
 * Changing the avatar is a chain of steps. The gallery pick returns a content Uri, and copyToCache
 * writes it to a cache file. HeadPortraitActivity gets that path and answers with another path,
 * and uploadHeader uploads that image and saves what the upload returns as the avatar. It then
 * stores it in the session and posts the event that redraws the screen.
 */
package com.bribeno.numerologyuser.ui.activity.person;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.rallera.cplibrary.util.EmptyUtils;
import cn.rallera.cplibrary.util.PreferenceUtils;
import cn.rallera.cplibrary.util.dialog.LoadingDialogUtil;

import com.bribeno.numerologyuser.R;
import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.base.SwipeBackActivity;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.event.UserInfoUpdateEvent;
import com.bribeno.numerologyuser.model.MyInformationBean;
import com.bribeno.numerologyuser.model.PersonSaveBean;
import com.bribeno.numerologyuser.model.UploadImgBean;
import com.bribeno.numerologyuser.net.api.ApiClient;
import com.bribeno.numerologyuser.ui.activity.login.SelectSexActivity;
import com.bribeno.numerologyuser.ui.activity.login.UserInfoActivity;
import com.bribeno.numerologyuser.util2.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's profile: the avatar (picked, cropped in HeadPortraitActivity, uploaded and saved),
 * and the nickname, sex, birthday and address, edited in UserInfoActivity, SelectSexActivity and
 * ModifyAddressActivity.
 */
public class MyProfileActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Request codes that let onActivityResult tell the gallery pick from the crop screen's answer.
     */
    private static final int PICK_IMAGE = 1;
    private static final int CROP_IMAGE = 2;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvBirthday;
    private TextView tvSex;
    private TextView tvArea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected BaseActivity getActivity() {
        return this;
    }

    @Override
    public String getTitleText() {
        return "个人资料";
    }

    @Override
    public String getSubTitleText() {
        return null;
    }

    @Override
    public void initView() {
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvArea = (TextView) findViewById(R.id.tv_area);
        // Every row's click goes to onClick, which dispatches by view id.
        findViewById(R.id.ll_head).setOnClickListener(this);
        findViewById(R.id.ll_info).setOnClickListener(this);
        findViewById(R.id.ll_area).setOnClickListener(this);
        findViewById(R.id.ll_sex).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /** Shown when opened and again on coming back from each screen that edits it. */
    @Override
    protected void onResume() {
        super.onResume();
        showProfile();
    }

    /**
     * The session keeps the name, the sex chosen here and the avatar; the birthday and address,
     * and the sex of the first profile, are the server's.
     */
    private void showProfile() {
        // Falls back to the phone number when the session has no nickname.
        tvName.setText(EmptyUtils.isEmptyString(baseApplication.getNickName()) ? baseApplication.getPhone() : baseApplication.getNickName());
        // The fetch is asynchronous, so sex, birthday and address fill in after the name and
        // avatar below are already set.
        ApiClient.fetchMyInformation(baseApplication.getUserId()).subscribe(new BaseLoadPresenter<MyInformationBean>(getActivity()) {
            @Override
            protected void onSuccess(MyInformationBean bean) {
                MyInformationBean.DataBean data = bean.getData();
                // A sex kept in preferences under "sex" wins over the server's. "0" shows 男, "1"
                // shows 女, and anything else, including null, shows blank.
                String kept = PreferenceUtils.getValue(getActivity(), "sex");
                String sex = EmptyUtils.isEmptyString(kept) ? data.getSex() : kept;
                tvSex.setText("0".equals(sex) ? "男" : "1".equals(sex) ? "女" : "");
                tvBirthday.setText(data.getBirthday());
                tvArea.setText(data.getAddress() + " " + data.getDetailedAddress());
            }
        });
        // An empty avatar in the session shows the bundled default icon instead of loading one.
        if (EmptyUtils.isEmptyString(baseApplication.getHeader())) {
            ivHead.setImageResource(R.drawable.defult_head_icon);
        } else {
            ImageLoader.loadImageWithAppContext(baseApplication.getHeader(), ivHead);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileChanged(UserInfoUpdateEvent event) {
        showProfile();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_head) {
            // The image's Uri comes back in onActivityResult under PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
        } else if (id == R.id.ll_info) {
            launchActivity(null, UserInfoActivity.class);
        } else if (id == R.id.ll_area) {
            launchActivity(null, ModifyAddressActivity.class);
        } else if (id == R.id.ll_sex) {
            launchActivity(null, SelectSexActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, or an answer without an Intent, does nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_IMAGE && data.getData() != null) {
            File copy = copyToCache(data.getData());
            // A null copy means reading the picked image failed, so the crop screen is not opened.
            if (copy != null) {
                Intent intent = new Intent(getActivity(), HeadPortraitActivity.class);
                intent.putExtra("path", copy.getAbsolutePath());
                startActivityForResult(intent, CROP_IMAGE);
            }
        } else if (requestCode == CROP_IMAGE && data.getStringExtra("path") != null) {
            uploadHeader(new File(data.getStringExtra("path")));
        }
    }

    /** The picked image as a file HeadPortraitActivity can read. */
    private File copyToCache(Uri uri) {
        // The same file name is used every time, so each pick overwrites the last one.
        File file = new File(getCacheDir(), "picked.jpg");
        // try-with-resources closes both streams on every path, including the early return for a
        // null stream.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks and stops once read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            // On a read or write failure the message is toasted and null is returned, so no crop
            // follows.
            showToast(e.getMessage());
            return null;
        }
    }

    /**
     * The save request starts only inside the upload's success callback, so a failed upload saves
     * nothing.
     */
    private void uploadHeader(File file) {
        LoadingDialogUtil.showLoading(getActivity(), "");
        ApiClient.uploadImage(file).subscribe(new BaseLoadPresenter<UploadImgBean>(getActivity()) {
            @Override
            protected void onSuccess(final UploadImgBean upload) {
                // Only the avatar argument carries a value, the one the upload returned; every
                // other argument is null.
                ApiClient.savePersonInfo(baseApplication.getUserId(), null, null, upload.getData(), null, null, null)
                        .subscribe(new BaseLoadPresenter<PersonSaveBean>(getActivity()) {
                            @Override
                            protected void onSuccess(PersonSaveBean result) {
                                // The session's avatar changes only after the save succeeds, and
                                // the posted event then makes showProfile load the new image.
                                baseApplication.setHeader(upload.getData());
                                EventBus.getDefault().post(new UserInfoUpdateEvent());
                            }
                        });
            }
        });
    }
}
