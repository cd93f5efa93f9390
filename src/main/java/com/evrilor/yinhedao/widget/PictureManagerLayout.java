package com.evrilor.yinhedao.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择、上传与预览管理
 */
public class PictureManagerLayout extends LinearLayout {

    private int max = 5;
    private int spanCount = 3;
    private Context context;

    private RecyclerView recyclerView;
    private TextView tvNumber;

    private boolean isAddFirst = false;
    /**
     * One grid cell. An item with neither path nor url is the empty add slot. path is set for a
     * local pick, and url is set once an upload succeeds or when loaded by setMap.
     */
    public static class Item {
        String id; //远程标识
        String path;//本地路径
        String url;//远程路径
        boolean isCheck;//是否选择

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    public PictureManagerLayout(Context context) {
        super(context);
        this.context = context;
        initView();
        showPreview();
    }

    public PictureManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        showPreview();
    }

    public PictureManagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        showPreview();
    }

    private void showPreview(){
        if (isInEditMode()){
            return;
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_show_picture_manager,this, true);
        recyclerView = view.findViewById(R.id.id_recycler);
        tvNumber = view.findViewById(R.id.tv_number);
        resetAdapter();

        tvNumber.setVisibility(View.GONE);
    }

    public void remove(int position){
        baseAdapter.remove(position);
    }

    private boolean hasAddSlot() {
        int count = baseAdapter.getItemCount();
        if (count == 0) {
            return false;
        }
        Item last = baseAdapter.getItem(count - 1);
        return TextUtils.isEmpty(last.path) && TextUtils.isEmpty(last.getUrl());
    }

    private void dialog(){
        ChosePhotoDialog chosePhotoDialog = new ChosePhotoDialog(context);
        chosePhotoDialog.setPictureConfig(2);
        chosePhotoDialog.setOnMResultCallbackListener(new ChosePhotoDialog.OnMResultCallbackListener() {
            @Override
            public void onResult(List<LocalMedia> selectList) {
                // Takes at most max of the picks, and each goes to the front, so the last pick
                // shows first. If the count then exceeds max, the entry at index max is dropped.
                // For example, with max 5, four pictures plus the add slot make five; a fifth pick
                // makes six, and the add slot at index 5 goes.
                for (int i = 0; i < selectList.size() && i < max; i++) {
                    if (baseAdapter.getItemCount() >= max && !hasAddSlot()){
                        break;
                    }
                    LocalMedia localMedia = selectList.get(i);
                    // Uses the Android Q copy path when the picker supplied one, otherwise the
                    // plain path.
                    String path = TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath();
                    Item item = new Item();
                    item.path = path;
                    baseAdapter.add(0,item);
                    if (baseAdapter.getItemCount() > max){
                        baseAdapter.remove(max);
                    }
                }
            }});
        chosePhotoDialog.show();
    }

    /**
     * Field initializers run before the constructor body, so this adapter already exists when
     * initView calls resetAdapter.
     */
    final BaseAdapter<Item> baseAdapter = new BaseAdapter<Item>(R.layout.item_picture) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Item item = mDataSet.get(holder.position);
                    // Only the empty add slot opens the picker.
                    if (TextUtils.isEmpty(item.path) && TextUtils.isEmpty(item.getUrl())){
                        dialog();
                    }else {
                        // Only uploaded items open the preview. A local picture still uploading
                        // ignores the click.
                        if (!TextUtils.isEmpty(item.getUrl())){
                            List<ImageInfo> imageList = new ArrayList();
                            for (int i = 0; i < getTags().size(); i++) {
                                String url = YHDApplication.getInstance().formatUri(getTags().get(i));
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setOriginUrl(url);
                                imageInfo.setThumbnailUrl(url);
                                imageList.add(imageInfo);
                            }
                            // The view's context must be an Activity here, or the cast throws.
                            int index = 0;
                            for (int i = 0; i < holder.position; i++) {
                                if (mDataSet.get(i).getUrl() != null){
                                    index++;
                                }
                            }
                            ImagePreview.getInstance().setContext((Activity)context).setIndex(index).setImageInfoList(imageList).start();
                        }
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, Item item) {
            // Subtracts one for the add slot, so two pictures plus the slot read "2/5".
            TextViewUtil.setText(tvNumber,"%s/%s",mDataSet.size()-1,max);

            PictureAndUpload pictureAndUpload = viewHolder.findViewById(R.id.picture);
            // Rows are recycled, so the widget is cleared and the delete button hidden before each
            // bind. The button shows only for uploaded items while isShowCheck is on.
            pictureAndUpload.reset();
            pictureAndUpload.setDeleteBtnVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getUrl())){
                pictureAndUpload.setUrl(item.getUrl(),isShowCheck);
                pictureAndUpload.setDeleteBtnVisibility(isShowCheck ? View.VISIBLE : View.GONE);
            }
            pictureAndUpload.setClickDeleteListener(new PictureAndUpload.ClickDeleteListener() {
                @Override
                public void delete() {
                    // getTags runs after the removal, so the listener gets the count of uploaded
                    // items left.
                    baseAdapter.remove(viewHolder.position);
                    if (!hasAddSlot()){
                        baseAdapter.add(new Item());
                    }
                    if (onUploadListener != null) {
                        onUploadListener.remove(viewHolder.position,getTags().size());
                    }
                }
            });
            if (!TextUtils.isEmpty(item.path)){
                pictureAndUpload.setBitmap(BitmapFactory.decodeFile(item.path));
                System.out.println("pictureAndUpload.getStatus():"+pictureAndUpload.getStatus());
                // The upload starts only while the widget reports SHOW_PICTURE after setBitmap and
                // the item has no url yet (a rebound row keeps its upload).
                if (pictureAndUpload.getStatus() == ShowPictureAndUpload.StatusType.SHOW_PICTURE.value && TextUtils.isEmpty(item.getUrl())){//准备上传
                    pictureAndUpload.setPreShowText("准备上传");
                    pictureAndUpload.setUpload(item.path);
                    pictureAndUpload.setCallBackListener(new PictureAndUpload.CallBackListener() {
                        @Override
                        public void success(String url) {
                            // Storing the url makes the item count in getTags and open the preview
                            // on click.
                            item.setUrl(url);
                            pictureAndUpload.setShowText("上传成功");
                            if (onUploadListener != null) {
                                onUploadListener.success(url,viewHolder.position);
                            }
                            TextViewUtil.setText(tvNumber,"%s/%s",viewHolder.position+1,max);
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            }
        }

        @Override
        public void add(Item item) {
            // Refuses only once the list already holds more than max, so it can reach max + 1. The
            // picker callback trims it back to max.
            if (mDataSet.size() > max){
                return;
            }
            super.add(item);
        }

        @Override
        public void add(int position, Item item) {
            if (mDataSet.size() > max){
                return;
            }
            super.add(position, item);
        }
    };

    public PictureManagerLayout setMax(int max) {
        this.max = max;
        return this;
    }

    /**
     * getTags clears and refills this one list, so a list it returned changes on the next call.
     */
    List<String> tags = new ArrayList();

    public List<String> getTags() {

        tags.clear();
        for (int i = 0; i < baseAdapter.getDataSet().size(); i++) {
            Item item = baseAdapter.getItem(i);
            // Items without a url, such as the add slot or a picture still uploading, are left
            // out.
            if (item.getUrl() != null){
                tags.add(item.url);
            }
        }
        return tags;
    }

    public boolean isAddFirst() {
        return isAddFirst;
    }

    public void setAddFirst(boolean addFirst) {
        isAddFirst = addFirst;
    }

    public int getMax() {
        return max;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Copies only url and id. The add slot is appended only when fewer than max entries are given.
     * Because add refuses once the list exceeds max, at most max + 1 given entries are kept; 8
     * entries with max 5 keep 6.
     */
    public void setMap(List<Item> map) {
        baseAdapter.clear();
        for (int i = 0; i < map.size(); i++) {
            Item item = new Item();
            item.setUrl(map.get(i).getUrl());
            item.setId(map.get(i).getId());
            baseAdapter.add(item);
        }
        if (map.size() < max){
            baseAdapter.add(new Item());
        }
    }

    public void reset(){
        baseAdapter.clear();
        baseAdapter.add(new Item());
    }

    /**
     * The grid is built with spanCount during construction and rebuilt here, so a later call
     * applies too.
     */
    public PictureManagerLayout setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        return this;
    }

    /**
     * Read at bind time, so it affects only rows bound after the change.
     */
    private boolean isShowCheck = false;
    public PictureManagerLayout setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        return this;
    }

    /**
     * The add slot is added after the adapter is attached, so the grid starts with one empty cell.
     */
    private void resetAdapter(){
        baseAdapter.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(context,spanCount));
        recyclerView.setAdapter(baseAdapter);
        baseAdapter.add(new Item());
    }

    OnUploadListener onUploadListener;

    public interface OnUploadListener {
        void success(String url, int positon);
        void remove(int positon, int size);
        void err();
    }

    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

}
