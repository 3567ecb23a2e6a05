/*
 * Lets the user build a composite picture from a chosen photo, a selectable icon and an editable
 * caption, and save it as a JPEG. Setup runs in a fixed order: views are bound first, then the
 * icon pager is built, then saved state is restored, and then the image picker is configured. A
 * BigHeadBean held in BHSpdata carries the current photo path, icon resource id and caption.
 * Picker results, icon taps and text edits update it. Saving persists the bean as JSON, renders a
 * bitmap from it and writes the file. The file is then added at the front of a JSON feed list in
 * preferences and registered with the media store.
 */
package com.alraro.ay.bighead.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.analog.cn.library.CirclePageIndicator;
import com.analog.cn.library.JazzyViewPager;
import com.analog.lib.baseui.activity.BaseActivity;
import com.analog.lib.baseui.utils.EmptyUtils;
import com.analog.lib.baseui.utils.StatusBarDarkUtil;
import com.analog.lib.baseui.utils.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.alraro.ay.R;
import com.alraro.ay.ad.dialog.DialogSave;
import com.alraro.ay.ad.dialog.HomePageDialog;
import com.alraro.ay.bighead.adapter.BHIconAdapter;
import com.alraro.ay.bighead.adapter.MyPagerAdapter;
import com.alraro.ay.bighead.bean.BigHeadBean;
import com.alraro.ay.bighead.utils.BHSPUtils;
import com.alraro.ay.bighead.utils.BitMapUtils;
import com.alraro.ay.bighead.utils.GlideLoadPic;
import com.alraro.ay.bighead.utils.ImagePickerUtils;
import com.alraro.ay.bighead.utils.SDCardUtils;
import com.alraro.ay.ui.sticker.App;
import com.alraro.ay.ui.sticker.common.util.DataUtils;
import com.alraro.ay.ui.sticker.common.util.StringUtils;
import com.alraro.ay.ui.sticker.customview.CommonTitleBar;
import com.alraro.ay.ui.sticker.model.FeedItem;
import com.alraro.ay.ui.sticker.model.TagItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Big Header Activity
 */
public class BigHeaderActivity extends BaseActivity implements View.OnClickListener ,AdapterView.OnItemClickListener{

    /**
     * Request code for the photo picker; onActivityResult only acts on results carrying this code.
     */
    private static final int REQUEST_RESULT_BH_BG = 0X11;
    /**
     * Preferences key for the JSON array of FeedItem entries that each successful save prepends
     * to.
     */
    private static final String FEED_INFO = "FEED_INFO";
    private CirclePageIndicator mIconPagerIndicator;

    private ImageView mIvUserPic;
    private ImageView mIvUserIcon;
    private TextView mTvUserTxt;
    private EditText mEvEditTxt;

    private JazzyViewPager mIconViewpager;

    /**
     * Current editing state, shown in the preview views. It is written to storage only when the
     * save dialog reports success.
     */
    private BigHeadBean BHSpdata;
    private List<FeedItem> feedList;

    private RelativeLayout Rl_save;

    private ImageView mIvExit;
    private ImageView mIvFinish;
    private ImageView mIvSave;
    private AlertDialog.Builder mCompleteDialog;
    private CommonTitleBar titleBar;
    private TextView mTvHeaderTitle;

    /**
     * Starts the activity without a "type" extra, so initViewPager falls back to the default icon
     * prefix.
     */
    public static void toBigHeader(BaseActivity context){
        Intent intent = new Intent(context,BigHeaderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(View view) {
        // initView must come before initViewPager and initData, because both use the view fields
        // it assigns.
        initHeader();
        initView();
        initViewPager();
        initData();
        initImagepicker();

    }
    private void initHeader() {

        titleBar = (CommonTitleBar) findViewById(R.id.title_layout);
        if (titleBar != null) {
            titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mIvSave = (ImageView) findViewById(R.id.iv_header_save);
        mIvSave.setVisibility(View.VISIBLE);
        mIvSave.setOnClickListener(this);
        mIvFinish = (ImageView) findViewById(R.id.iv_finish);
        mIvFinish.setOnClickListener(this);
        Rl_save = (RelativeLayout) findViewById(R.id.Rl_save);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#434343"));
        StatusBarDarkUtil.setStatusBarMode(this, true);
    }

    private void initView() {
        mIvUserPic = findViewById(R.id.iv_pic_user);
        mIvUserIcon = findViewById(R.id.iv_icon_user);
        mTvUserTxt = findViewById(R.id.tv_txt_user);
        mEvEditTxt = findViewById(R.id.ev_edit_txt);
        mIconViewpager = (JazzyViewPager) findViewById(R.id.icon_attach_pager);
        mIconPagerIndicator = findViewById(R.id.icon_attach_indicator);
        mIvUserPic.setOnClickListener(this);
        // Mirrors every edit into the preview caption; on save the caption is read back from
        // mTvUserTxt rather than from the EditText.
        mEvEditTxt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void afterTextChanged(Editable editable) {
                mTvUserTxt.setText(mEvEditTxt.getText().toString());
            }
        });
        // Reused for the error report in saveBitmaptoFile, which overwrites this message before
        // showing it.
        mCompleteDialog = new AlertDialog.Builder(this);
        mCompleteDialog.setTitle(R.string.custom_dialog_title);
        mCompleteDialog.setMessage(R.string.custom_dialog_content);
        mCompleteDialog.setNegativeButton(R.string.custom_dialog_sure, null);
    }

    private void initData() {

        try {
            // Any parse failure is treated like missing data, so corrupt stored JSON falls through
            // to the defaults below instead of crashing setup.
            String strdata = BHSPUtils.getBHBean(this,null);
            BHSpdata = new Gson().fromJson(strdata,new TypeToken<BigHeadBean>(){}.getType());
        } catch (Exception e) {
            BHSpdata = null;
        }

        // First run (or unreadable data): default icon, fixed default caption and placeholder
        // photo. The defaults are not saved until the user saves.
        if(BHSpdata == null){
            BHSpdata = new BigHeadBean();
            BHSpdata.setBHIcon(R.mipmap.custom_bhicon_1);
            BHSpdata.setBHTagTxt("小可爱");

            GlideLoadPic.GlideToIV(mIvUserPic, R.mipmap.ic_default_logo);
            GlideLoadPic.GlideToIV(mIvUserIcon,BHSpdata.getBHIcon());
            mTvUserTxt.setText(BHSpdata.getBHTagTxt());
        }else {
            // A stored bean without a photo path still shows the placeholder, while its icon and
            // caption are restored.
            if(EmptyUtils.isEmpty(BHSpdata.getBHImgPath())){
                GlideLoadPic.GlideToIV(mIvUserPic, R.mipmap.ic_default_logo);
            }else{
                GlideLoadPic.GlideToIV(mIvUserPic,BHSpdata.getBHImgPath());
            }
            GlideLoadPic.GlideToIV(mIvUserIcon,BHSpdata.getBHIcon());
            mTvUserTxt.setText(BHSpdata.getBHTagTxt());
        }
    }

    private void initViewPager() {
        Resources resource = getResources();
        // The comma-separated string resource decides how many icons exist. Its pieces are
        // counted, but each icon image comes from a mipmap named by prefix plus its 1-based
        // position.
        int _BhIcons = resource.getIdentifier("custom_bg_bh_icon", "string", getPackageName());
        String[] _bHIconStr = getResources().getString(_BhIcons).split(",");
        for (String s : _bHIconStr) Log.e("debug", s);

        List<View> iconlist = new ArrayList<>();
        // Page size is at most 12 icons, fewer when the list is shorter.
        int len = 12 > _bHIconStr.length ? _bHIconStr.length : 12;
        int[] _iTmp = new int[len];
        String[] _strTmp = new String[len];

        int _i = 0;
        int _j = 0;

        String sTagName = "custom_bhicon_";
        // Selects the mipmap name prefix; type 0 (absent) and 1 both use the first prefix.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                sTagName = "custom_bhicon_";//可以不用 Switch
                break;
            case 2:
                sTagName = "custom1_bhicon_";
                break;
            case 3:
                sTagName = "custom2_bhicon_";
                break;
            default:
                break;
        }

        for (String s : _bHIconStr) {
            // The index is taken from _i before ++_i runs, so slot 0 receives the mipmap for
            // prefix + "1". Because every new page starts at a multiple of len, _i % len also
            // indexes the shorter last-page array correctly.
            _iTmp[_i % len] = resource.getIdentifier(sTagName + (++_i), "mipmap", getPackageName());
            _strTmp[(_i - 1) % len] = s;
            // Closes a page when it is full or the list ends. Example with 14 names: after the
            // 12th name a 12-icon page is added and _j = 2 sizes the next arrays. The 13th and
            // 14th names fill slots 0 and 1, and at _i == 14 a 2-icon page is added.
            if (_i % len == 0 || _i == _bHIconStr.length) {
                BHIconAdapter _iconAdapter = new BHIconAdapter(this, _iTmp);
                // Each page is a five-column grid over that page's resource ids.
                iconlist.add(getPagerGridView(5, _iconAdapter));
                _j = _bHIconStr.length - _i > len ? len : _bHIconStr.length - _i;
                _iTmp = new int[_j];
                _strTmp = new String[_j];
            }
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(iconlist, mIconViewpager);
        mIconViewpager.setAdapter(pagerAdapter);
        mIconViewpager.setCurrentItem(0);
        mIconPagerIndicator.setViewPager(mIconViewpager);
    }

    /**
     * i is the column count. The transparent selector and background keep taps from drawing a
     * highlight over the icons, and each grid reports taps to onItemClick.
     */
    private GridView getPagerGridView(int i, BaseAdapter bHIconAdapter) {
        GridView gv = new GridView(this);
        gv.setNumColumns(i);
        gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv.setBackgroundColor(Color.TRANSPARENT);
        gv.setCacheColorHint(0);
        gv.setVerticalSpacing(30);
        ViewGroup.LayoutParams _gvParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gv.setLayoutParams(_gvParams);
        gv.setGravity(Gravity.CENTER);
        gv.setAdapter(bHIconAdapter);
        gv.setOnItemClickListener(this);
        return gv;
    }

    private void initImagepicker(){
        ImagePickerUtils.init();
        ImagePickerUtils.setOneSelected();
        // Picker settings: single selection, a 320 focus length and a 1000 output size, as set
        // through ImagePickerUtils.
        ImagePickerUtils.setFocusLength(this,320.0F);
        ImagePickerUtils.setOutLength(1000);//输出图片大小
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从相册回来
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (data != null && requestCode == REQUEST_RESULT_BH_BG) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Takes the first item, since the picker is limited to one selection. The path
                // only lives in the bean until the next save.
                BHSpdata.setBHImgPath(images.get(0).path);
                GlideLoadPic.GlideToIV(mIvUserPic,BHSpdata.getBHImgPath());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mIvExit){
            finish();

        }else if(v == mIvSave){
            // All saving happens in the dialog's success callback, in order: caption into the
            // bean, bean persisted as JSON, bitmap composed from the bean, then file write.
            new HomePageDialog(BigHeaderActivity.this, new HomePageDialog.OnRemoteListener() {
                @Override
                public void onRemoteSuccess() {
                    BHSpdata.setBHTagTxt(mTvUserTxt.getText().toString());
                    BHSPUtils.saveBHBean(BigHeaderActivity.this,new Gson().toJson(BHSpdata));
                    Bitmap bitmap = BitMapUtils.syntheticImg(BigHeaderActivity.this, BHSpdata);
                    saveBitmaptoFile(bitmap);
                }
            }).show();

        }else if(v == mIvUserPic){
            // Sets the limit on the shared picker instance right before launching, so the result
            // holds a single image.
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_RESULT_BH_BG);

        }else if(v == mIvFinish) {
            // Reverses onItemClick: shows the icon pager again and hides the save panel.
            mIconViewpager.setVisibility(View.VISIBLE);
            Rl_save.setVisibility(View.GONE);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The icon's resource id comes from the view tag stored under bh_icon_tag_txt, not from
        // the position argument. The cast assumes every grid item carries an Integer there.
        int _drawable = (int) view.getTag(R.id.bh_icon_tag_txt);
        BHSpdata.setBHIcon(_drawable);
        mIvUserIcon.setImageResource(_drawable);
        // After a pick, the pager is swapped for the save panel; mIvFinish swaps them back.
        Rl_save.setVisibility(View.VISIBLE);
        mIconViewpager.setVisibility(View.GONE);
    }

    private void saveBitmaptoFile(Bitmap _bitmap) {
        // A millisecond timestamp keeps successive saves from overwriting each other.
        String filename = "BIG_HEADER" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath(), filename);
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // JPEG at quality 100; the stream is flushed before the feed entry that points to the
            // file is recorded.
            _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            List<TagItem> _temp = new ArrayList<>();
            // Each feed entry gets one placeholder tag with id 0 and no text.
            _temp.add(new TagItem(0, null));
            FeedItem _bhfeeditem = new FeedItem(_temp, SDCardUtils.getZwydBigHeadRootDirectoryPath() + filename);

            // Reloads the stored feed list before every insert so entries written elsewhere are
            // kept. An empty preference leaves feedList as it was or creates a new list.
            String _FeedInfo = DataUtils.getStringPreferences(App.getApp(), FEED_INFO);
            if (StringUtils.isNotEmpty(_FeedInfo)) {
                feedList = JSON.parseArray(_FeedInfo, FeedItem.class);
            }
            if (feedList == null) {
                feedList = new ArrayList<>();
            }
            // Index 0 puts the newest save first in the stored list.
            feedList.add(0, _bhfeeditem);
            DataUtils.setStringPreferences(App.getApp(), FEED_INFO, JSON.toJSONString(feedList));

            new DialogSave(this, true).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mCompleteDialog.setMessage(R.string.custom_dialog_error);
            mCompleteDialog.show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mCompleteDialog.setMessage(R.string.custom_dialog_error);
            mCompleteDialog.show();
            return;
        }
        // Registers the file with MediaStore and broadcasts a media scan so gallery apps can list
        // the new image.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_head;
    }
}
