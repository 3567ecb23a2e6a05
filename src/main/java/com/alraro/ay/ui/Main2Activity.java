/*
 * Home screen that builds the entry buttons, a two-image auto-playing banner and a floating GIF
 * entry, then sends each tap to a camera, sticker, album, reward-video or settings screen, asking
 * for runtime permissions first where needed. A user-and-policy dialog is shown while the
 * IS_FIRST_START preference is false, and a Handler reruns that check two seconds after the
 * dialog's callback fires. The back key needs two presses within 2000 ms before an exit dialog
 * appears. onDestroy clears pending Handler messages so no dialog is posted once the screen is
 * gone.
 */
package com.alraro.ay.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analog.lib.baseui.activity.BaseActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.alraro.ay.R;
import com.alraro.ay.ad.activity.RewardVideoActivity;
import com.alraro.ay.ad.activity.TuiaActivity;
import com.alraro.ay.ad.dialog.DeleteDialog;
import com.alraro.ay.ad.dialog.ExitDialog;
import com.alraro.ay.ad.dialog.UserPolicyDialog;
import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.SharedPreUtils;
import com.alraro.ay.ad.util.Tool;
import com.alraro.ay.bighead.activity.BigHeaderActivity;
import com.alraro.ay.ui.https.RequestManager;
import com.alraro.ay.ui.sticker.camera.ui.AlbumActivity;
import com.alraro.ay.ui.sticker.ui.PhotoListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import pl.droidsonroids.gif.GifImageView;

public class Main2Activity extends BaseActivity {
    private static final String TAG = "MainActivity";
    GifImageView ivXuanfu;
    private Banner banner;
    private Timer mBannerTimer;

    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_GALLERY = 2;
    private long firstTime = 0;

    /**
     * Message 1 reruns showUserAndPolicyDialog; it is queued with a 2000 ms delay from the
     * dialog's callback, and onDestroy removes it if it is still pending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showUserAndPolicyDialog();
            }
        }
    };

    /**
     * Lets callers open this screen from any BaseActivity without building the Intent themselves.
     */
    public static void startActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, Main2Activity.class));
    }

    @Override
    protected void initView(View view) {
        setSwipeBackEnable(false);
        showUserAndPolicyDialog();
        // The update request runs only when Constants.isUpdate is set; this activity passes itself
        // in both argument positions.
        if (Constants.isUpdate) {
            RequestManager.getInstance().requestApk(this, this);
        }
        ivXuanfu = (GifImageView) findView(R.id.iv_xuanfu);
        // The floating GIF entry shows only when Tool.isDatePass() returns true; otherwise it is
        // GONE and takes no space in the layout.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
        findView(R.id.iv_setting).setOnClickListener(v -> {
            startActivity(new Intent(mActivity, SettingActivity.class));
        });
        // The camera needs both CAMERA and RECORD_AUDIO; requestPermissions opens
        // CameraPreviewActivity only once both are granted.
        findView(R.id.ll_take_photo).setOnClickListener(v -> {
            requestPermissions();
        });

        findView(R.id.ll_add_v).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and later, storage access is a runtime permission. When it is missing,
                // this branch only requests it with code 1 and does not open BigHeaderActivity, so
                // the user must tap again after granting. Below 23 the screen opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // No need to show an explanation, request the permission.
                        ActivityCompat.requestPermissions(Main2Activity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        // Permission has already been granted
                        startActivity(new Intent(mActivity, BigHeaderActivity.class));
                    }

                } else {
                    startActivity(new Intent(mActivity, BigHeaderActivity.class));
                }
            }
        });
        // Same storage check as the entry above, but it leads to AlbumActivity.
        findView(R.id.ll_paster).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // No need to show an explanation, request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    // Permission has already been granted
                    startActivity(new Intent(mActivity, AlbumActivity.class));
                }

            } else {
                startActivity(new Intent(mActivity, AlbumActivity.class));
            }
        });
        // Same storage check again, leading to PhotoListActivity; all three entries use request
        // code 1.
        findView(R.id.ll_library).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // No need to show an explanation, request the permission.
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    // Permission has already been granted
                    startActivity(new Intent(mActivity, PhotoListActivity.class));
                }

            } else {
                startActivity(new Intent(mActivity, PhotoListActivity.class));
            }
        });
        initBanner();
    }

    /**
     * The list order fixes the click positions: position 0 is banner2 and position 1 is banner1.
     * The ids go in as Integers because GlideImageLoader casts each path to int.
     */
    public void initBanner() {
        banner = (Banner) findView(R.id.banner);
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.banner2);
        images.add(R.drawable.banner1);
        //设置banner样式
        banner.setBannerStyle(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // Position 0 opens BigHeaderActivity with type 1. Position 1 first shows DeleteDialog, and
        // RewardVideoActivity (with video 1) opens only from that dialog's click callback.
        banner.setOnBannerListener(position -> {
            switch (position) {
                case 0:
                    Intent intent = new Intent(this, BigHeaderActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case 1:
                    new DeleteDialog(this, "解锁新贴纸", new DeleteDialog.OnClickListener() {
                        public void onClick() {
                            Intent intent1 = new Intent(Main2Activity.this, RewardVideoActivity.class);
                            intent1.putExtra("video", 1);
                            startActivity(intent1);
                        }
                    }).show();
                    break;
            }
        });
    }


    /**
     * This only forwards to the base class; the switch handles no ids.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }


    /**
     * RxPermissions emits one Boolean that is true only if every listed permission is granted, so
     * the camera screen needs both camera and microphone access.
     */
    private void requestPermissions() {
        String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        new RxPermissions(this).request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            startActivity(new Intent(Main2Activity.this, CameraPreviewActivity.class));
                        } else { // 未获取权限
                            showToast("权限获取失败，可能会导致程序运行异常！");
                            // A denial shows a toast and asks again, so this repeats for as long
                            // as the user refuses, until the system asks no more ("don't ask again").
                            if (ActivityCompat.shouldShowRequestPermissionRationale(Main2Activity.this, Manifest.permission.CAMERA)
                                    || ActivityCompat.shouldShowRequestPermissionRationale(Main2Activity.this, Manifest.permission.RECORD_AUDIO)) {
                                requestPermissions();
                            }
                        }
                    }
                });
    }

    private void showUserAndPolicyDialog() {
        // The default is false, so a missing preference counts as not yet accepted and the dialog
        // shows. The callback passed to UserPolicyDialog queues message 1 after 2000 ms, which
        // calls this method again; the dialog then reappears unless IS_FIRST_START has become true
        // by then.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this, () -> mHandler.sendEmptyMessageDelayed(1, 2000)).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the delayed message 1 keeps the policy dialog from being shown on a destroyed
        // activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mBannerTimer != null) {
            mBannerTimer.cancel();
            mBannerTimer = null;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // For example, firstTime starts at 0, so the first back press always shows the hint and
        // records its time, say 10000. A press at 11500 is 1500 ms later, not over 2000, so it
        // opens the exit dialog, while a press at 12500 would show the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                //退出程序
                new ExitDialog(this, new ExitDialog.OnClickListener() {
                    public void onClick() {
                        finish();
                    }
                }).show();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Banner image loader that treats each path as a drawable resource id and sets it directly, so
     * setImages must be given Integer ids; any other type fails the cast.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setImageResource((int) path);
        }

        @Override
        public ImageView createImageView(Context context) {
            // A plain ImageView with no sizing or scale settings of its own.
            ImageView imageView = new ImageView(context);
            return imageView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding goes through Main2Activity_ViewBinding, which wires the iv_xuanfu click to
        // onViewClicked.
        ButterKnife.bind(this);

    }

    /**
     * Opens TuiaActivity from the floating GIF entry. The id switch lets more bound views share
     * this method.
     */
    @OnClick(R.id.iv_xuanfu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_xuanfu:

                startActivity(new Intent(this, TuiaActivity.class));
                break;
            default:
                break;
        }
    }
}
